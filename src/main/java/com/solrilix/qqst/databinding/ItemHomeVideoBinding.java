/*
 * Binds the video item layout R.layout.item_home_video, rooted at a RelativeLayout, to eleven
 * typed child views: five ImageViews, a LinearLayout, a nested RelativeLayout, a SeekBar, two
 * Fresco SimpleDraweeViews and a TextView. The inflate overloads create the tree from the layout
 * resource and pass it to bind, which resolves every child by ID in a fixed order. A binding is
 * built only once all eleven lookups succeed, so every public field is non-null for the life of
 * the object. If any lookup fails, bind throws and nothing is returned.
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

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExploreDz;

  @NonNull
  public final ImageView ivExploreFx;

  @NonNull
  public final ImageView ivExplorePl;

  @NonNull
  public final ImageView ivExploreVideoTianjia;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LinearLayout llExploreChongzhi;

  /**
   * rlContainer is a child found by ID and is separate from rootView, even though both are
   * RelativeLayouts; getRoot returns the outer one.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SeekBar sbHomeVideoJdt;

  @NonNull
  public final SimpleDraweeView sdvVideoCover;

  @NonNull
  public final SimpleDraweeView sdvVideoCoverTx;

  @NonNull
  public final TextView tvHomeVideoShijian;

  private ItemHomeVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExploreDz,
      @NonNull ImageView ivExploreFx, @NonNull ImageView ivExplorePl,
      @NonNull ImageView ivExploreVideoTianjia, @NonNull ImageView ivPlayIcon,
      @NonNull LinearLayout llExploreChongzhi, @NonNull RelativeLayout rlContainer,
      @NonNull SeekBar sbHomeVideoJdt, @NonNull SimpleDraweeView sdvVideoCover,
      @NonNull SimpleDraweeView sdvVideoCoverTx, @NonNull TextView tvHomeVideoShijian) {
    this.rootView = rootView;
    this.ivExploreDz = ivExploreDz;
    this.ivExploreFx = ivExploreFx;
    this.ivExplorePl = ivExplorePl;
    this.ivExploreVideoTianjia = ivExploreVideoTianjia;
    this.ivPlayIcon = ivPlayIcon;
    this.llExploreChongzhi = llExploreChongzhi;
    this.rlContainer = rlContainer;
    this.sbHomeVideoJdt = sbHomeVideoJdt;
    this.sdvVideoCover = sdvVideoCover;
    this.sdvVideoCoverTx = sdvVideoCoverTx;
    this.tvHomeVideoShijian = tvHomeVideoShijian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against, and the view
    // is not attached anywhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. The addView below does that when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block with id holding the ID just looked up, so
    // control skips the return and reaches the exception. When several views are absent, only the
    // first in this order is named: a missing iv_explore_fx is reported even if
    // tv_home_video_shijian is missing too.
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

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.sb_home_video_jdt;
      SeekBar sbHomeVideoJdt = rootView.findViewById(id);
      if (sbHomeVideoJdt == null) {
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

      id = R.id.tv_home_video_shijian;
      TextView tvHomeVideoShijian = rootView.findViewById(id);
      if (tvHomeVideoShijian == null) {
        break missingId;
      }

      return new ItemHomeVideoBinding((RelativeLayout) rootView, ivExploreDz, ivExploreFx,
          ivExplorePl, ivExploreVideoTianjia, ivPlayIcon, llExploreChongzhi, rlContainer,
          sbHomeVideoJdt, sdvVideoCover, sdvVideoCoverTx, tvHomeVideoShijian);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
