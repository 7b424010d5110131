/*
 * Binds the activity_recharge_record layout: a title ImageView, a LinearLayout, a RecyclerView and
 * a SmartRefreshLayout, all held next to the LinearLayout root. inflate parses the layout without
 * attaching it, optionally adds it to a parent, and calls bind. bind looks up the four views and
 * fails with the missing id's name if any is absent. No adapter, layout manager or refresh
 * listener is set here; any such setup goes through the fields.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrilix.qqst.R;

/**
 * <p>Project：qqst</p>
 * <p>Title：ActivityRechargeRecordBinding</p>
 * <p>Description：充值记录</p>
 */
public final class ActivityRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final LinearLayout llExploreFindZwsj;

  @NonNull
  public final RecyclerView rvFindReleaseShop;

  @NonNull
  public final SmartRefreshLayout srlExploreFind;

  /**
   * Private; bind passes views in only after checking each for null.
   */
  private ActivityRechargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull LinearLayout llExploreFindZwsj,
      @NonNull RecyclerView rvFindReleaseShop, @NonNull SmartRefreshLayout srlExploreFind) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.llExploreFindZwsj = llExploreFindZwsj;
    this.rvFindReleaseShop = rvFindReleaseShop;
    this.srlExploreFind = srlExploreFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called without a check.
   */
  @NonNull
  public static ActivityRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value. The parent, when given, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns null for an id absent under rootView, and that null is what sends the
   * code to the error path.
   */
  @NonNull
  public static ActivityRechargeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The order matters only for the error message: the first absent view in this order is the one
    // named.
    missingId: {
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.ll_explore_find_zwsj;
      LinearLayout llExploreFindZwsj = rootView.findViewById(id);
      if (llExploreFindZwsj == null) {
        break missingId;
      }

      id = R.id.rv_find_release_shop;
      RecyclerView rvFindReleaseShop = rootView.findViewById(id);
      if (rvFindReleaseShop == null) {
        break missingId;
      }

      id = R.id.srl_explore_find;
      SmartRefreshLayout srlExploreFind = rootView.findViewById(id);
      if (srlExploreFind == null) {
        break missingId;
      }

      // Because of the root cast, a layout whose top view is not a LinearLayout throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityRechargeRecordBinding((LinearLayout) rootView, ivTitleReturn,
          llExploreFindZwsj, rvFindReleaseShop, srlExploreFind);
    }
    // Reached only by a break. The message names the missing id, for example
    // "com.solrilix.qqst:id/srl_explore_find".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
