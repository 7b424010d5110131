/*
 * Inflates or wraps the activity_waterfall_home_sousuo layout and holds its LinearLayout root, an
 * ImageView, a ViewPager and an XTabLayout in final fields. Both inflate overloads route through
 * bind. bind finds the three children by id in a fixed order and throws on the first miss, so the
 * private constructor receives only views that were found.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.solrilix.qqst.R;

public final class ActivityWaterfallHomeSousuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final ViewPager vpExploreVideo;

  @NonNull
  public final XTabLayout xtlExploreTitle;

  private ActivityWaterfallHomeSousuoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull ViewPager vpExploreVideo,
      @NonNull XTabLayout xtlExploreTitle) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.vpExploreVideo = vpExploreVideo;
    this.xtlExploreTitle = xtlExploreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterfallHomeSousuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterfallHomeSousuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using a non-null parent's layout params;
    // addView attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_waterfall_home_sousuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterfallHomeSousuoBinding bind(@NonNull View rootView) {
    int id;
    // If iv_title_return is found but vp_explore_video is not, id stays R.id.vp_explore_video.
    // xtl_explore_title is not searched, and the message names vp_explore_video.
    missingId: {
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.vp_explore_video;
      ViewPager vpExploreVideo = rootView.findViewById(id);
      if (vpExploreVideo == null) {
        break missingId;
      }

      id = R.id.xtl_explore_title;
      XTabLayout xtlExploreTitle = rootView.findViewById(id);
      if (xtlExploreTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another class throws ClassCastException here.
      return new ActivityWaterfallHomeSousuoBinding((LinearLayout) rootView, ivTitleReturn,
          vpExploreVideo, xtlExploreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
