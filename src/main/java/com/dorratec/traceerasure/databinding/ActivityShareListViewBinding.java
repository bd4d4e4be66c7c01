/*
 * Binds activity_share_list_view, a FrameLayout that holds an XRecyclerView and a nested
 * empty-state view. It is used on its own through inflate, and from ActivityShareListBinding
 * through bind on an already inflated view. In both cases bind is the one place that checks the
 * children and builds the holder.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ActivityShareListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wrapped in ViewUitdEmptyBinding, so the empty-state layout's own views are reached through
   * this field.
   */
  @NonNull
  public final ViewUitdEmptyBinding emptyList;

  @NonNull
  public final XRecyclerView xrvList;

  private ActivityShareListViewBinding(@NonNull FrameLayout rootView,
      @NonNull ViewUitdEmptyBinding emptyList, @NonNull XRecyclerView xrvList) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.xrvList = xrvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_list;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // The nested bind runs before xrv_list is checked. If it throws, that exception escapes
      // instead of this method's missing-id message.
      ViewUitdEmptyBinding emptyListBinding = ViewUitdEmptyBinding.bind(emptyList);

      id = R.id.xrv_list;
      XRecyclerView xrvList = ViewBindings.findChildViewById(rootView, id);
      if (xrvList == null) {
        break missingId;
      }

      // rootView must be a FrameLayout. When this is called from ActivityShareListBinding,
      // rootView is the view with id recycler.
      return new ActivityShareListViewBinding((FrameLayout) rootView, emptyListBinding, xrvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
