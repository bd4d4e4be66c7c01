/*
 * Binds the activity_aijh_detail layout to typed fields for its eighteen required children, two of
 * which are included layouts wrapped in their own binding classes. inflate creates the tree and
 * passes its root to bind. bind looks the children up by id one after another and either returns a
 * fully populated object or throws a NullPointerException naming the first id it did not find.
 * Most fields are TextViews, plus one ImageView, two LinearLayouts and a NestedScrollView; the
 * root itself is a LinearLayout.
 */
package com.dorratec.traceerasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorratec.traceerasure.R;

public final class ActivityAijhDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final LinearLayout lyContentStop;

  @NonNull
  public final LinearLayout lyOpera;

  /**
   * Binding for an included layout; the views inside it are fields of that object, not of this
   * class.
   */
  @NonNull
  public final LayoutShareAiStopBinding lyStop;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Binding for the included title layout, built by LayoutCommonTitleBinding.bind during bind.
   */
  @NonNull
  public final LayoutCommonTitleBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvContentYw;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGxqd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXhbb;

  @NonNull
  public final TextView tvZqjc;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is not null.
   */
  private ActivityAijhDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoad,
      @NonNull LinearLayout lyContentStop, @NonNull LinearLayout lyOpera,
      @NonNull LayoutShareAiStopBinding lyStop, @NonNull NestedScrollView nestedScroll,
      @NonNull LayoutCommonTitleBinding title, @NonNull TextView tvContent,
      @NonNull TextView tvContentNum, @NonNull TextView tvContentYw, @NonNull TextView tvCopy,
      @NonNull TextView tvGxqd, @NonNull TextView tvNum, @NonNull TextView tvShare,
      @NonNull TextView tvSuccess, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvXhbb, @NonNull TextView tvZqjc) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.lyContentStop = lyContentStop;
    this.lyOpera = lyOpera;
    this.lyStop = lyStop;
    this.nestedScroll = nestedScroll;
    this.title = title;
    this.tvContent = tvContent;
    this.tvContentNum = tvContentNum;
    this.tvContentYw = tvContentYw;
    this.tvCopy = tvCopy;
    this.tvGxqd = tvGxqd;
    this.tvNum = tvNum;
    this.tvShare = tvShare;
    this.tvSuccess = tvSuccess;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvXhbb = tvXhbb;
    this.tvZqjc = tvZqjc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrower than the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static ActivityAijhDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAijhDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done below with addView so that inflate
    // returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_aijh_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    // If bind throws, a root already added to the parent stays attached, because addView ran
    // first.
    return bind(root);
  }

  @NonNull
  public static ActivityAijhDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id first, so a break leaves the failed id behind. For example, if tv_copy is
    // missing, the steps through tv_content_yw succeed, id becomes R.id.tv_copy, and control jumps
    // past the return to the error code.
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.ly_content_stop;
      LinearLayout lyContentStop = ViewBindings.findChildViewById(rootView, id);
      if (lyContentStop == null) {
        break missingId;
      }

      id = R.id.ly_opera;
      LinearLayout lyOpera = ViewBindings.findChildViewById(rootView, id);
      if (lyOpera == null) {
        break missingId;
      }

      id = R.id.ly_stop;
      // Fetched as a View because it is only handed to LayoutShareAiStopBinding.bind, which does
      // the typed lookups for that sub-layout.
      View lyStop = ViewBindings.findChildViewById(rootView, id);
      if (lyStop == null) {
        break missingId;
      }
      LayoutShareAiStopBinding lyStopBinding = LayoutShareAiStopBinding.bind(lyStop);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title is bound only after its root passed the null check, so that call never
      // receives null.
      LayoutCommonTitleBinding titleBinding = LayoutCommonTitleBinding.bind(title);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_content_yw;
      TextView tvContentYw = ViewBindings.findChildViewById(rootView, id);
      if (tvContentYw == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gxqd;
      TextView tvGxqd = ViewBindings.findChildViewById(rootView, id);
      if (tvGxqd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_xhbb;
      TextView tvXhbb = ViewBindings.findChildViewById(rootView, id);
      if (tvXhbb == null) {
        break missingId;
      }

      id = R.id.tv_zqjc;
      TextView tvZqjc = ViewBindings.findChildViewById(rootView, id);
      if (tvZqjc == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the arguments follow the constructor's
      // parameter order, which must stay aligned whenever a field is added or removed.
      return new ActivityAijhDetailBinding((LinearLayout) rootView, imgLoad, lyContentStop, lyOpera,
          lyStopBinding, nestedScroll, titleBinding, tvContent, tvContentNum, tvContentYw, tvCopy,
          tvGxqd, tvNum, tvShare, tvSuccess, tvTime, tvType, tvXhbb, tvZqjc);
    }
    // getResourceName gives the id's full resource name, so the exception names the missing view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
