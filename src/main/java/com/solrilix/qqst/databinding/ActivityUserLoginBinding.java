/*
 * Gives the activity_user_login layout a typed binding over nine child views: two EditTexts, three
 * TextViews, a CheckBox, an ImageView and two LinearLayouts. inflate parses the layout and hands
 * its root to bind. bind resolves every view by id and either builds the binding or throws, naming
 * the first id it could not find. The final fields hold the same view objects as the tree, so
 * listeners and text set through them act on the live layout.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

/**
 * <p>Project：qqst</p>
 * <p>Title：ActivityUserLoginBinding</p>
 * <p>Description：登录页面</p>
 */
public final class ActivityUserLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView. bind assigns the view found under bt_login_code to this type, so a view of
   * an unrelated class there throws ClassCastException.
   */
  @NonNull
  public final TextView btLoginCode;

  /**
   * R.id values are shared across the app, so this is the same cb_pay_details_ali constant that
   * ActivityRechargePayDetailsBinding uses. Each binding searches only its own tree.
   */
  @NonNull
  public final CheckBox cbPayDetailsAli;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final LinearLayout llLoginWeixin;

  @NonNull
  public final LinearLayout llLoginYjdl;

  @NonNull
  public final TextView tvLoginOk;

  @NonNull
  public final TextView tvLoginXy;

  /**
   * Private; every argument comes from a lookup in bind that has already returned non-null.
   */
  private ActivityUserLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btLoginCode,
      @NonNull CheckBox cbPayDetailsAli, @NonNull EditText etLoginCode,
      @NonNull EditText etLoginPhone, @NonNull ImageView ivTitleReturn,
      @NonNull LinearLayout llLoginWeixin, @NonNull LinearLayout llLoginYjdl,
      @NonNull TextView tvLoginOk, @NonNull TextView tvLoginXy) {
    this.rootView = rootView;
    this.btLoginCode = btLoginCode;
    this.cbPayDetailsAli = cbPayDetailsAli;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.ivTitleReturn = ivTitleReturn;
    this.llLoginWeixin = llLoginWeixin;
    this.llLoginYjdl = llLoginYjdl;
    this.tvLoginOk = tvLoginOk;
    this.tvLoginXy = tvLoginXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching to parent, which must then be
    // non-null, is done separately below.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Checks run in this fixed order, so if bt_login_code and tv_login_ok are both absent, only
    // bt_login_code is named.
    missingId: {
      id = R.id.bt_login_code;
      TextView btLoginCode = rootView.findViewById(id);
      if (btLoginCode == null) {
        break missingId;
      }

      id = R.id.cb_pay_details_ali;
      CheckBox cbPayDetailsAli = rootView.findViewById(id);
      if (cbPayDetailsAli == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      // iv_title_return is the same id constant used by the other bindings, and each resolves it
      // within its own tree.
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.ll_login_weixin;
      LinearLayout llLoginWeixin = rootView.findViewById(id);
      if (llLoginWeixin == null) {
        break missingId;
      }

      id = R.id.ll_login_yjdl;
      LinearLayout llLoginYjdl = rootView.findViewById(id);
      if (llLoginYjdl == null) {
        break missingId;
      }

      id = R.id.tv_login_ok;
      TextView tvLoginOk = rootView.findViewById(id);
      if (tvLoginOk == null) {
        break missingId;
      }

      id = R.id.tv_login_xy;
      TextView tvLoginXy = rootView.findViewById(id);
      if (tvLoginXy == null) {
        break missingId;
      }

      // Reached once all nine lookups have succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityUserLoginBinding((LinearLayout) rootView, btLoginCode, cbPayDetailsAli,
          etLoginCode, etLoginPhone, ivTitleReturn, llLoginWeixin, llLoginYjdl, tvLoginOk,
          tvLoginXy);
    }
    // Reached only by a break. The message names the id, for example
    // "com.solrilix.qqst:id/tv_login_xy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
