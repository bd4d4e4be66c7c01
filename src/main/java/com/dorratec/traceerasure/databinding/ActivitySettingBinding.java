/*
 * Binds the activity_setting layout, exposing ten child views plus the root: four LinearLayout
 * rows, five TextViews and the nested title bar. inflate produces the view tree and passes it to
 * bind. bind checks the ids one by one in field order and calls the private constructor only after
 * all are found. Because the lookups stop at the first absent id, a layout missing several views
 * reports only the earliest one in that order.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind assigns this to a TextView, so the view with id btn_logout must be a
   * TextView or a subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout lyAbout;

  @NonNull
  public final LinearLayout lyCancelAccount;

  @NonNull
  public final LinearLayout lyClearCache;

  @NonNull
  public final LinearLayout lyVersion;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvVersionNo;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull LinearLayout lyAbout, @NonNull LinearLayout lyCancelAccount,
      @NonNull LinearLayout lyClearCache, @NonNull LinearLayout lyVersion,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvCacheSize,
      @NonNull TextView tvVersionNo, @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.lyAbout = lyAbout;
    this.lyCancelAccount = lyCancelAccount;
    this.lyClearCache = lyClearCache;
    this.lyVersion = lyVersion;
    this.title = title;
    this.tvCacheSize = tvCacheSize;
    this.tvVersionNo = tvVersionNo;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and asks for no attachment, so the caller must place
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If btn_logout is present but
      // ly_about and tv_yszc are both missing, the block breaks at ly_about and tv_yszc is never
      // checked.
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ly_about;
      LinearLayout lyAbout = ViewBindings.findChildViewById(rootView, id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.ly_cancel_account;
      LinearLayout lyCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (lyCancelAccount == null) {
        break missingId;
      }

      id = R.id.ly_clear_cache;
      LinearLayout lyClearCache = ViewBindings.findChildViewById(rootView, id);
      if (lyClearCache == null) {
        break missingId;
      }

      id = R.id.ly_version;
      LinearLayout lyVersion = ViewBindings.findChildViewById(rootView, id);
      if (lyVersion == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // title is bound as a LayoutCommonTitleBinding, so callers get that layout's own typed views
      // through this.title.
      LayoutCommonTitleBinding titleBinding = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_version_no;
      TextView tvVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNo == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // All ten children were found. The root is cast to LinearLayout, so the top-level element of
      // activity_setting must be one.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, lyAbout,
          lyCancelAccount, lyClearCache, lyVersion, titleBinding, tvCacheSize, tvVersionNo, tvYhxy,
          tvYszc);
    }
    // Only the id left by the last assignment reaches here; getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
