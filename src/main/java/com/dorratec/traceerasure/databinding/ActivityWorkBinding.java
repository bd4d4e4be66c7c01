/*
 * Binds activity_work, a LinearLayout root with a TabLayout and a ViewPager. inflate produces the
 * tree and passes it to bind, which requires both ids and throws naming the first absent one.
 * Linking the tabs to the pager is left to whoever uses the holder.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorratec.traceerasure.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabTitle;

  /**
   * A plain ViewPager; this class sets up no adapter and no tab linking.
   */
  @NonNull
  public final ViewPager viewpagerContent;

  private ActivityWorkBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabTitle,
      @NonNull ViewPager viewpagerContent) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.viewpagerContent = viewpagerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the new root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      ViewPager viewpagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerContent == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityWorkBinding((LinearLayout) rootView, tabTitle, viewpagerContent);
    }
    // If tab_title is missing, id is still R.id.tab_title here and viewpager_content is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
