/*
 * Holds typed references to the views of the item_explore_follow layout, whose root is a
 * LinearLayout. The inflate methods build the view tree and pass it to bind, which finds 12 child
 * views by id in a fixed order and builds the object only when every one is present. One field,
 * llExploreFollowContent, is not looked up at all: it is the root itself, so it and getRoot return
 * the same view. Lookups stop at the first missing child, and the failure is thrown as a
 * NullPointerException that names that id.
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
import com.solrilix.qqst.ui.view.ExpandFindVideoTextView;
import com.youth.banner.Banner;

public final class ItemExploreFollowBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind also stores this same object in llExploreFollowContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SimpleDraweeView civHead;

  @NonNull
  public final ImageView ivExploreFollowVideoBut;

  /**
   * Not a child view: bind assigns the root here, so any change made through this field also
   * changes the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout llExploreFollowContent;

  @NonNull
  public final RelativeLayout rlExploreFollowContent;

  @NonNull
  public final SimpleDraweeView sdvExploreFollowVideo;

  @NonNull
  public final ExpandFindVideoTextView tvExploreFindContent;

  @NonNull
  public final ImageView tvExploreFindDetailsDz;

  @NonNull
  public final ImageView tvExploreFindDetailsSc;

  @NonNull
  public final TextView tvExploreFindTitle;

  @NonNull
  public final TextView tvGoodsDetailsNum;

  @NonNull
  public final TextView tvItemExploreFindNicheng;

  @NonNull
  public final TextView tvItemExploreFindTime;

  /**
   * Receives the root twice, once as rootView and once as llExploreFollowContent.
   */
  private ItemExploreFollowBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull SimpleDraweeView civHead, @NonNull ImageView ivExploreFollowVideoBut,
      @NonNull LinearLayout llExploreFollowContent, @NonNull RelativeLayout rlExploreFollowContent,
      @NonNull SimpleDraweeView sdvExploreFollowVideo,
      @NonNull ExpandFindVideoTextView tvExploreFindContent,
      @NonNull ImageView tvExploreFindDetailsDz, @NonNull ImageView tvExploreFindDetailsSc,
      @NonNull TextView tvExploreFindTitle, @NonNull TextView tvGoodsDetailsNum,
      @NonNull TextView tvItemExploreFindNicheng, @NonNull TextView tvItemExploreFindTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.civHead = civHead;
    this.ivExploreFollowVideoBut = ivExploreFollowVideoBut;
    this.llExploreFollowContent = llExploreFollowContent;
    this.rlExploreFollowContent = rlExploreFollowContent;
    this.sdvExploreFollowVideo = sdvExploreFollowVideo;
    this.tvExploreFindContent = tvExploreFindContent;
    this.tvExploreFindDetailsDz = tvExploreFindDetailsDz;
    this.tvExploreFindDetailsSc = tvExploreFindDetailsSc;
    this.tvExploreFindTitle = tvExploreFindTitle;
    this.tvGoodsDetailsNum = tvGoodsDetailsNum;
    this.tvItemExploreFindNicheng = tvItemExploreFindNicheng;
    this.tvItemExploreFindTime = tvItemExploreFindTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams, and attaching happens
    // through addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that contains the 12 looked-up ids; tv_explore_find_content
   * must resolve to an ExpandFindVideoTextView.
   */
  @NonNull
  public static ItemExploreFollowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup so that a break leaves the failing id in it; for example, a
    // missing civ_head exits after the banner lookup succeeds, and none of the later views are
    // checked.
    missingId: {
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

      id = R.id.iv_explore_follow_video_but;
      ImageView ivExploreFollowVideoBut = rootView.findViewById(id);
      if (ivExploreFollowVideoBut == null) {
        break missingId;
      }

      // The root is cast and reused with no lookup and no null check, so a root of another type
      // throws a ClassCastException here; id still holds iv_explore_follow_video_but at this
      // point, which does no harm because no break follows.
      LinearLayout llExploreFollowContent = (LinearLayout) rootView;

      id = R.id.rl_explore_follow_content;
      RelativeLayout rlExploreFollowContent = rootView.findViewById(id);
      if (rlExploreFollowContent == null) {
        break missingId;
      }

      id = R.id.sdv_explore_follow_video;
      SimpleDraweeView sdvExploreFollowVideo = rootView.findViewById(id);
      if (sdvExploreFollowVideo == null) {
        break missingId;
      }

      id = R.id.tv_explore_find_content;
      ExpandFindVideoTextView tvExploreFindContent = rootView.findViewById(id);
      if (tvExploreFindContent == null) {
        break missingId;
      }

      id = R.id.tv_explore_find_details_dz;
      ImageView tvExploreFindDetailsDz = rootView.findViewById(id);
      if (tvExploreFindDetailsDz == null) {
        break missingId;
      }

      id = R.id.tv_explore_find_details_sc;
      ImageView tvExploreFindDetailsSc = rootView.findViewById(id);
      if (tvExploreFindDetailsSc == null) {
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

      id = R.id.tv_item_explore_find_time;
      TextView tvItemExploreFindTime = rootView.findViewById(id);
      if (tvItemExploreFindTime == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed; the root is cast again for the rootView
      // argument.
      return new ItemExploreFollowBinding((LinearLayout) rootView, banner, civHead,
          ivExploreFollowVideoBut, llExploreFollowContent, rlExploreFollowContent, sdvExploreFollowVideo,
          tvExploreFindContent, tvExploreFindDetailsDz, tvExploreFindDetailsSc, tvExploreFindTitle,
          tvGoodsDetailsNum, tvItemExploreFindNicheng, tvItemExploreFindTime);
    }
    // Turns the int id into its package:type/entry resource name so that the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
