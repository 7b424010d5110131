/*
 * Binds the three required views of activity_home_sousuo_video (an ImageView, a ViewPager and an
 * XTabLayout) to final fields under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind fills the fields only when all three ids are found, and otherwise throws
 * NullPointerException with the resource name of the first absent one.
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

public final class ActivityHomeSousuoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final ViewPager vpExploreVideo;

  @NonNull
  public final XTabLayout xtlExploreTitle;

  private ActivityHomeSousuoVideoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHomeSousuoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation. With attachToParent true
   * it must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityHomeSousuoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_sousuo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSousuoVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order iv_title_return, vp_explore_video, xtl_explore_title. If both the
    // pager and the tab layout are absent, the message names vp_explore_video.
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

      // The cast assumes the layout's root element is a LinearLayout; another root class throws
      // ClassCastException here, after all three lookups pass.
      return new ActivityHomeSousuoVideoBinding((LinearLayout) rootView, ivTitleReturn,
          vpExploreVideo, xtlExploreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
