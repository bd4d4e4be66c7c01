/*
 * Binds the file-choose layout: a LinearLayout root holding a RecyclerView and an included common
 * title. bind checks the children in a fixed order and fails on the first one missing. The
 * included title is wrapped in its own LayoutCommonTitleBinding.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

/**
 * Holds direct view references, so each view is looked up once, at bind time.
 */
public final class ActivityFileChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutCommonTitleBinding title;

  private ActivityFileChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LayoutCommonTitleBinding title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching would make inflate return the
    // parent instead of the layout's root; the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_file_choose, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out while id still holds the id that was being
    // looked for.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included layout is bound separately, so a view missing inside the title fails there
      // with its own message.
      LayoutCommonTitleBinding titleBinding = LayoutCommonTitleBinding.bind(title);

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityFileChooseBinding((LinearLayout) rootView, recycler, titleBinding);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
