/*
 * Binds the layout_uc_head_title layout, whose root is a RelativeLayout, to typed fields for three
 * ImageViews, a SimpleDraweeView, a TextView, a LinearLayout and a RoundProgressBar. The inflate
 * overloads build the tree and delegate to bind. bind looks up those seven children by id in order
 * and stops with a NullPointerException at the first one that is absent. The root fills two roles:
 * getRoot returns it, and it is also stored as titleLayout.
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
import com.solrilix.qqst.ui.view.meview.RoundProgressBar;

public final class LayoutUcHeadTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final SimpleDraweeView sdvMeTitimeImg;

  @NonNull
  public final LinearLayout titleCenterLayout;

  /**
   * Refers to the same object as rootView, not a child, so changes made through titleLayout apply
   * to the whole bound layout.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvMeTitimeName;

  @NonNull
  public final ImageView ucMsgIv;

  @NonNull
  public final RoundProgressBar ucProgressbar;

  @NonNull
  public final ImageView ucSettingIv;

  private LayoutUcHeadTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull SimpleDraweeView sdvMeTitimeImg,
      @NonNull LinearLayout titleCenterLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvMeTitimeName, @NonNull ImageView ucMsgIv,
      @NonNull RoundProgressBar ucProgressbar, @NonNull ImageView ucSettingIv) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.sdvMeTitimeImg = sdvMeTitimeImg;
    this.titleCenterLayout = titleCenterLayout;
    this.titleLayout = titleLayout;
    this.tvMeTitimeName = tvMeTitimeName;
    this.ucMsgIv = ucMsgIv;
    this.ucProgressbar = ucProgressbar;
    this.ucSettingIv = ucSettingIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUcHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUcHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent supplies layout params while the inflater returns
    // the inflated root. Attaching is done by hand below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_uc_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUcHeadTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.sdv_me_titime_img;
      SimpleDraweeView sdvMeTitimeImg = rootView.findViewById(id);
      if (sdvMeTitimeImg == null) {
        break missingId;
      }

      id = R.id.title_center_layout;
      LinearLayout titleCenterLayout = rootView.findViewById(id);
      if (titleCenterLayout == null) {
        break missingId;
      }

      // No lookup is made for this field; the root view is cast and reused, so it can never be the
      // reported missing id. A root that is not a RelativeLayout fails here with
      // ClassCastException before the remaining lookups run.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.tv_me_titime_name;
      TextView tvMeTitimeName = rootView.findViewById(id);
      if (tvMeTitimeName == null) {
        break missingId;
      }

      id = R.id.uc_msg_iv;
      ImageView ucMsgIv = rootView.findViewById(id);
      if (ucMsgIv == null) {
        break missingId;
      }

      id = R.id.uc_progressbar;
      RoundProgressBar ucProgressbar = rootView.findViewById(id);
      if (ucProgressbar == null) {
        break missingId;
      }

      id = R.id.uc_setting_iv;
      ImageView ucSettingIv = rootView.findViewById(id);
      if (ucSettingIv == null) {
        break missingId;
      }

      // titleLayout and the first argument are the same view, cast twice.
      return new LayoutUcHeadTitleBinding((RelativeLayout) rootView, ivTitleReturn, sdvMeTitimeImg,
          titleCenterLayout, titleLayout, tvMeTitimeName, ucMsgIv, ucProgressbar, ucSettingIv);
    }
    // Reached only through a break, so id names the lookup that just failed; for example, if only
    // the RoundProgressBar is absent, the uc_progressbar id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
