/*
 * Binds the order-list layout, which holds a back icon, an XTabLayout and a ViewPager. inflate
 * creates the layout and bind resolves the three ids in order. bind returns a holder or throws a
 * NullPointerException with the first missing id's resource name. No code here connects the tabs
 * to the pager.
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

/**
 * Holds the views of activity_me_one_order_all: order tabs over a pager (我的订单).
 */
public final class ActivityMeOneOrderAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final ViewPager vpRechargeVideo;

  @NonNull
  public final XTabLayout xtlRechargeTitle;

  /**
   * Private. bind passes the three views in the same order it looked them up.
   */
  private ActivityMeOneOrderAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull ViewPager vpRechargeVideo,
      @NonNull XTabLayout xtlRechargeTitle) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.vpRechargeVideo = vpRechargeVideo;
    this.xtlRechargeTitle = xtlRechargeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeOneOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOneOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching it, if asked,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_me_one_order_all, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOneOrderAllBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      // Checked after the back icon, so if both are missing the error names iv_title_return.
      id = R.id.vp_recharge_video;
      ViewPager vpRechargeVideo = rootView.findViewById(id);
      if (vpRechargeVideo == null) {
        break missingId;
      }

      id = R.id.xtl_recharge_title;
      XTabLayout xtlRechargeTitle = rootView.findViewById(id);
      if (xtlRechargeTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityMeOneOrderAllBinding((LinearLayout) rootView, ivTitleReturn,
          vpRechargeVideo, xtlRechargeTitle);
    }
    // id still holds the failed lookup's value, because each check assigns id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
