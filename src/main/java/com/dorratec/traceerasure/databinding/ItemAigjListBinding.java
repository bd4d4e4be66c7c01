/*
 * Binds the item_aigj_list layout, rooted in a LinearLayout, to four children: the LinearLayout
 * ly_delete and the TextViews tv_num, tv_time and tv_type. inflate creates the tree and passes it
 * to bind. bind finds each id in that order and throws with the resource name of the first id that
 * is absent.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class ItemAigjListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyDelete;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemAigjListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyDelete,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.lyDelete = lyDelete;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAigjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAigjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets the parent's layout params, but not attached by the
    // inflater. The addView below does that when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_aigj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAigjListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches only below this rootView, so ids such as ly_delete that also appear in
    // other layouts resolve to this tree's views. Example: a missing tv_time leaves id at
    // R.id.tv_time, and tv_type is skipped.
    missingId: {
      id = R.id.ly_delete;
      LinearLayout lyDelete = ViewBindings.findChildViewById(rootView, id);
      if (lyDelete == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemAigjListBinding((LinearLayout) rootView, lyDelete, tvNum, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
