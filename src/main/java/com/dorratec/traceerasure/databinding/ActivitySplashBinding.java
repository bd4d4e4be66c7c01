/*
 * Binds activity_splash, a RelativeLayout root with two required children: a LinearLayout under
 * tv_switch_now and a TextView under tv_time. inflate creates the tree, and bind confirms both ids
 * exist before building the holder. If one is missing, bind throws with the resource name of the
 * first one not found.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout despite its tv prefix. The layout must use a LinearLayout, or a
   * subclass, for this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvSwitchNow;

  @NonNull
  public final TextView tvTime;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tvSwitchNow,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvSwitchNow = tvSwitchNow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view the splash root itself, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_switch_now;
      LinearLayout tvSwitchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchNow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when both children are present. Unlike most screens here, the root is cast to
      // RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, tvSwitchNow, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
