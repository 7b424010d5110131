/*
 * Holds typed references to the views of the item_explore_find_video layout, whose root is a
 * RelativeLayout. Callers either use an inflate method, which inflates the layout and ends in
 * bind, or pass an already inflated view straight to bind. bind looks up 19 child views by id in a
 * fixed order and builds the object only when it finds every one, so each public field is non-null
 * once an instance exists. Lookups stop at the first missing view, and the failure surfaces as a
 * NullPointerException that names that view's id.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;
import com.solrilix.qqst.ui.view.ExpandFindVideoTextView;

/**
 * Instances can only come from bind because the constructor is private, and every field is final,
 * so the references never change after binding.
 */
public final class ItemExploreFindVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; bind casts the given view
   * to RelativeLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public view field below, this is filled from a findViewById call in bind that was
   * checked for null before the constructor ran.
   */
  @NonNull
  public final ImageView ivExploreDz;

  @NonNull
  public final ImageView ivExploreFx;

  @NonNull
  public final ImageView ivExplorePl;

  @NonNull
  public final ImageView ivExploreSc;

  @NonNull
  public final ImageView ivExploreVideoTianjia;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LinearLayout llExploreChongzhi;

  @NonNull
  public final LinearLayout llExploreFindVideoBottom;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlFindReleaseShopInfo;

  @NonNull
  public final SeekBar sbHomeVideoJdt;

  @NonNull
  public final SimpleDraweeView sdvBusinessList;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final SimpleDraweeView sdvVideoCoverTx;

  @NonNull
  public final TextView tvBusinessListMiaoshu;

  @NonNull
  public final TextView tvBusinessListName;

  @NonNull
  public final ExpandFindVideoTextView tvExploreFindContent;

  @NonNull
  public final TextView tvExploreFindVideoName;

  @NonNull
  public final TextView tvHomeVideoShijian;

  /**
   * Only stores the references; every lookup and null check has already been done in bind.
   */
  private ItemExploreFindVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExploreDz,
      @NonNull ImageView ivExploreFx, @NonNull ImageView ivExplorePl, @NonNull ImageView ivExploreSc,
      @NonNull ImageView ivExploreVideoTianjia, @NonNull ImageView ivPlayIcon,
      @NonNull LinearLayout llExploreChongzhi, @NonNull LinearLayout llExploreFindVideoBottom,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlFindReleaseShopInfo,
      @NonNull SeekBar sbHomeVideoJdt, @NonNull SimpleDraweeView sdvBusinessList,
      @NonNull SimpleDraweeView sdvVideoCover, @NonNull SimpleDraweeView sdvVideoCoverTx,
      @NonNull TextView tvBusinessListMiaoshu, @NonNull TextView tvBusinessListName,
      @NonNull ExpandFindVideoTextView tvExploreFindContent, @NonNull TextView tvExploreFindVideoName,
      @NonNull TextView tvHomeVideoShijian) {
    this.rootView = rootView;
    this.ivExploreDz = ivExploreDz;
    this.ivExploreFx = ivExploreFx;
    this.ivExplorePl = ivExplorePl;
    this.ivExploreSc = ivExploreSc;
    this.ivExploreVideoTianjia = ivExploreVideoTianjia;
    this.ivPlayIcon = ivPlayIcon;
    this.llExploreChongzhi = llExploreChongzhi;
    this.llExploreFindVideoBottom = llExploreFindVideoBottom;
    this.rlContainer = rlContainer;
    this.rlFindReleaseShopInfo = rlFindReleaseShopInfo;
    this.sbHomeVideoJdt = sbHomeVideoJdt;
    this.sdvBusinessList = sdvBusinessList;
    this.sdvVideoCover = sdvVideoCover;
    this.sdvVideoCoverTx = sdvVideoCoverTx;
    this.tvBusinessListMiaoshu = tvBusinessListMiaoshu;
    this.tvBusinessListName = tvBusinessListName;
    this.tvExploreFindContent = tvExploreFindContent;
    this.tvExploreFindVideoName = tvExploreFindVideoName;
    this.tvHomeVideoShijian = tvHomeVideoShijian;
  }

  /**
   * Returns the same view that was passed to bind, with the return type narrowed to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater does not turn the root's layout_ attributes into
   * LayoutParams; the caller must supply params when it attaches the root later.
   */
  @NonNull
  public static ItemExploreFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching is
    // left to addView below, so attachToParent set to true with a null parent throws a
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_explore_find_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same view tree whether or not the root
    // was added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout that contains all 19 ids; findViewById
   * also checks the root itself, and when an id appears more than once the first match in
   * traversal order is bound.
   */
  @NonNull
  public static ItemExploreFindVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is written before each lookup, so after a break it still holds the id that failed; for
    // example, if every view up to sdv_video_cover_tx exists but tv_business_list_miaoshu does
    // not, the block exits with id set to R.id.tv_business_list_miaoshu and the later ids are
    // never checked.
    missingId: {
      id = R.id.iv_explore_dz;
      ImageView ivExploreDz = rootView.findViewById(id);
      if (ivExploreDz == null) {
        break missingId;
      }

      id = R.id.iv_explore_fx;
      ImageView ivExploreFx = rootView.findViewById(id);
      if (ivExploreFx == null) {
        break missingId;
      }

      id = R.id.iv_explore_pl;
      ImageView ivExplorePl = rootView.findViewById(id);
      if (ivExplorePl == null) {
        break missingId;
      }

      id = R.id.iv_explore_sc;
      ImageView ivExploreSc = rootView.findViewById(id);
      if (ivExploreSc == null) {
        break missingId;
      }

      id = R.id.iv_explore_video_tianjia;
      ImageView ivExploreVideoTianjia = rootView.findViewById(id);
      if (ivExploreVideoTianjia == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.ll_explore_chongzhi;
      LinearLayout llExploreChongzhi = rootView.findViewById(id);
      if (llExploreChongzhi == null) {
        break missingId;
      }

      id = R.id.ll_explore_find_video_bottom;
      LinearLayout llExploreFindVideoBottom = rootView.findViewById(id);
      if (llExploreFindVideoBottom == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_find_release_shop_info;
      RelativeLayout rlFindReleaseShopInfo = rootView.findViewById(id);
      if (rlFindReleaseShopInfo == null) {
        break missingId;
      }

      id = R.id.sb_home_video_jdt;
      SeekBar sbHomeVideoJdt = rootView.findViewById(id);
      if (sbHomeVideoJdt == null) {
        break missingId;
      }

      id = R.id.sdv_business_list;
      SimpleDraweeView sdvBusinessList = rootView.findViewById(id);
      if (sdvBusinessList == null) {
        break missingId;
      }

      id = R.id.sdv_video_cover;
      SimpleDraweeView sdvVideoCover = rootView.findViewById(id);
      if (sdvVideoCover == null) {
        break missingId;
      }

      id = R.id.sdv_video_cover_tx;
      SimpleDraweeView sdvVideoCoverTx = rootView.findViewById(id);
      if (sdvVideoCoverTx == null) {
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
      ExpandFindVideoTextView tvExploreFindContent = rootView.findViewById(id);
      if (tvExploreFindContent == null) {
        break missingId;
      }

      id = R.id.tv_explore_find_video_name;
      TextView tvExploreFindVideoName = rootView.findViewById(id);
      if (tvExploreFindVideoName == null) {
        break missingId;
      }

      id = R.id.tv_home_video_shijian;
      TextView tvHomeVideoShijian = rootView.findViewById(id);
      if (tvHomeVideoShijian == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeed; a root that is not a RelativeLayout throws a
      // ClassCastException here rather than the missing-id error.
      return new ItemExploreFindVideoBinding((RelativeLayout) rootView, ivExploreDz, ivExploreFx,
          ivExplorePl, ivExploreSc, ivExploreVideoTianjia, ivPlayIcon, llExploreChongzhi,
          llExploreFindVideoBottom, rlContainer, rlFindReleaseShopInfo, sbHomeVideoJdt,
          sdvBusinessList, sdvVideoCover, sdvVideoCoverTx, tvBusinessListMiaoshu, tvBusinessListName,
          tvExploreFindContent, tvExploreFindVideoName, tvHomeVideoShijian);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/iv_explore_dz, so the message names the view rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
