/*
 * Binds activity_vip_open_base: a LinearLayout root holding a FrameLayout container and three
 * LinearLayout children. Unlike most holders here it has no nested title binding, so bind does
 * only four direct lookups, in field order, before calling the private constructor. Any absent id
 * ends the lookups and raises a NullPointerException naming it.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class ActivityVipOpenBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only looked up here. This class adds nothing to it, so filling it is left to callers.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyJhzf;

  @NonNull
  public final LinearLayout lyXzhy;

  private ActivityVipOpenBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout lyBack,
      @NonNull LinearLayout lyJhzf, @NonNull LinearLayout lyXzhy) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.lyBack = lyBack;
    this.lyJhzf = lyJhzf;
    this.lyXzhy = lyXzhy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipOpenBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOpenBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used here only for LayoutParams. The root joins it through the
    // addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_open_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipOpenBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      // ly_jhzf is checked only after fragment_container and ly_back. So if both ly_jhzf and
      // ly_xzhy are absent, the message names ly_jhzf.
      id = R.id.ly_jhzf;
      LinearLayout lyJhzf = ViewBindings.findChildViewById(rootView, id);
      if (lyJhzf == null) {
        break missingId;
      }

      id = R.id.ly_xzhy;
      LinearLayout lyXzhy = ViewBindings.findChildViewById(rootView, id);
      if (lyXzhy == null) {
        break missingId;
      }

      return new ActivityVipOpenBaseBinding((LinearLayout) rootView, fragmentContainer, lyBack,
          lyJhzf, lyXzhy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
