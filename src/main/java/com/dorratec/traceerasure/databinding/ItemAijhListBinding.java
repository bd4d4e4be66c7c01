/*
 * Binds the item_aijh_list layout, rooted in a LinearLayout, to six children: the LinearLayout
 * ly_delete and five TextViews (tv_gxqd, tv_num, tv_time, tv_type, tv_xhbb). inflate builds the
 * view tree and delegates to bind. bind resolves the ids one by one and constructs the binding
 * only after all six are found; otherwise it throws with the first missing id's name.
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

public final class ItemAijhListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyDelete;

  @NonNull
  public final TextView tvGxqd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXhbb;

  /**
   * Private, so every instance comes from bind with all six views already checked for null. A new
   * field needs matching changes here, in the field list and in bind's lookup chain.
   */
  private ItemAijhListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyDelete,
      @NonNull TextView tvGxqd, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvXhbb) {
    this.rootView = rootView;
    this.lyDelete = lyDelete;
    this.tvGxqd = tvGxqd;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvXhbb = tvXhbb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAijhListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAijhListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the attach flag passed to the inflater is false.
    // Attaching is done by addView, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_aijh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAijhListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first miss. Example: with tv_num absent,
    // ly_delete and tv_gxqd are found, id ends as R.id.tv_num, and tv_time, tv_type and tv_xhbb
    // are never looked up.
    missingId: {
      id = R.id.ly_delete;
      LinearLayout lyDelete = ViewBindings.findChildViewById(rootView, id);
      if (lyDelete == null) {
        break missingId;
      }

      id = R.id.tv_gxqd;
      TextView tvGxqd = ViewBindings.findChildViewById(rootView, id);
      if (tvGxqd == null) {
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

      id = R.id.tv_xhbb;
      TextView tvXhbb = ViewBindings.findChildViewById(rootView, id);
      if (tvXhbb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout root; another root type throws
      // ClassCastException before any binding is created.
      return new ItemAijhListBinding((LinearLayout) rootView, lyDelete, tvGxqd, tvNum, tvTime,
          tvType, tvXhbb);
    }
    // Converts the failed id into its package:type/entry name, so the exception text names the
    // missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
