/*
 * Wraps the fragment_home_video_container layout: a LinearLayout root holding a ViewPager and an
 * XTabLayout. Either inflate overload inflates that layout and passes its root to bind. bind looks
 * up the pager first and the tab layout second and stops at the first one missing. The binding
 * exists only once both views are found.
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

public final class FragmentHomeVideoContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpExploreVideo;

  @NonNull
  public final XTabLayout xtlExploreTitle;

  /**
   * Stores the views bind found; being private, it cannot be reached with unchecked views.
   */
  private FragmentHomeVideoContainerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentHomeVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is this layout's root; parent still shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_video_container, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each break skips the return and lands at the error path with id left at the ID just tried.
    missingId: {
      id = R.id.vp_explore_video;
      ViewPager vpExploreVideo = rootView.findViewById(id);
      if (vpExploreVideo == null) {
        break missingId;
      }

      id = R.id.xtl_explore_title;
      // ClassCastException is thrown here if the view with this ID is not an XTabLayout.
      XTabLayout xtlExploreTitle = rootView.findViewById(id);
      if (xtlExploreTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be that class.
      return new FragmentHomeVideoContainerBinding((LinearLayout) rootView, vpExploreVideo,
          xtlExploreTitle);
    }
    // Example: if only xtl_explore_title were missing, vp_explore_video passes, id becomes
    // xtl_explore_title, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
