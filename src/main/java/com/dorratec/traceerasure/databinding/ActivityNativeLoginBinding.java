/*
 * Wraps the activity_native_login layout and exposes its login button, two EditText fields and the
 * nested title bar as typed final fields. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. It builds the holder only when every child is found, and
 * otherwise throws naming the first id that was missing.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class ActivityNativeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginAction;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final EditText tvPhone;

  private ActivityNativeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginAction, @NonNull EditText evContent,
      @NonNull LayoutCommonTitleBinding title, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.btnLoginAction = btnLoginAction;
    this.evContent = evContent;
    this.title = title;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new layout root, which bind expects,
    // rather than parent. The parent is still passed so that its LayoutParams are applied. When
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_native_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if btn_login_action and ev_content are present but title is not, the exception
    // reports title and tv_phone is never searched.
    missingId: {
      id = R.id.btn_login_action;
      Button btnLoginAction = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAction == null) {
        break missingId;
      }

      id = R.id.ev_content;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCommonTitleBinding titleBinding = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityNativeLoginBinding((LinearLayout) rootView, btnLoginAction, evContent,
          titleBinding, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
