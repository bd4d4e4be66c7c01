/*
 * Binds fragment_vip_xzhy, rooted in a NestedScrollView, to the same twelve field names and types
 * used by FragmentVipJhzfBinding. It is a separate type bound to a different layout, so neither
 * class can stand in for the other. inflate builds the tree and delegates to bind. bind looks up
 * each id in a fixed order and throws with the first missing id's name, so an instance exists only
 * when every required view was found.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class FragmentVipXzhyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox chxAgree;

  @NonNull
  public final ImageView imgHyqy;

  @NonNull
  public final LinearLayout lyPayWx;

  @NonNull
  public final LinearLayout lyPayZfb;

  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioZfb;

  @NonNull
  public final RecyclerView recyclerTaocan;

  @NonNull
  public final TextView tvHyqy;

  @NonNull
  public final TextView tvHyxy;

  @NonNull
  public final TextView tvHyxzContent;

  @NonNull
  public final TextView tvTaocanName;

  /**
   * Private constructor that stores the twelve views bind has already found. The fields are final,
   * so a binding keeps these references for its whole life.
   */
  private FragmentVipXzhyBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnSubmit,
      @NonNull CheckBox chxAgree, @NonNull ImageView imgHyqy, @NonNull LinearLayout lyPayWx,
      @NonNull LinearLayout lyPayZfb, @NonNull RadioButton radioWx, @NonNull RadioButton radioZfb,
      @NonNull RecyclerView recyclerTaocan, @NonNull TextView tvHyqy, @NonNull TextView tvHyxy,
      @NonNull TextView tvHyxzContent, @NonNull TextView tvTaocanName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chxAgree = chxAgree;
    this.imgHyqy = imgHyqy;
    this.lyPayWx = lyPayWx;
    this.lyPayZfb = lyPayZfb;
    this.radioWx = radioWx;
    this.radioZfb = radioZfb;
    this.recyclerTaocan = recyclerTaocan;
    this.tvHyqy = tvHyqy;
    this.tvHyxy = tvHyxy;
    this.tvHyxzContent = tvHyxzContent;
    this.tvTaocanName = tvTaocanName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipXzhyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has default layout params
    // and is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipXzhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout params while
    // leaving the add to the addView call below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vip_xzhy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipXzhyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup through the chain. Example: a layout lacking tv_hyxy passes the
    // first nine checks, breaks with id equal to R.id.tv_hyxy, and never searches for
    // tv_hyxz_content or tv_taocan_name.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chx_agree;
      CheckBox chxAgree = ViewBindings.findChildViewById(rootView, id);
      if (chxAgree == null) {
        break missingId;
      }

      id = R.id.img_hyqy;
      ImageView imgHyqy = ViewBindings.findChildViewById(rootView, id);
      if (imgHyqy == null) {
        break missingId;
      }

      id = R.id.ly_pay_wx;
      LinearLayout lyPayWx = ViewBindings.findChildViewById(rootView, id);
      if (lyPayWx == null) {
        break missingId;
      }

      id = R.id.ly_pay_zfb;
      LinearLayout lyPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (lyPayZfb == null) {
        break missingId;
      }

      id = R.id.radio_wx;
      RadioButton radioWx = ViewBindings.findChildViewById(rootView, id);
      if (radioWx == null) {
        break missingId;
      }

      id = R.id.radio_zfb;
      RadioButton radioZfb = ViewBindings.findChildViewById(rootView, id);
      if (radioZfb == null) {
        break missingId;
      }

      id = R.id.recycler_taocan;
      RecyclerView recyclerTaocan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaocan == null) {
        break missingId;
      }

      id = R.id.tv_hyqy;
      TextView tvHyqy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyqy == null) {
        break missingId;
      }

      id = R.id.tv_hyxy;
      TextView tvHyxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxy == null) {
        break missingId;
      }

      id = R.id.tv_hyxz_content;
      TextView tvHyxzContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHyxzContent == null) {
        break missingId;
      }

      id = R.id.tv_taocan_name;
      TextView tvTaocanName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocanName == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a NestedScrollView. Otherwise
      // ClassCastException is thrown here instead of the missing-view exception.
      return new FragmentVipXzhyBinding((NestedScrollView) rootView, btnSubmit, chxAgree, imgHyqy,
          lyPayWx, lyPayZfb, radioWx, radioZfb, recyclerTaocan, tvHyqy, tvHyxy, tvHyxzContent,
          tvTaocanName);
    }
    // getResourceName maps the failed id to its package:type/entry name, giving a message that
    // points at the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
