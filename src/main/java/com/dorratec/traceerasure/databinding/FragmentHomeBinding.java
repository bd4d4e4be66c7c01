/*
 * Binds the fragment_home layout, whose root is a NestedScrollView, to seven typed children: five
 * ImageViews, one RecyclerView and one TextView. inflate creates the view tree and delegates to
 * bind. bind looks up each child by id in field order and builds the binding only when all seven
 * are found; otherwise it throws with the name of the first missing id.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgGzhjh;

  @NonNull
  public final ImageView imgJbjh;

  @NonNull
  public final ImageView imgTtjh;

  @NonNull
  public final ImageView imgXhsjh;

  @NonNull
  public final ImageView imgXsjh;

  @NonNull
  public final RecyclerView recyclerAigj;

  @NonNull
  public final TextView tvMore;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgGzhjh,
      @NonNull ImageView imgJbjh, @NonNull ImageView imgTtjh, @NonNull ImageView imgXhsjh,
      @NonNull ImageView imgXsjh, @NonNull RecyclerView recyclerAigj, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.imgGzhjh = imgGzhjh;
    this.imgJbjh = imgJbjh;
    this.imgTtjh = imgTtjh;
    this.imgXhsjh = imgXhsjh;
    this.imgXsjh = imgXsjh;
    this.recyclerAigj = recyclerAigj;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is done by the explicit addView below. Because of that call, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss. Example: if img_gzhjh and img_jbjh
    // exist but img_ttjh does not, the block exits with id equal to R.id.img_ttjh, the message
    // names that view, and the views after it are never searched.
    int id;
    missingId: {
      id = R.id.img_gzhjh;
      ImageView imgGzhjh = ViewBindings.findChildViewById(rootView, id);
      if (imgGzhjh == null) {
        break missingId;
      }

      id = R.id.img_jbjh;
      ImageView imgJbjh = ViewBindings.findChildViewById(rootView, id);
      if (imgJbjh == null) {
        break missingId;
      }

      id = R.id.img_ttjh;
      ImageView imgTtjh = ViewBindings.findChildViewById(rootView, id);
      if (imgTtjh == null) {
        break missingId;
      }

      id = R.id.img_xhsjh;
      ImageView imgXhsjh = ViewBindings.findChildViewById(rootView, id);
      if (imgXhsjh == null) {
        break missingId;
      }

      id = R.id.img_xsjh;
      ImageView imgXsjh = ViewBindings.findChildViewById(rootView, id);
      if (imgXsjh == null) {
        break missingId;
      }

      id = R.id.recycler_aigj;
      RecyclerView recyclerAigj = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAigj == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. Any other root type throws
      // ClassCastException here, even when all seven children were found.
      return new FragmentHomeBinding((NestedScrollView) rootView, imgGzhjh, imgJbjh, imgTtjh,
          imgXhsjh, imgXsjh, recyclerAigj, tvMore);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_more
    // produces a message ending in id/tv_more instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
