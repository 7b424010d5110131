/*
 * Holds typed references to the thirteen child views of the layout_uc_head_bg layout and to its
 * scroll-view root, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds each required child by id in a fixed
 * order and passes them all to the private constructor; it can also be called directly on a tree
 * inflated elsewhere. A binding is created complete or not at all, because the first child that
 * cannot be found aborts bind with a NullPointerException naming that id.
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
import com.solrilix.qqst.ui.view.meview.DisInterceptNestedScrollView;

public final class LayoutUcHeadBgBinding implements ViewBinding {
  @NonNull
  private final DisInterceptNestedScrollView rootView;

  @NonNull
  public final ImageView ivUcHeadBg;

  @NonNull
  public final LinearLayout llLayoutUcHeadInfo;

  @NonNull
  public final RelativeLayout rlLayoutUcHeadBjzl;

  @NonNull
  public final RelativeLayout rlLayoutUcHeadInfo;

  @NonNull
  public final RelativeLayout rlLayoutUcHeadSz;

  @NonNull
  public final SimpleDraweeView sdvMeUserImg;

  @NonNull
  public final TextView tvLayoutUcHeadAttention;

  @NonNull
  public final TextView tvLayoutUcHeadCollection;

  @NonNull
  public final TextView tvLayoutUcHeadFens;

  @NonNull
  public final TextView tvMeBjzlwsgrjj;

  @NonNull
  public final TextView tvMeUserId;

  @NonNull
  public final TextView tvMeUserName;

  @NonNull
  public final TextView tvMeUserXz;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor just stores the references and makes no checks of its own.
   */
  private LayoutUcHeadBgBinding(@NonNull DisInterceptNestedScrollView rootView,
      @NonNull ImageView ivUcHeadBg, @NonNull LinearLayout llLayoutUcHeadInfo,
      @NonNull RelativeLayout rlLayoutUcHeadBjzl, @NonNull RelativeLayout rlLayoutUcHeadInfo,
      @NonNull RelativeLayout rlLayoutUcHeadSz, @NonNull SimpleDraweeView sdvMeUserImg,
      @NonNull TextView tvLayoutUcHeadAttention, @NonNull TextView tvLayoutUcHeadCollection,
      @NonNull TextView tvLayoutUcHeadFens, @NonNull TextView tvMeBjzlwsgrjj,
      @NonNull TextView tvMeUserId, @NonNull TextView tvMeUserName, @NonNull TextView tvMeUserXz) {
    this.rootView = rootView;
    this.ivUcHeadBg = ivUcHeadBg;
    this.llLayoutUcHeadInfo = llLayoutUcHeadInfo;
    this.rlLayoutUcHeadBjzl = rlLayoutUcHeadBjzl;
    this.rlLayoutUcHeadInfo = rlLayoutUcHeadInfo;
    this.rlLayoutUcHeadSz = rlLayoutUcHeadSz;
    this.sdvMeUserImg = sdvMeUserImg;
    this.tvLayoutUcHeadAttention = tvLayoutUcHeadAttention;
    this.tvLayoutUcHeadCollection = tvLayoutUcHeadCollection;
    this.tvLayoutUcHeadFens = tvLayoutUcHeadFens;
    this.tvMeBjzlwsgrjj = tvMeBjzlwsgrjj;
    this.tvMeUserId = tvMeUserId;
    this.tvMeUserName = tvMeUserName;
    this.tvMeUserXz = tvMeUserXz;
  }

  @Override
  @NonNull
  public DisInterceptNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout params generated from a container,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutUcHeadBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcHeadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root, yet
    // it returns the inflated root itself, which is what bind needs. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_uc_head_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // For example, inflate(inflater, container, true) adds the new root as the last child of
    // container before binding, so a missing child id throws after the root is already attached.
    return bind(root);
  }

  /**
   * rootView itself must be a DisInterceptNestedScrollView. Children are found by id anywhere
   * below it, and when an id occurs more than once, the first match that findViewById meets is
   * used.
   */
  @NonNull
  public static LayoutUcHeadBgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found,
      // and the message below reports that id.
      id = R.id.iv_uc_head_bg;
      ImageView ivUcHeadBg = rootView.findViewById(id);
      if (ivUcHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_layout_uc_head_info;
      LinearLayout llLayoutUcHeadInfo = rootView.findViewById(id);
      if (llLayoutUcHeadInfo == null) {
        break missingId;
      }

      id = R.id.rl_layout_uc_head_bjzl;
      RelativeLayout rlLayoutUcHeadBjzl = rootView.findViewById(id);
      if (rlLayoutUcHeadBjzl == null) {
        break missingId;
      }

      id = R.id.rl_layout_uc_head_info;
      RelativeLayout rlLayoutUcHeadInfo = rootView.findViewById(id);
      if (rlLayoutUcHeadInfo == null) {
        break missingId;
      }

      id = R.id.rl_layout_uc_head_sz;
      RelativeLayout rlLayoutUcHeadSz = rootView.findViewById(id);
      if (rlLayoutUcHeadSz == null) {
        break missingId;
      }

      id = R.id.sdv_me_user_img;
      SimpleDraweeView sdvMeUserImg = rootView.findViewById(id);
      if (sdvMeUserImg == null) {
        break missingId;
      }

      id = R.id.tv_layout_uc_head_attention;
      TextView tvLayoutUcHeadAttention = rootView.findViewById(id);
      if (tvLayoutUcHeadAttention == null) {
        break missingId;
      }

      id = R.id.tv_layout_uc_head_collection;
      TextView tvLayoutUcHeadCollection = rootView.findViewById(id);
      if (tvLayoutUcHeadCollection == null) {
        break missingId;
      }

      id = R.id.tv_layout_uc_head_fens;
      TextView tvLayoutUcHeadFens = rootView.findViewById(id);
      if (tvLayoutUcHeadFens == null) {
        break missingId;
      }

      id = R.id.tv_me_bjzlwsgrjj;
      TextView tvMeBjzlwsgrjj = rootView.findViewById(id);
      if (tvMeBjzlwsgrjj == null) {
        break missingId;
      }

      id = R.id.tv_me_user_id;
      TextView tvMeUserId = rootView.findViewById(id);
      if (tvMeUserId == null) {
        break missingId;
      }

      id = R.id.tv_me_user_name;
      TextView tvMeUserName = rootView.findViewById(id);
      if (tvMeUserName == null) {
        break missingId;
      }

      id = R.id.tv_me_user_xz;
      TextView tvMeUserXz = rootView.findViewById(id);
      if (tvMeUserXz == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root of another type fails
      // here with ClassCastException rather than with the missing-view exception.
      return new LayoutUcHeadBgBinding((DisInterceptNestedScrollView) rootView, ivUcHeadBg,
          llLayoutUcHeadInfo, rlLayoutUcHeadBjzl, rlLayoutUcHeadInfo, rlLayoutUcHeadSz,
          sdvMeUserImg, tvLayoutUcHeadAttention, tvLayoutUcHeadCollection, tvLayoutUcHeadFens,
          tvMeBjzlwsgrjj, tvMeUserId, tvMeUserName, tvMeUserXz);
    }
    // The name has the form package:id/entry, for example com.solrilix.qqst:id/iv_uc_head_bg. Callers
    // that handle missing views must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
