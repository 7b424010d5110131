/*
 * Inflates or wraps the activity_waterfall_home_find_video layout and holds its RelativeLayout
 * root in a final field. The other fields hold an ImageView, a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout from the smartrefresh library. Each inflate overload hands the new view to
 * bind. bind looks up the four children in order and throws on the first one missing; only after
 * that does it build the instance, so every field holds a found view.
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

public final class ActivityWaterfallHomeFindVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final LinearLayout llExploreFindZwsj;

  @NonNull
  public final RecyclerView rvVideoContent;

  @NonNull
  public final SmartRefreshLayout srlExploreFind;

  private ActivityWaterfallHomeFindVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull LinearLayout llExploreFindZwsj,
      @NonNull RecyclerView rvVideoContent, @NonNull SmartRefreshLayout srlExploreFind) {
    this.rootView = rootView;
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
  public static ActivityWaterfallHomeFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterfallHomeFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching but lets a non-null parent supply layout params;
    // addView attaches afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_waterfall_home_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterfallHomeFindVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id on the first view that
    // returned null, and the lookups after it are skipped.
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

      id = R.id.rv_video_content;
      RecyclerView rvVideoContent = rootView.findViewById(id);
      if (rvVideoContent == null) {
        break missingId;
      }

      id = R.id.srl_explore_find;
      // findViewById is generic, so this assignment casts to SmartRefreshLayout, and a view of
      // another class under this id would throw ClassCastException here.
      SmartRefreshLayout srlExploreFind = rootView.findViewById(id);
      if (srlExploreFind == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all four views are found.
      return new ActivityWaterfallHomeFindVideoBinding((RelativeLayout) rootView, ivTitleReturn,
          llExploreFindZwsj, rvVideoContent, srlExploreFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
