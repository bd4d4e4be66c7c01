/*
 * Binds the main screen: a LinearLayout root with one FrameLayout and four tabs (home, record,
 * vip, person), each made of a LinearLayout, an ImageView and a TextView. bind looks up all
 * thirteen children before constructing anything, so a binding either has every view or is never
 * created. A missing child stops the lookup and throws with that child's resource name.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

/**
 * The fields are public and final, so callers reach each tab directly, for example
 * binding.llMainTabHome.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only FrameLayout child; the other twelve views come in groups of four, one group per kind
   * of view.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivMainTabHome;

  @NonNull
  public final ImageView ivMainTabPerson;

  @NonNull
  public final ImageView ivMainTabRecord;

  @NonNull
  public final ImageView ivMainTabVip;

  /**
   * The tab rows are fields of their own, separate from the icon and label fields; the binding
   * records no parent-child link between them.
   */
  @NonNull
  public final LinearLayout llMainTabHome;

  @NonNull
  public final LinearLayout llMainTabPerson;

  @NonNull
  public final LinearLayout llMainTabRecord;

  @NonNull
  public final LinearLayout llMainTabVip;

  @NonNull
  public final TextView tvMainTabHome;

  @NonNull
  public final TextView tvMainTabPerson;

  @NonNull
  public final TextView tvMainTabRecord;

  @NonNull
  public final TextView tvMainTabVip;

  /**
   * The constructor is private, so a binding can only be made through bind or inflate.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragmentContainer, @NonNull ImageView ivMainTabHome,
      @NonNull ImageView ivMainTabPerson, @NonNull ImageView ivMainTabRecord,
      @NonNull ImageView ivMainTabVip, @NonNull LinearLayout llMainTabHome,
      @NonNull LinearLayout llMainTabPerson, @NonNull LinearLayout llMainTabRecord,
      @NonNull LinearLayout llMainTabVip, @NonNull TextView tvMainTabHome,
      @NonNull TextView tvMainTabPerson, @NonNull TextView tvMainTabRecord,
      @NonNull TextView tvMainTabVip) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.ivMainTabHome = ivMainTabHome;
    this.ivMainTabPerson = ivMainTabPerson;
    this.ivMainTabRecord = ivMainTabRecord;
    this.ivMainTabVip = ivMainTabVip;
    this.llMainTabHome = llMainTabHome;
    this.llMainTabPerson = llMainTabPerson;
    this.llMainTabRecord = llMainTabRecord;
    this.llMainTabVip = llMainTabVip;
    this.tvMainTabHome = tvMainTabHome;
    this.tvMainTabPerson = tvMainTabPerson;
    this.tvMainTabRecord = tvMainTabRecord;
    this.tvMainTabVip = tvMainTabVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because passing true would make inflate return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id in it for the message.
    missingId: {
      // Checks run in this order: the container, the four images, the four rows, then the four
      // labels. Only the first missing view is reported, even if later ones are missing too.
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_home;
      ImageView ivMainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabHome == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_person;
      ImageView ivMainTabPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabPerson == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_record;
      ImageView ivMainTabRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabRecord == null) {
        break missingId;
      }

      // For example, a layout without iv_main_tab_vip breaks here, after the container and the
      // other three images have passed, and the exception names iv_main_tab_vip.
      id = R.id.iv_main_tab_vip;
      ImageView ivMainTabVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabVip == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_home;
      LinearLayout llMainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabHome == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_person;
      LinearLayout llMainTabPerson = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabPerson == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_record;
      LinearLayout llMainTabRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabRecord == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_vip;
      LinearLayout llMainTabVip = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabVip == null) {
        break missingId;
      }

      // findChildViewById searches the whole tree under the root, not only its direct children.
      id = R.id.tv_main_tab_home;
      TextView tvMainTabHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabHome == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_person;
      TextView tvMainTabPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabPerson == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_record;
      TextView tvMainTabRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabRecord == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_vip;
      TextView tvMainTabVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabVip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, flFragmentContainer, ivMainTabHome,
          ivMainTabPerson, ivMainTabRecord, ivMainTabVip, llMainTabHome, llMainTabPerson,
          llMainTabRecord, llMainTabVip, tvMainTabHome, tvMainTabPerson, tvMainTabRecord,
          tvMainTabVip);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, ending for example in
    // id/tv_main_tab_vip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
