/*
 * Wraps the activity_recharge_pay_details layout in typed references to its seven child views: two
 * CheckBoxes, a title ImageView, two RelativeLayouts and two TextViews. inflate creates the tree
 * and passes the root to bind, which resolves each view by id and throws as soon as one is absent.
 * Nothing here links the CheckBoxes to each other or to the RelativeLayouts; any such behaviour is
 * set up through the fields.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

/**
 * <p>Project：qqst</p>
 * <p>Title：ActivityRechargePayDetailsBinding</p>
 * <p>Description：选择支付</p>
 */
public final class ActivityRechargePayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPayDetailsAli;

  @NonNull
  public final CheckBox cbPayDetailsWx;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final RelativeLayout rlPayDetailsAli;

  @NonNull
  public final RelativeLayout rlPayDetailsWx;

  @NonNull
  public final TextView tvPayDetailsOk;

  @NonNull
  public final TextView tvPayDetailsQian;

  /**
   * Reached only through bind, so each argument has already been checked for null.
   */
  private ActivityRechargePayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPayDetailsAli, @NonNull CheckBox cbPayDetailsWx,
      @NonNull ImageView ivTitleReturn, @NonNull RelativeLayout rlPayDetailsAli,
      @NonNull RelativeLayout rlPayDetailsWx, @NonNull TextView tvPayDetailsOk,
      @NonNull TextView tvPayDetailsQian) {
    this.rootView = rootView;
    this.cbPayDetailsAli = cbPayDetailsAli;
    this.cbPayDetailsWx = cbPayDetailsWx;
    this.ivTitleReturn = ivTitleReturn;
    this.rlPayDetailsAli = rlPayDetailsAli;
    this.rlPayDetailsWx = rlPayDetailsWx;
    this.tvPayDetailsOk = tvPayDetailsOk;
    this.tvPayDetailsQian = tvPayDetailsQian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargePayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView is called on
   * it.
   */
  @NonNull
  public static ActivityRechargePayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_recharge_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are matched by id anywhere under rootView. The root itself must be a LinearLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static ActivityRechargePayDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order, so if both cb_pay_details_wx and tv_pay_details_ok are
    // missing, only cb_pay_details_wx is reported.
    missingId: {
      id = R.id.cb_pay_details_ali;
      CheckBox cbPayDetailsAli = rootView.findViewById(id);
      if (cbPayDetailsAli == null) {
        break missingId;
      }

      id = R.id.cb_pay_details_wx;
      CheckBox cbPayDetailsWx = rootView.findViewById(id);
      if (cbPayDetailsWx == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.rl_pay_details_ali;
      RelativeLayout rlPayDetailsAli = rootView.findViewById(id);
      if (rlPayDetailsAli == null) {
        break missingId;
      }

      id = R.id.rl_pay_details_wx;
      RelativeLayout rlPayDetailsWx = rootView.findViewById(id);
      if (rlPayDetailsWx == null) {
        break missingId;
      }

      id = R.id.tv_pay_details_ok;
      TextView tvPayDetailsOk = rootView.findViewById(id);
      if (tvPayDetailsOk == null) {
        break missingId;
      }

      id = R.id.tv_pay_details_qian;
      TextView tvPayDetailsQian = rootView.findViewById(id);
      if (tvPayDetailsQian == null) {
        break missingId;
      }

      return new ActivityRechargePayDetailsBinding((LinearLayout) rootView, cbPayDetailsAli,
          cbPayDetailsWx, ivTitleReturn, rlPayDetailsAli, rlPayDetailsWx, tvPayDetailsOk,
          tvPayDetailsQian);
    }
    // Reached only by a break, so id holds the id whose lookup returned null. getResourceName
    // gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For an absent tv_pay_details_qian, the message reads Missing required view with ID:
    // com.solrilix.qqst:id/tv_pay_details_qian.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
