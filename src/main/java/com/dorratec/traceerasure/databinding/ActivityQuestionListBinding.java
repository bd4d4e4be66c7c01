/*
 * Binds the activity_question_list layout: a LinearLayout, two RecyclerViews and the shared title
 * bar, each reached through a public final field. Inflating goes through the three-argument
 * inflate, which hands the new root to bind. bind resolves ly_lxkf, recycler, recycler_type and
 * title in that order, and stops at the first absent one with a NullPointerException carrying its
 * resource name.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class ActivityQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyLxkf;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final LayoutCommonTitleBinding title;

  private ActivityQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyLxkf, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerType, @NonNull LayoutCommonTitleBinding title) {
    this.rootView = rootView;
    this.lyLxkf = lyLxkf;
    this.recycler = recycler;
    this.recyclerType = recyclerType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ly_lxkf;
      LinearLayout lyLxkf = ViewBindings.findChildViewById(rootView, id);
      if (lyLxkf == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped in its own LayoutCommonTitleBinding, so its inner views are
      // reached through title rather than directly from this class.
      LayoutCommonTitleBinding titleBinding = LayoutCommonTitleBinding.bind(title);

      // Reached only when all four lookups succeeded; the cast requires the root of
      // activity_question_list to be a LinearLayout.
      return new ActivityQuestionListBinding((LinearLayout) rootView, lyLxkf, recycler,
          recyclerType, titleBinding);
    }
    // id still holds the lookup that failed, for example R.id.recycler_type if the first two views
    // were found. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
