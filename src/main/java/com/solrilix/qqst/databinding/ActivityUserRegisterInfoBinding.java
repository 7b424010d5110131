/*
 * Binds the activity_user_register_info layout to an EditText, a LinearLayout, a SimpleDraweeView
 * and a TextView, held beside the LinearLayout root. inflate builds the tree and calls bind, which
 * finds the four views by id in a fixed order and throws with the first absent id's name. The
 * binding stores references only; text, images and click handling are set through its fields.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

/**
 * <p>Project：qqst</p>
 * <p>Title：ActivityUserRegisterInfoBinding</p>
 * <p>Description：注册填写头像和昵称</p>
 */
public final class ActivityUserRegisterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserRegisterNickName;

  /**
   * Uses the same ll_login_weixin id constant as ActivityUserLoginBinding. Ids are app-wide, but
   * bind searches only this layout's tree.
   */
  @NonNull
  public final LinearLayout llLoginWeixin;

  @NonNull
  public final SimpleDraweeView sdvUserRegisterImg;

  @NonNull
  public final TextView tvUserRegisterOk;

  private ActivityUserRegisterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserRegisterNickName, @NonNull LinearLayout llLoginWeixin,
      @NonNull SimpleDraweeView sdvUserRegisterImg, @NonNull TextView tvUserRegisterOk) {
    this.rootView = rootView;
    this.etUserRegisterNickName = etUserRegisterNickName;
    this.llLoginWeixin = llLoginWeixin;
    this.sdvUserRegisterImg = sdvUserRegisterImg;
    this.tvUserRegisterOk = tvUserRegisterOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view itself. attachToParent true then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_user_register_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Resource ids are case-sensitive, so the layout must declare et_user_register_nickName
      // exactly, including the capital N.
      id = R.id.et_user_register_nickName;
      EditText etUserRegisterNickName = rootView.findViewById(id);
      if (etUserRegisterNickName == null) {
        break missingId;
      }

      id = R.id.ll_login_weixin;
      LinearLayout llLoginWeixin = rootView.findViewById(id);
      if (llLoginWeixin == null) {
        break missingId;
      }

      id = R.id.sdv_user_register_img;
      SimpleDraweeView sdvUserRegisterImg = rootView.findViewById(id);
      if (sdvUserRegisterImg == null) {
        break missingId;
      }

      id = R.id.tv_user_register_ok;
      TextView tvUserRegisterOk = rootView.findViewById(id);
      if (tvUserRegisterOk == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root is cast to LinearLayout.
      return new ActivityUserRegisterInfoBinding((LinearLayout) rootView, etUserRegisterNickName,
          llLoginWeixin, sdvUserRegisterImg, tvUserRegisterOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: Missing required view with ID: com.solrilix.qqst:id/sdv_user_register_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
