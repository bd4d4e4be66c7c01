/*
 * Wraps the item_vip_jhzf_taocan_list layout: a FrameLayout root containing a LinearLayout and
 * five text views, each held as a final field. Both inflate overloads create the tree and pass it
 * to bind, and only bind constructs instances, so a holder exists only when all six children were
 * found under the root.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class ItemVipJhzfTaocanListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a LinearLayout; bind assigns the found view to this type, so the layout must declare
   * ly_parent as a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout lyParent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTaocanName;

  @NonNull
  public final TextView tvTaocanPrice;

  @NonNull
  public final TextView tvTaocanYuanjia;

  @NonNull
  public final TextView tvVipLabel;

  private ItemVipJhzfTaocanListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lyParent, @NonNull TextView tvCount, @NonNull TextView tvTaocanName,
      @NonNull TextView tvTaocanPrice, @NonNull TextView tvTaocanYuanjia,
      @NonNull TextView tvVipLabel) {
    this.rootView = rootView;
    this.lyParent = lyParent;
    this.tvCount = tvCount;
    this.tvTaocanName = tvTaocanName;
    this.tvTaocanPrice = tvTaocanPrice;
    this.tvTaocanYuanjia = tvTaocanYuanjia;
    this.tvVipLabel = tvVipLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipJhzfTaocanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipJhzfTaocanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; when attachToParent is true
    // the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_vip_jhzf_taocan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipJhzfTaocanListBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and id is updated before each, so the first absent child
    // decides the message: with ly_parent and tv_count found but tv_taocan_name missing, the
    // exception names tv_taocan_name and the remaining three are skipped.
    missingId: {
      id = R.id.ly_parent;
      LinearLayout lyParent = ViewBindings.findChildViewById(rootView, id);
      if (lyParent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_taocan_name;
      TextView tvTaocanName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanName == null) {
        break missingId;
      }

      id = R.id.tv_taocan_price;
      TextView tvTaocanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanPrice == null) {
        break missingId;
      }

      id = R.id.tv_taocan_yuanjia;
      TextView tvTaocanYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanYuanjia == null) {
        break missingId;
      }

      id = R.id.tv_vip_label;
      TextView tvVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLabel == null) {
        break missingId;
      }

      // The cast fails unless the bound root is a FrameLayout.
      return new ItemVipJhzfTaocanListBinding((FrameLayout) rootView, lyParent, tvCount,
          tvTaocanName, tvTaocanPrice, tvTaocanYuanjia, tvVipLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
