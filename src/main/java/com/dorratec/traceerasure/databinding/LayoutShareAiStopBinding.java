/*
 * Wraps the layout_share_ai_stop layout, a LinearLayout root with one text child exposed as
 * tvStop; both inflate overloads delegate to bind, which builds the holder only when that child
 * exists.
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

public final class LayoutShareAiStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStop;

  private LayoutShareAiStopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareAiStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareAiStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_share_ai_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareAiStopBinding bind(@NonNull View rootView) {
    int id;
    // If tv_stop is not found under the root, the break keeps id at R.id.tv_stop and the exception
    // message carries its resource name.
    missingId: {
      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast.
      return new LayoutShareAiStopBinding((LinearLayout) rootView, tvStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
