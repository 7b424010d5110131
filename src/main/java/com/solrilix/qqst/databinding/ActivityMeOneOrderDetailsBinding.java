/*
 * Binds the order-detail layout by resolving thirteen required child views: three ImageViews, a
 * LinearLayout, a SimpleDraweeView and eight TextViews. inflate builds the layout and bind looks
 * the ids up one at a time in the order written. The first absent view stops the lookups and
 * decides the error message. The returned holder exposes every view as a public final field and
 * the LinearLayout root through getRoot.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

/**
 * Holds the views of activity_me_one_order_details, one order and its QR code.
 */
public final class ActivityMeOneOrderDetailsBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so this is non-null and of that type for every
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeOneOrderErweima;

  @NonNull
  public final ImageView ivMeOneOrderErweimasx;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final LinearLayout llMeOneOrderShangjia;

  /**
   * Typed as SimpleDraweeView, so a plain ImageView under sdv_me_one_order_img would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdvMeOneOrderImg;

  @NonNull
  public final TextView tvMeOneOrderDdh;

  @NonNull
  public final TextView tvMeOneOrderJe;

  @NonNull
  public final TextView tvMeOneOrderQmxx;

  @NonNull
  public final TextView tvMeOneOrderSjmc;

  @NonNull
  public final TextView tvMeOneOrderTcmc;

  @NonNull
  public final TextView tvMeOneOrderTime;

  @NonNull
  public final TextView tvMeOneOrderYxq;

  @NonNull
  public final TextView tvMeOneOrderZt;

  /**
   * Arguments follow the same order as the lookups in bind. Swapping two TextView arguments would
   * still compile but bind the wrong views to the fields, since eight of them share the TextView
   * type.
   */
  private ActivityMeOneOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMeOneOrderErweima, @NonNull ImageView ivMeOneOrderErweimasx,
      @NonNull ImageView ivTitleReturn, @NonNull LinearLayout llMeOneOrderShangjia,
      @NonNull SimpleDraweeView sdvMeOneOrderImg, @NonNull TextView tvMeOneOrderDdh,
      @NonNull TextView tvMeOneOrderJe, @NonNull TextView tvMeOneOrderQmxx,
      @NonNull TextView tvMeOneOrderSjmc, @NonNull TextView tvMeOneOrderTcmc,
      @NonNull TextView tvMeOneOrderTime, @NonNull TextView tvMeOneOrderYxq,
      @NonNull TextView tvMeOneOrderZt) {
    this.rootView = rootView;
    this.ivMeOneOrderErweima = ivMeOneOrderErweima;
    this.ivMeOneOrderErweimasx = ivMeOneOrderErweimasx;
    this.ivTitleReturn = ivTitleReturn;
    this.llMeOneOrderShangjia = llMeOneOrderShangjia;
    this.sdvMeOneOrderImg = sdvMeOneOrderImg;
    this.tvMeOneOrderDdh = tvMeOneOrderDdh;
    this.tvMeOneOrderJe = tvMeOneOrderJe;
    this.tvMeOneOrderQmxx = tvMeOneOrderQmxx;
    this.tvMeOneOrderSjmc = tvMeOneOrderSjmc;
    this.tvMeOneOrderTcmc = tvMeOneOrderTcmc;
    this.tvMeOneOrderTime = tvMeOneOrderTime;
    this.tvMeOneOrderYxq = tvMeOneOrderYxq;
    this.tvMeOneOrderZt = tvMeOneOrderZt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeOneOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container; the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOneOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout params here. Attachment, if requested, is the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_me_one_order_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOneOrderDetailsBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block, so later ids are never
      // searched.
      id = R.id.iv_me_one_order_erweima;
      ImageView ivMeOneOrderErweima = rootView.findViewById(id);
      if (ivMeOneOrderErweima == null) {
        break missingId;
      }

      id = R.id.iv_me_one_order_erweimasx;
      ImageView ivMeOneOrderErweimasx = rootView.findViewById(id);
      if (ivMeOneOrderErweimasx == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.ll_me_one_order_shangjia;
      LinearLayout llMeOneOrderShangjia = rootView.findViewById(id);
      if (llMeOneOrderShangjia == null) {
        break missingId;
      }

      id = R.id.sdv_me_one_order_img;
      SimpleDraweeView sdvMeOneOrderImg = rootView.findViewById(id);
      if (sdvMeOneOrderImg == null) {
        break missingId;
      }

      // The eight TextView lookups below differ only in id. Each assigns id before searching, so
      // the error path can name it.
      id = R.id.tv_me_one_order_ddh;
      TextView tvMeOneOrderDdh = rootView.findViewById(id);
      if (tvMeOneOrderDdh == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_je;
      TextView tvMeOneOrderJe = rootView.findViewById(id);
      if (tvMeOneOrderJe == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_qmxx;
      TextView tvMeOneOrderQmxx = rootView.findViewById(id);
      if (tvMeOneOrderQmxx == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_sjmc;
      TextView tvMeOneOrderSjmc = rootView.findViewById(id);
      if (tvMeOneOrderSjmc == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_tcmc;
      TextView tvMeOneOrderTcmc = rootView.findViewById(id);
      if (tvMeOneOrderTcmc == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_time;
      TextView tvMeOneOrderTime = rootView.findViewById(id);
      if (tvMeOneOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_yxq;
      TextView tvMeOneOrderYxq = rootView.findViewById(id);
      if (tvMeOneOrderYxq == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_zt;
      TextView tvMeOneOrderZt = rootView.findViewById(id);
      if (tvMeOneOrderZt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, and the cast requires a
      // LinearLayout root.
      return new ActivityMeOneOrderDetailsBinding((LinearLayout) rootView, ivMeOneOrderErweima,
          ivMeOneOrderErweimasx, ivTitleReturn, llMeOneOrderShangjia, sdvMeOneOrderImg,
          tvMeOneOrderDdh, tvMeOneOrderJe, tvMeOneOrderQmxx, tvMeOneOrderSjmc, tvMeOneOrderTcmc,
          tvMeOneOrderTime, tvMeOneOrderYxq, tvMeOneOrderZt);
    }
    // Example: if every view up to tv_me_one_order_je is found but tv_me_one_order_qmxx is not, id
    // equals R.id.tv_me_one_order_qmxx. The message then ends with that resource's full name, in
    // the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
