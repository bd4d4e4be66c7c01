/*
 * Holds typed references to the empty-state view: a Lottie animation and a text view inside a
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind checks the two children
 * in order and throws on the first missing one. The root serves as both getRoot and
 * rlEmptyContainer.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.traceerasure.R;

public final class ViewUitdEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoad;

  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final TextView tvUitdEmptyText;

  private ViewUitdEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationLoad, @NonNull RelativeLayout rlEmptyContainer,
      @NonNull TextView tvUitdEmptyText) {
    this.rootView = rootView;
    this.animationLoad = animationLoad;
    this.rlEmptyContainer = rlEmptyContainer;
    this.tvUitdEmptyText = tvUitdEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUitdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUitdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_uitd_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUitdEmptyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.animation_load;
      LottieAnimationView animationLoad = ViewBindings.findChildViewById(rootView, id);
      if (animationLoad == null) {
        break missingId;
      }

      // The root itself is cast, because child lookups don't match the root. A non-RelativeLayout
      // root throws ClassCastException.
      RelativeLayout rlEmptyContainer = (RelativeLayout) rootView;

      id = R.id.tv_uitd_empty_text;
      TextView tvUitdEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvUitdEmptyText == null) {
        break missingId;
      }

      return new ViewUitdEmptyBinding((RelativeLayout) rootView, animationLoad, rlEmptyContainer,
          tvUitdEmptyText);
    }
    // Reports the id of whichever lookup failed, in the form <package>:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
