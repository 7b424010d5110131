/*
 * Binds the activity_explore_sousuo_video layout: a LinearLayout root holding a return icon, a
 * ViewPager and an XTabLayout. inflate creates the tree and passes the root to bind, which looks
 * up the three views and builds the binding only if all of them exist. The binding holds
 * references only; pairing the tab layout with the pager and giving the pager an adapter is left
 * to its user.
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

public final class ActivityExploreSousuoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final ViewPager vpExploreVideo;

  /**
   * XTabLayout comes from the com.androidkun.xtablayout library and is typed as such, so the
   * layout must use that class for xtl_explore_title.
   */
  @NonNull
  public final XTabLayout xtlExploreTitle;

  private ActivityExploreSousuoVideoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityExploreSousuoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and with no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreSousuoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_explore_sousuo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreSousuoVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // Reached after all three lookups succeed; the root cast requires a LinearLayout.
      return new ActivityExploreSousuoVideoBinding((LinearLayout) rootView, ivTitleReturn,
          vpExploreVideo, xtlExploreTitle);
    }
    // For example, with vp_explore_video absent, id holds R.id.vp_explore_video and the message
    // ends with its package:id/vp_explore_video name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
