/*
 * Turns the fragment_home layout into a typed holder whose LinearLayout root contains two
 * TextViews, a LinearLayout, a plain View and a ViewPager. inflate builds the tree from the layout
 * resource and hands it to bind. bind fetches the five views by id in a fixed order and returns a
 * binding only when all five exist; otherwise it throws, naming the first absent one.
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

import com.solrilix.qqst.R;

/**
 * Holds the views of fragment_home: status-bar spacer, region, search and pager.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etExploreContentOk;

  @NonNull
  public final LinearLayout llExploreRegion;

  @NonNull
  public final View statusBarFix;

  @NonNull
  public final TextView tvExploreRegion;

  @NonNull
  public final ViewPager vpHomeVideo;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView etExploreContentOk,
      @NonNull LinearLayout llExploreRegion, @NonNull View statusBarFix,
      @NonNull TextView tvExploreRegion, @NonNull ViewPager vpHomeVideo) {
    this.rootView = rootView;
    this.etExploreContentOk = etExploreContentOk;
    this.llExploreRegion = llExploreRegion;
    this.statusBarFix = statusBarFix;
    this.tvExploreRegion = tvExploreRegion;
    this.vpHomeVideo = vpHomeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no LayoutParams from the root element's layout_
   * attributes. A container that later adds getRoot() without params then falls back to its own
   * default LayoutParams.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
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

      // Fetched as a plain View, so any widget type carrying this id passes the check.
      id = R.id.status_bar_fix;
      View statusBarFix = rootView.findViewById(id);
      if (statusBarFix == null) {
        break missingId;
      }

      id = R.id.tv_explore_region;
      TextView tvExploreRegion = rootView.findViewById(id);
      if (tvExploreRegion == null) {
        break missingId;
      }

      id = R.id.vp_home_video;
      ViewPager vpHomeVideo = rootView.findViewById(id);
      if (vpHomeVideo == null) {
        break missingId;
      }

      // All five lookups can succeed and this cast still fail with ClassCastException if the view
      // passed in is not the layout's LinearLayout root.
      return new FragmentHomeBinding((LinearLayout) rootView, etExploreContentOk, llExploreRegion,
          statusBarFix, tvExploreRegion, vpHomeVideo);
    }
    // getResourceName maps the int back to its package:id/name form; for example, with the
    // ViewPager absent the message ends in id/vp_home_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
