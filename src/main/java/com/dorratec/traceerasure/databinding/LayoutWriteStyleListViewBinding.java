/*
 * Holds typed references to the views of the write-style list layout: an input field, a linear
 * container, a RecyclerView and two text views. inflate builds the tree and calls bind. bind looks
 * up each required child, aborts on the first absent one, and hands the views to the private
 * constructor. The root must be a ConstraintLayout and is exposed both through getRoot and as
 * lyBase.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class LayoutWriteStyleListViewBinding implements ViewBinding {
  /**
   * Same object as lyBase, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText evTextStyle;

  @NonNull
  public final ConstraintLayout lyBase;

  @NonNull
  public final LinearLayout lyTextStyle;

  @NonNull
  public final RecyclerView recyclerStyle;

  @NonNull
  public final TextView tvTextStyleNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutWriteStyleListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText evTextStyle, @NonNull ConstraintLayout lyBase,
      @NonNull LinearLayout lyTextStyle, @NonNull RecyclerView recyclerStyle,
      @NonNull TextView tvTextStyleNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.evTextStyle = evTextStyle;
    this.lyBase = lyBase;
    this.lyTextStyle = lyTextStyle;
    this.recyclerStyle = recyclerStyle;
    this.tvTextStyleNum = tvTextStyleNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteStyleListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteStyleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent provide layout params without
    // attaching twice. A true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_write_style_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteStyleListViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ev_text_style;
      EditText evTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (evTextStyle == null) {
        break missingId;
      }

      // Taken directly from the root, because the child search never matches the root itself. A
      // root of another type throws ClassCastException.
      ConstraintLayout lyBase = (ConstraintLayout) rootView;

      id = R.id.ly_text_style;
      LinearLayout lyTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (lyTextStyle == null) {
        break missingId;
      }

      id = R.id.recycler_style;
      RecyclerView recyclerStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStyle == null) {
        break missingId;
      }

      id = R.id.tv_text_style_num;
      TextView tvTextStyleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStyleNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWriteStyleListViewBinding((ConstraintLayout) rootView, evTextStyle, lyBase,
          lyTextStyle, recyclerStyle, tvTextStyleNum, tvTitle);
    }
    // If recycler_style is missing, id still equals R.id.recycler_style. The message then ends
    // with <package>:id/recycler_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
