/*
 * Binds the activity_explore_find_video layout, whose RelativeLayout root holds two ImageViews, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and forwards its
 * root to bind, which finds the five views by id. Lookup stops with an exception at the first view
 * that is absent. A freshly inflated root and a root the caller already has go through the same
 * bind path, so both get identical checks.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrilix.qqst.R;

public final class ActivityExploreFindVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleGongneng;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final LinearLayout llExploreFindZwsj;

  @NonNull
  public final RecyclerView rvVideoContent;

  /**
   * SmartRefreshLayout is from the scwang smartrefresh library; the binding exposes it only as a
   * view reference, and its refresh behaviour is configured by whoever uses it.
   */
  @NonNull
  public final SmartRefreshLayout srlExploreFind;

  private ActivityExploreFindVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleGongneng, @NonNull ImageView ivTitleReturn,
      @NonNull LinearLayout llExploreFindZwsj, @NonNull RecyclerView rvVideoContent,
      @NonNull SmartRefreshLayout srlExploreFind) {
    this.rootView = rootView;
    this.ivTitleGongneng = ivTitleGongneng;
    this.ivTitleReturn = ivTitleReturn;
    this.llExploreFindZwsj = llExploreFindZwsj;
    this.rvVideoContent = rvVideoContent;
    this.srlExploreFind = srlExploreFind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own RelativeLayout rather than
    // the container; attaching follows only on request.
    View root = inflater.inflate(R.layout.activity_explore_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreFindVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title_gongneng;
      ImageView ivTitleGongneng = rootView.findViewById(id);
      if (ivTitleGongneng == null) {
        break missingId;
      }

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

      id = R.id.rv_video_content;
      RecyclerView rvVideoContent = rootView.findViewById(id);
      if (rvVideoContent == null) {
        break missingId;
      }

      id = R.id.srl_explore_find;
      SmartRefreshLayout srlExploreFind = rootView.findViewById(id);
      if (srlExploreFind == null) {
        break missingId;
      }

      // Constructor argument order must match the field order; the cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityExploreFindVideoBinding((RelativeLayout) rootView, ivTitleGongneng,
          ivTitleReturn, llExploreFindZwsj, rvVideoContent, srlExploreFind);
    }
    // With srl_explore_find absent but the other four present, id ends as R.id.srl_explore_find
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
