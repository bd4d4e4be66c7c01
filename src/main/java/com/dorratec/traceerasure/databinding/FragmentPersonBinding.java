/*
 * Binds fragment_person, rooted in a NestedScrollView, to twelve required children: an ImageView,
 * three LinearLayouts, a RecyclerView and seven TextViews. inflate builds the tree with the given
 * inflater and hands it to bind. bind searches the tree for each id in a fixed order, stops at the
 * first id that is missing, and throws with that id's resource name. Every field is final and set
 * once by the private constructor, so an instance never holds a partial set of views.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout lyGoLogin;

  @NonNull
  public final LinearLayout lyLogin;

  @NonNull
  public final LinearLayout lyUserInfo;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final TextView tvJhzfBuy;

  @NonNull
  public final TextView tvTokens;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipBuy;

  @NonNull
  public final TextView tvVipExportData;

  @NonNull
  public final TextView tvVipName;

  private FragmentPersonBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout lyGoLogin, @NonNull LinearLayout lyLogin,
      @NonNull LinearLayout lyUserInfo, @NonNull RecyclerView recyclerMenu,
      @NonNull TextView tvJhzfBuy, @NonNull TextView tvTokens, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextView tvVipBuy, @NonNull TextView tvVipExportData,
      @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.lyGoLogin = lyGoLogin;
    this.lyLogin = lyLogin;
    this.lyUserInfo = lyUserInfo;
    this.recyclerMenu = recyclerMenu;
    this.tvJhzfBuy = tvJhzfBuy;
    this.tvTokens = tvTokens;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVipBuy = tvVipBuy;
    this.tvVipExportData = tvVipExportData;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies the parent's layout params without
    // adding the view. The addView call below does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    int id;
    // Example of the short-circuit: if tv_user_id is absent, iv_avatar through tv_tokens are
    // found, then the block breaks with id set to R.id.tv_user_id. tv_user_name and the ids after
    // it are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ly_go_login;
      LinearLayout lyGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyGoLogin == null) {
        break missingId;
      }

      id = R.id.ly_login;
      LinearLayout lyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyLogin == null) {
        break missingId;
      }

      id = R.id.ly_user_info;
      LinearLayout lyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyUserInfo == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      RecyclerView recyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.tv_jhzf_buy;
      TextView tvJhzfBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvJhzfBuy == null) {
        break missingId;
      }

      id = R.id.tv_tokens;
      TextView tvTokens = ViewBindings.findChildViewById(rootView, id);
      if (tvTokens == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy;
      TextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuy == null) {
        break missingId;
      }

      id = R.id.tv_vip_export_data;
      TextView tvVipExportData = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExportData == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a NestedScrollView. A different root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentPersonBinding((NestedScrollView) rootView, ivAvatar, lyGoLogin, lyLogin,
          lyUserInfo, recyclerMenu, tvJhzfBuy, tvTokens, tvUserId, tvUserName, tvVipBuy,
          tvVipExportData, tvVipName);
    }
    // The resource name gives the message a readable form such as package:id/tv_vip_name. The
    // NullPointerException reports a layout that lacks a required id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
