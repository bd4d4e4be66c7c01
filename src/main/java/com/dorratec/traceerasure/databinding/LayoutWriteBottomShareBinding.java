/*
 * Binds the layout_write_bottom_share layout, whose root is a LinearLayout, to typed references
 * for its three ImageView children. Both inflate overloads create the view tree and pass it to
 * bind, which looks up each child by id and builds the holder; callers then reach the root through
 * getRoot. bind throws a NullPointerException naming the first id it cannot find, so a layout edit
 * that drops or renames one of these ids fails as soon as the layout is inflated, not later when
 * the view is used.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class LayoutWriteBottomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgReWrite;

  @NonNull
  public final ImageView imgShare;

  private LayoutWriteBottomShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCopy,
      @NonNull ImageView imgReWrite, @NonNull ImageView imgShare) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgReWrite = imgReWrite;
    this.imgShare = imgShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, because LayoutInflater with attach
    // true returns the parent rather than the new root, and bind needs the root; attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_write_bottom_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteBottomShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the failing id for the message; e.g. with
    // img_copy present and img_re_write absent, id is R.id.img_re_write when the block exits.
    missingId: {
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_re_write;
      ImageView imgReWrite = ViewBindings.findChildViewById(rootView, id);
      if (imgReWrite == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new LayoutWriteBottomShareBinding((LinearLayout) rootView, imgCopy, imgReWrite,
          imgShare);
    }
    // getResourceName turns the numeric id into its "package:id/name" form so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
