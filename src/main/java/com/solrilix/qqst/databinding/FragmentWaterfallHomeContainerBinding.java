/*
 * Turns the fragment_waterfall_home_container layout into a typed holder with a ViewPager and an
 * XTabLayout under a LinearLayout root. The inflate overloads build the tree and hand its root to
 * bind. bind checks the pager first and the tab layout second before constructing the binding.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.solrilix.qqst.R;

/**
 * Holds the views of fragment_waterfall_home_container: category tabs and pager.
 */
public final class FragmentWaterfallHomeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpExploreVideo;

  @NonNull
  public final XTabLayout xtlExploreTitle;

  private FragmentWaterfallHomeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpExploreVideo, @NonNull XTabLayout xtlExploreTitle) {
    this.rootView = rootView;
    this.vpExploreVideo = vpExploreVideo;
    this.xtlExploreTitle = xtlExploreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterfallHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static FragmentWaterfallHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the method returns the root rather than parent, and a non-null
    // parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_waterfall_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterfallHomeContainerBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.vp_explore_video;
      ViewPager vpExploreVideo = rootView.findViewById(id);
      if (vpExploreVideo == null) {
        break missingId;
      }

      // Checked second, so if both views are absent the error names vp_explore_video instead.
      id = R.id.xtl_explore_title;
      XTabLayout xtlExploreTitle = rootView.findViewById(id);
      if (xtlExploreTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though both
      // children were found.
      return new FragmentWaterfallHomeContainerBinding((LinearLayout) rootView, vpExploreVideo,
          xtlExploreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
