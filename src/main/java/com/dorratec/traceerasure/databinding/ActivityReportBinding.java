/*
 * Holds the views of the activity_report layout: a submit Button, two EditText fields and a nested
 * title bar. inflate creates the hierarchy and delegates to bind. bind checks that every required
 * child exists before it calls the private constructor, so a returned instance has no null field.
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

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final EditText tvPhone;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText evContent, @NonNull LayoutCommonTitleBinding title,
      @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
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
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned only because attachToRoot is false here.
    // Attachment, when requested, is a separate addView call, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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
      // The nested binding is built as soon as title is found and before tv_phone is checked. A
      // layout missing only tv_phone therefore still runs LayoutCommonTitleBinding.bind before the
      // exception.
      LayoutCommonTitleBinding titleBinding = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, btnSubmit, evContent,
          titleBinding, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as an unchecked NullPointerException, so callers are not forced to handle a
    // layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
