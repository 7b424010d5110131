/*
 * Binds the views of a layout with a LinearLayout root: a status-bar spacer, a region row with its
 * TextView, a search TextView, an XTabLayout and a ViewPager. The inflate overloads end in bind,
 * which finds all six ids before it constructs anything. It throws NullPointerException naming the
 * first missing one. The pager and tab ids are the same R.id constants that
 * FragmentExploreFindContainerBinding binds, so both bindings expect a ViewPager and an XTabLayout
 * under those ids.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.solrilix.qqst.R;

/**
 * Holds the views of fragment_explore: status-bar spacer, region, search, tabs and pager.
 */
public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is held as a TextView, so a layout view with this id must be a TextView or subclass.
   */
  @NonNull
  public final TextView etExploreContentOk;

  @NonNull
  public final LinearLayout llExploreRegion;

  /**
   * This is typed as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View statusBarFix;

  @NonNull
  public final TextView tvExploreRegion;

  /**
   * The ViewPager and the XTabLayout below are separate fields. Any link between the tabs and the
   * pages has to be made by the caller.
   */
  @NonNull
  public final ViewPager vpExploreVideo;

  @NonNull
  public final XTabLayout xtlExploreTitle;

  /**
   * The constructor is private and its parameters follow the alphabetical id order that bind uses.
   */
  private FragmentExploreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etExploreContentOk, @NonNull LinearLayout llExploreRegion,
      @NonNull View statusBarFix, @NonNull TextView tvExploreRegion,
      @NonNull ViewPager vpExploreVideo, @NonNull XTabLayout xtlExploreTitle) {
    this.rootView = rootView;
    this.etExploreContentOk = etExploreContentOk;
    this.llExploreRegion = llExploreRegion;
    this.statusBarFix = statusBarFix;
    this.tvExploreRegion = tvExploreRegion;
    this.vpExploreVideo = vpExploreVideo;
    this.xtlExploreTitle = xtlExploreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and no layout params are built from its
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root. The parent
    // contributes layout params only, and attaching is done by addView.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail here, so callers pair true with a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of name. If both status_bar_fix and
      // xtl_explore_title were missing, the message would name status_bar_fix.
      id = R.id.et_explore_content_ok;
      TextView etExploreContentOk = rootView.findViewById(id);
      if (etExploreContentOk == null) {
        break missingId;
      }

      id = R.id.ll_explore_region;
      LinearLayout llExploreRegion = rootView.findViewById(id);
      if (llExploreRegion == null) {
        break missingId;
      }

      id = R.id.status_bar_fix;
      // Requesting a plain View means no cast can fail here. Only a missing id stops the binding.
      View statusBarFix = rootView.findViewById(id);
      if (statusBarFix == null) {
        break missingId;
      }

      id = R.id.tv_explore_region;
      TextView tvExploreRegion = rootView.findViewById(id);
      if (tvExploreRegion == null) {
        break missingId;
      }

      id = R.id.vp_explore_video;
      ViewPager vpExploreVideo = rootView.findViewById(id);
      if (vpExploreVideo == null) {
        break missingId;
      }

      id = R.id.xtl_explore_title;
      // XTabLayout is a third-party tab strip. A view with this id of another type throws
      // ClassCastException at this assignment.
      XTabLayout xtlExploreTitle = rootView.findViewById(id);
      if (xtlExploreTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new FragmentExploreBinding((LinearLayout) rootView, etExploreContentOk,
          llExploreRegion, statusBarFix, tvExploreRegion, vpExploreVideo, xtlExploreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
