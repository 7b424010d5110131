/*
 * Turns the activity_recharge layout into an object of typed view references. inflate parses the
 * layout, optionally adds it to a parent, and hands the root to bind. bind resolves twelve child
 * views by id and stores them, with the root, in final fields. bind can also be called on its own
 * for a tree built elsewhere, as long as its root is a LinearLayout and every id is present. The
 * binding keeps no other state and never searches the tree again, so callers read the fields
 * directly and use getRoot as the content view.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

/**
 * <p>Project：qqst</p>
 * <p>Title：ActivityRechargeBinding</p>
 * <p>Description：充值页</p>
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Kept only for getRoot. It is the same object bind received, cast to LinearLayout, so a layout
   * with any other root type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRechargeZidingyi;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final SimpleDraweeView sdvMyOneMoneyUserImg;

  @NonNull
  public final TextView tvMyOneMoneyUserId;

  @NonNull
  public final TextView tvMyOneMoneyUserName;

  @NonNull
  public final TextView tvRechargeErbai;

  @NonNull
  public final TextView tvRechargeGmmx;

  @NonNull
  public final TextView tvRechargeOk;

  @NonNull
  public final TextView tvRechargeQysj;

  @NonNull
  public final TextView tvRechargeSanbai;

  @NonNull
  public final TextView tvRechargeWubai;

  @NonNull
  public final TextView tvRechargeYibai;

  /**
   * Private, so every instance comes from bind after each lookup has returned a non-null view; the
   * constructor only stores its arguments.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRechargeZidingyi, @NonNull ImageView ivTitleReturn,
      @NonNull SimpleDraweeView sdvMyOneMoneyUserImg, @NonNull TextView tvMyOneMoneyUserId,
      @NonNull TextView tvMyOneMoneyUserName, @NonNull TextView tvRechargeErbai,
      @NonNull TextView tvRechargeGmmx, @NonNull TextView tvRechargeOk,
      @NonNull TextView tvRechargeQysj, @NonNull TextView tvRechargeSanbai,
      @NonNull TextView tvRechargeWubai, @NonNull TextView tvRechargeYibai) {
    this.rootView = rootView;
    this.etRechargeZidingyi = etRechargeZidingyi;
    this.ivTitleReturn = ivTitleReturn;
    this.sdvMyOneMoneyUserImg = sdvMyOneMoneyUserImg;
    this.tvMyOneMoneyUserId = tvMyOneMoneyUserId;
    this.tvMyOneMoneyUserName = tvMyOneMoneyUserName;
    this.tvRechargeErbai = tvRechargeErbai;
    this.tvRechargeGmmx = tvRechargeGmmx;
    this.tvRechargeOk = tvRechargeOk;
    this.tvRechargeQysj = tvRechargeQysj;
    this.tvRechargeSanbai = tvRechargeSanbai;
    this.tvRechargeWubai = tvRechargeWubai;
    this.tvRechargeYibai = tvRechargeYibai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into container-specific layout params.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return the
    // parent rather than the inflated view, and bind needs the layout's own root. The parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // Adding after inflation keeps root pointing at the new view; addView appends it after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and every descendant, so each id may sit at any depth. A
   * duplicate id resolves to the first match in depth-first order.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // When several views are absent, only the first in this order is reported. For example, if
    // both et_recharge_zidingyi and tv_recharge_ok are missing, the message names
    // et_recharge_zidingyi.
    missingId: {
      id = R.id.et_recharge_zidingyi;
      EditText etRechargeZidingyi = rootView.findViewById(id);
      if (etRechargeZidingyi == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.sdv_my_one_money_user_img;
      SimpleDraweeView sdvMyOneMoneyUserImg = rootView.findViewById(id);
      if (sdvMyOneMoneyUserImg == null) {
        break missingId;
      }

      id = R.id.tv_my_one_money_user_id;
      TextView tvMyOneMoneyUserId = rootView.findViewById(id);
      if (tvMyOneMoneyUserId == null) {
        break missingId;
      }

      id = R.id.tv_my_one_money_user_name;
      TextView tvMyOneMoneyUserName = rootView.findViewById(id);
      if (tvMyOneMoneyUserName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_erbai;
      TextView tvRechargeErbai = rootView.findViewById(id);
      if (tvRechargeErbai == null) {
        break missingId;
      }

      id = R.id.tv_recharge_gmmx;
      TextView tvRechargeGmmx = rootView.findViewById(id);
      if (tvRechargeGmmx == null) {
        break missingId;
      }

      id = R.id.tv_recharge_ok;
      TextView tvRechargeOk = rootView.findViewById(id);
      if (tvRechargeOk == null) {
        break missingId;
      }

      id = R.id.tv_recharge_qysj;
      TextView tvRechargeQysj = rootView.findViewById(id);
      if (tvRechargeQysj == null) {
        break missingId;
      }

      id = R.id.tv_recharge_sanbai;
      TextView tvRechargeSanbai = rootView.findViewById(id);
      if (tvRechargeSanbai == null) {
        break missingId;
      }

      id = R.id.tv_recharge_wubai;
      TextView tvRechargeWubai = rootView.findViewById(id);
      if (tvRechargeWubai == null) {
        break missingId;
      }

      id = R.id.tv_recharge_yibai;
      TextView tvRechargeYibai = rootView.findViewById(id);
      if (tvRechargeYibai == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast assumes the root is a
      // LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, etRechargeZidingyi, ivTitleReturn,
          sdvMyOneMoneyUserImg, tvMyOneMoneyUserId, tvMyOneMoneyUserName, tvRechargeErbai,
          tvRechargeGmmx, tvRechargeOk, tvRechargeQysj, tvRechargeSanbai, tvRechargeWubai,
          tvRechargeYibai);
    }
    // Reached only by a break, so id names the missing view. The message carries its full name,
    // for example "com.solrilix.qqst:id/tv_recharge_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this binding therefore fails at bind time, not at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
