/*
 * Binds activity_write_common: a LinearLayout root holding a submit TextView, an inner
 * LinearLayout, a RecyclerView, two more TextViews and a title bar. The title uses
 * LayoutCommonBtnTitleBinding instead of the LayoutCommonTitleBinding used by the other screens
 * here, so its layout must match that variant. inflate delegates to bind, which checks all six ids
 * in field order and throws on the first missing one.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class ActivityWriteCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * A child LinearLayout that is separate from rootView, the view getRoot returns.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LayoutCommonBtnTitleBinding title;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvTip;

  private ActivityWriteCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout lyRoot, @NonNull RecyclerView recycler,
      @NonNull LayoutCommonBtnTitleBinding title, @NonNull TextView tvAnswerCount,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lyRoot = lyRoot;
    this.recycler = recycler;
    this.title = title;
    this.tvAnswerCount = tvAnswerCount;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ly_root;
      LinearLayout lyRoot = ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Because the title is bound with LayoutCommonBtnTitleBinding, the view under R.id.title
      // must satisfy that class's own bind.
      LayoutCommonBtnTitleBinding titleBinding = LayoutCommonBtnTitleBinding.bind(title);

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root cast requires
      // activity_write_common to start with a LinearLayout.
      return new ActivityWriteCommonBinding((LinearLayout) rootView, btnSubmit, lyRoot, recycler,
          titleBinding, tvAnswerCount, tvTip);
    }
    // For example, if btn_submit, ly_root and recycler exist but title does not, id is R.id.title
    // here and the two later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
