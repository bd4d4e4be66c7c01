/*
 * Holds typed references to the views of the write-input layout, so callers don't look them up by
 * id. Either inflate overload builds the view tree and hands its root to bind. bind finds each
 * required child, stops at the first one that is absent, and passes the views to the private
 * constructor. The root must be a ConstraintLayout. It is returned by getRoot and also stored as
 * lyWriteBase. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class LayoutWriteInputViewBinding implements ViewBinding {
  /**
   * Same object as lyWriteBase, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText evContent;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgLoad;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout lyWriteBase;

  @NonNull
  public final TextView tvBangxie;

  @NonNull
  public final TextView tvLoadSuccess;

  @NonNull
  public final TextView tvTextContentNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutWriteInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText evContent, @NonNull ImageView imgClear, @NonNull ImageView imgLoad,
      @NonNull ConstraintLayout lyWriteBase, @NonNull TextView tvBangxie,
      @NonNull TextView tvLoadSuccess, @NonNull TextView tvTextContentNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.evContent = evContent;
    this.imgClear = imgClear;
    this.imgLoad = imgLoad;
    this.lyWriteBase = lyWriteBase;
    this.tvBangxie = tvBangxie;
    this.tvLoadSuccess = tvLoadSuccess;
    this.tvTextContentNum = tvTextContentNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent only supplies layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_write_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteInputViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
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

      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      // The root is used as is, not looked up, because findChildViewById searches the root's
      // children and not the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout lyWriteBase = (ConstraintLayout) rootView;

      id = R.id.tv_bangxie;
      TextView tvBangxie = ViewBindings.findChildViewById(rootView, id);
      if (tvBangxie == null) {
        break missingId;
      }

      id = R.id.tv_load_success;
      TextView tvLoadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadSuccess == null) {
        break missingId;
      }

      id = R.id.tv_text_content_num;
      TextView tvTextContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContentNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWriteInputViewBinding((ConstraintLayout) rootView, evContent, imgClear,
          imgLoad, lyWriteBase, tvBangxie, tvLoadSuccess, tvTextContentNum, tvTitle);
    }
    // id still holds the last id tried. If img_clear is absent, the message reads Missing required
    // view with ID: <package>:id/img_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
