/*
 * Holds the views of the activity_explore_find_details layout under a LinearLayout root: a Banner,
 * two SimpleDraweeView image views, four ImageViews, a LinearLayout, a RelativeLayout and nine
 * TextViews. inflate creates the tree from the layout and forwards the root to bind. bind runs
 * seventeen findViewById lookups in a fixed order and builds the binding only once every one has
 * found its view. All fields are final and non-null, so code can read any of them without checks,
 * and re-inflating needs a new binding.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;
import com.youth.banner.Banner;

public final class ActivityExploreFindDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; the view carrying R.id.banner in the layout
   * must be of this type for bind's assignment to succeed.
   */
  @NonNull
  public final Banner banner;

  /**
   * A Fresco SimpleDraweeView, not a plain ImageView; the layout element with civ_head must be of
   * this type or the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView civHead;

  @NonNull
  public final ImageView ivTitleGongneng;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final LinearLayout llExploreChongzhi;

  @NonNull
  public final RelativeLayout rlFindReleaseShopInfo;

  @NonNull
  public final SimpleDraweeView sdvBusinessList;

  @NonNull
  public final TextView tvBusinessListMiaoshu;

  @NonNull
  public final TextView tvBusinessListName;

  @NonNull
  public final TextView tvExploreFindContent;

  /**
   * Despite the tv prefix this field is an ImageView, as is tvExploreFindDetailsSc; the layout
   * must declare image views for these two ids.
   */
  @NonNull
  public final ImageView tvExploreFindDetailsDz;

  @NonNull
  public final TextView tvExploreFindDetailsGuanzhu;

  @NonNull
  public final ImageView tvExploreFindDetailsSc;

  @NonNull
  public final TextView tvExploreFindTime;

  @NonNull
  public final TextView tvExploreFindTitle;

  @NonNull
  public final TextView tvGoodsDetailsNum;

  @NonNull
  public final TextView tvItemExploreFindNicheng;

  /**
   * Private so that instances come only from bind, after every view has been found; the argument
   * order must match the call at the end of bind.
   */
  private ActivityExploreFindDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull SimpleDraweeView civHead,
      @NonNull ImageView ivTitleGongneng, @NonNull ImageView ivTitleReturn,
      @NonNull LinearLayout llExploreChongzhi, @NonNull RelativeLayout rlFindReleaseShopInfo,
      @NonNull SimpleDraweeView sdvBusinessList, @NonNull TextView tvBusinessListMiaoshu,
      @NonNull TextView tvBusinessListName, @NonNull TextView tvExploreFindContent,
      @NonNull ImageView tvExploreFindDetailsDz, @NonNull TextView tvExploreFindDetailsGuanzhu,
      @NonNull ImageView tvExploreFindDetailsSc, @NonNull TextView tvExploreFindTime,
      @NonNull TextView tvExploreFindTitle, @NonNull TextView tvGoodsDetailsNum,
      @NonNull TextView tvItemExploreFindNicheng) {
    this.rootView = rootView;
    this.banner = banner;
    this.civHead = civHead;
    this.ivTitleGongneng = ivTitleGongneng;
    this.ivTitleReturn = ivTitleReturn;
    this.llExploreChongzhi = llExploreChongzhi;
    this.rlFindReleaseShopInfo = rlFindReleaseShopInfo;
    this.sdvBusinessList = sdvBusinessList;
    this.tvBusinessListMiaoshu = tvBusinessListMiaoshu;
    this.tvBusinessListName = tvBusinessListName;
    this.tvExploreFindContent = tvExploreFindContent;
    this.tvExploreFindDetailsDz = tvExploreFindDetailsDz;
    this.tvExploreFindDetailsGuanzhu = tvExploreFindDetailsGuanzhu;
    this.tvExploreFindDetailsSc = tvExploreFindDetailsSc;
    this.tvExploreFindTime = tvExploreFindTime;
    this.tvExploreFindTitle = tvExploreFindTitle;
    this.tvGoodsDetailsNum = tvGoodsDetailsNum;
    this.tvItemExploreFindNicheng = tvItemExploreFindNicheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreFindDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Use when no container is available; the root then keeps no container-specific layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreFindDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent yields layout params matching the container, while passing false keeps the
    // returned view the layout root so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_explore_find_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreFindDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, which also fixes which id is reported
      // when several are missing: with both banner and civ_head absent, banner is named.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.civ_head;
      SimpleDraweeView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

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

      id = R.id.ll_explore_chongzhi;
      LinearLayout llExploreChongzhi = rootView.findViewById(id);
      if (llExploreChongzhi == null) {
        break missingId;
      }

      id = R.id.rl_find_release_shop_info;
      RelativeLayout rlFindReleaseShopInfo = rootView.findViewById(id);
      if (rlFindReleaseShopInfo == null) {
        break missingId;
      }

      id = R.id.sdv_business_list;
      SimpleDraweeView sdvBusinessList = rootView.findViewById(id);
      if (sdvBusinessList == null) {
        break missingId;
      }

      id = R.id.tv_business_list_miaoshu;
      TextView tvBusinessListMiaoshu = rootView.findViewById(id);
      if (tvBusinessListMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_business_list_name;
      TextView tvBusinessListName = rootView.findViewById(id);
      if (tvBusinessListName == null) {
        break missingId;
      }

      id = R.id.tv_explore_find_content;
      TextView tvExploreFindContent = rootView.findViewById(id);
      if (tvExploreFindContent == null) {
        break missingId;
      }

      id = R.id.tv_explore_find_details_dz;
      // findViewById is generic, so if the element with this id is not an ImageView the assignment
      // throws ClassCastException instead of breaking out to the missing-id message.
      ImageView tvExploreFindDetailsDz = rootView.findViewById(id);
      if (tvExploreFindDetailsDz == null) {
        break missingId;
      }

      id = R.id.tv_explore_find_details_guanzhu;
      TextView tvExploreFindDetailsGuanzhu = rootView.findViewById(id);
      if (tvExploreFindDetailsGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_explore_find_details_sc;
      ImageView tvExploreFindDetailsSc = rootView.findViewById(id);
      if (tvExploreFindDetailsSc == null) {
        break missingId;
      }

      id = R.id.tv_explore_find_time;
      TextView tvExploreFindTime = rootView.findViewById(id);
      if (tvExploreFindTime == null) {
        break missingId;
      }

      id = R.id.tv_explore_find_title;
      TextView tvExploreFindTitle = rootView.findViewById(id);
      if (tvExploreFindTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_num;
      TextView tvGoodsDetailsNum = rootView.findViewById(id);
      if (tvGoodsDetailsNum == null) {
        break missingId;
      }

      id = R.id.tv_item_explore_find_nicheng;
      TextView tvItemExploreFindNicheng = rootView.findViewById(id);
      if (tvItemExploreFindNicheng == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast additionally requires the root
      // to be a LinearLayout.
      return new ActivityExploreFindDetailsBinding((LinearLayout) rootView, banner, civHead,
          ivTitleGongneng, ivTitleReturn, llExploreChongzhi, rlFindReleaseShopInfo, sdvBusinessList,
          tvBusinessListMiaoshu, tvBusinessListName, tvExploreFindContent, tvExploreFindDetailsDz,
          tvExploreFindDetailsGuanzhu, tvExploreFindDetailsSc, tvExploreFindTime,
          tvExploreFindTitle, tvGoodsDetailsNum, tvItemExploreFindNicheng);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/name
    // string; for example, the message names tv_goods_details_num if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
