/*
 * Turns the fragment_recharge layout into a typed holder exposing a ViewPager and an XTabLayout
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which checks both ids
 * and throws for whichever is missing first.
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
 * Holds the views of fragment_recharge: top-up tabs over a pager.
 */
public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpRechargeVideo;

  @NonNull
  public final XTabLayout xtlRechargeTitle;

  private FragmentRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpRechargeVideo, @NonNull XTabLayout xtlRechargeTitle) {
    this.rootView = rootView;
    this.vpRechargeVideo = vpRechargeVideo;
    this.xtlRechargeTitle = xtlRechargeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned View is the layout root that bind expects;
    // the attach, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.vp_recharge_video;
      ViewPager vpRechargeVideo = rootView.findViewById(id);
      if (vpRechargeVideo == null) {
        break missingId;
      }

      // Reached only when the ViewPager was found; if both views are absent, the message names
      // vp_recharge_video, not this id.
      id = R.id.xtl_recharge_title;
      XTabLayout xtlRechargeTitle = rootView.findViewById(id);
      if (xtlRechargeTitle == null) {
        break missingId;
      }

      return new FragmentRechargeBinding((LinearLayout) rootView, vpRechargeVideo,
          xtlRechargeTitle);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
