/*
 * Binds the activity_aijh_create layout, whose root is a CoordinatorLayout, to typed fields for
 * its nine required children. inflate loads the layout and hands its root to bind. bind finds each
 * child by id in a fixed order, wraps the included title in LayoutCommonBtnTitleBinding, and
 * throws on the first child it cannot find. Two fields are AiWriteStyleListView, so the views at
 * those ids must be of that custom type.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;
import com.dorratec.traceerasure.widgets.write.AiWriteStyleListView;

public final class ActivityAijhCreateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final AiWriteStyleListView lyGxqd;

  @NonNull
  public final AiWriteStyleListView lyXhbb;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as Button, so the view at tv_submit must be a Button or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final TextView tvUpload;

  private ActivityAijhCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText evContent, @NonNull ImageView imgClear, @NonNull AiWriteStyleListView lyGxqd,
      @NonNull AiWriteStyleListView lyXhbb, @NonNull LayoutCommonBtnTitleBinding title,
      @NonNull TextView tvCount, @NonNull TextView tvNum, @NonNull Button tvSubmit,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.imgClear = imgClear;
    this.lyGxqd = lyGxqd;
    this.lyXhbb = lyXhbb;
    this.title = title;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAijhCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAijhCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build the root's layout params for that parent's
    // type, even though attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_aijh_create, parent, false);
    if (attachToParent) {
      // Adds the view only when asked; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the missing-view check applies in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivityAijhCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break carries the failing id out of the block to
    // the error message.
    missingId: {
      id = R.id.ev_content;
      EditText evContent = ViewBindings.findChildViewById(rootView, id);
      if (evContent == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ly_gxqd;
      // The generic lookup casts to the declared type; a different view class at ly_gxqd throws
      // ClassCastException here, not the missing-view error.
      AiWriteStyleListView lyGxqd = ViewBindings.findChildViewById(rootView, id);
      if (lyGxqd == null) {
        break missingId;
      }

      id = R.id.ly_xhbb;
      AiWriteStyleListView lyXhbb = ViewBindings.findChildViewById(rootView, id);
      if (lyXhbb == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title gets its own binding, built only after its root passed the null check.
      LayoutCommonBtnTitleBinding titleBinding = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast assumes a CoordinatorLayout.
      return new ActivityAijhCreateBinding((CoordinatorLayout) rootView, evContent, imgClear,
          lyGxqd, lyXhbb, titleBinding, tvCount, tvNum, tvSubmit, tvUpload);
    }
    // id still holds the failed id, for example R.id.tv_upload when only that view is absent, and
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
