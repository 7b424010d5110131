/*
 * Holds typed, final references to the views of the activity_home_details_pay_details layout,
 * under a LinearLayout root. Instances come only from inflate or bind, because the constructor is
 * private. Both inflate methods build the view tree and pass it to bind. bind looks up every
 * required view and either builds the binding or throws. A returned binding therefore always has
 * its three CheckBox, one ImageView, three RelativeLayout, one SimpleDraweeView and eight TextView
 * fields filled, and none of them change afterwards.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

public final class ActivityHomeDetailsPayDetailsBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout rather than a plain View so getRoot can return that type, and the same
   * object is returned on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPayDetailsAli;

  @NonNull
  public final CheckBox cbPayDetailsWx;

  @NonNull
  public final CheckBox cbPayDetailsYsf;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final RelativeLayout rlPayDetailsAli;

  @NonNull
  public final RelativeLayout rlPayDetailsWx;

  @NonNull
  public final RelativeLayout rlPayDetailsYsf;

  @NonNull
  public final SimpleDraweeView sdvHomeDetailsPayImg;

  @NonNull
  public final TextView tvHomeDetailsPayJe;

  @NonNull
  public final TextView tvHomeDetailsPayLjzf;

  @NonNull
  public final TextView tvHomeDetailsPayMc;

  @NonNull
  public final TextView tvHomeDetailsPayName;

  @NonNull
  public final TextView tvHomeDetailsPayRq;

  @NonNull
  public final TextView tvHomeDetailsPaySl;

  @NonNull
  public final TextView tvHomeDetailsPayZjine;

  @NonNull
  public final TextView tvHomeDetailsPayZsl;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument list in bind exactly: eight TextView parameters share
   * a type, so two swapped arguments would still compile and put views in the wrong fields.
   */
  private ActivityHomeDetailsPayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPayDetailsAli, @NonNull CheckBox cbPayDetailsWx,
      @NonNull CheckBox cbPayDetailsYsf, @NonNull ImageView ivTitleReturn,
      @NonNull RelativeLayout rlPayDetailsAli, @NonNull RelativeLayout rlPayDetailsWx,
      @NonNull RelativeLayout rlPayDetailsYsf, @NonNull SimpleDraweeView sdvHomeDetailsPayImg,
      @NonNull TextView tvHomeDetailsPayJe, @NonNull TextView tvHomeDetailsPayLjzf,
      @NonNull TextView tvHomeDetailsPayMc, @NonNull TextView tvHomeDetailsPayName,
      @NonNull TextView tvHomeDetailsPayRq, @NonNull TextView tvHomeDetailsPaySl,
      @NonNull TextView tvHomeDetailsPayZjine, @NonNull TextView tvHomeDetailsPayZsl) {
    this.rootView = rootView;
    this.cbPayDetailsAli = cbPayDetailsAli;
    this.cbPayDetailsWx = cbPayDetailsWx;
    this.cbPayDetailsYsf = cbPayDetailsYsf;
    this.ivTitleReturn = ivTitleReturn;
    this.rlPayDetailsAli = rlPayDetailsAli;
    this.rlPayDetailsWx = rlPayDetailsWx;
    this.rlPayDetailsYsf = rlPayDetailsYsf;
    this.sdvHomeDetailsPayImg = sdvHomeDetailsPayImg;
    this.tvHomeDetailsPayJe = tvHomeDetailsPayJe;
    this.tvHomeDetailsPayLjzf = tvHomeDetailsPayLjzf;
    this.tvHomeDetailsPayMc = tvHomeDetailsPayMc;
    this.tvHomeDetailsPayName = tvHomeDetailsPayName;
    this.tvHomeDetailsPayRq = tvHomeDetailsPayRq;
    this.tvHomeDetailsPaySl = tvHomeDetailsPaySl;
    this.tvHomeDetailsPayZjine = tvHomeDetailsPayZjine;
    this.tvHomeDetailsPayZsl = tvHomeDetailsPayZsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent until the caller
   * places it, for example through getRoot.
   */
  @NonNull
  public static ActivityHomeDetailsPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when attachToParent is false, so the root's layout
   * parameters can be created for the parent's type. When attaching is asked for, it is done here
   * with addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityHomeDetailsPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_details_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, bind throws; when attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDetailsPayDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of their names. If cb_pay_details_wx and
      // tv_home_details_pay_rq were both absent, id would still hold cb_pay_details_wx when the
      // block is left, so only that one is reported.
      id = R.id.cb_pay_details_ali;
      // findViewById is generic, so the result is cast to CheckBox at this assignment. A view with
      // this id but another class throws ClassCastException instead of taking the missing-view
      // path.
      CheckBox cbPayDetailsAli = rootView.findViewById(id);
      if (cbPayDetailsAli == null) {
        break missingId;
      }

      id = R.id.cb_pay_details_wx;
      CheckBox cbPayDetailsWx = rootView.findViewById(id);
      if (cbPayDetailsWx == null) {
        break missingId;
      }

      id = R.id.cb_pay_details_ysf;
      CheckBox cbPayDetailsYsf = rootView.findViewById(id);
      if (cbPayDetailsYsf == null) {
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

      id = R.id.rl_pay_details_ysf;
      RelativeLayout rlPayDetailsYsf = rootView.findViewById(id);
      if (rlPayDetailsYsf == null) {
        break missingId;
      }

      id = R.id.sdv_home_details_pay_img;
      SimpleDraweeView sdvHomeDetailsPayImg = rootView.findViewById(id);
      if (sdvHomeDetailsPayImg == null) {
        break missingId;
      }

      id = R.id.tv_home_details_pay_je;
      TextView tvHomeDetailsPayJe = rootView.findViewById(id);
      if (tvHomeDetailsPayJe == null) {
        break missingId;
      }

      id = R.id.tv_home_details_pay_ljzf;
      TextView tvHomeDetailsPayLjzf = rootView.findViewById(id);
      if (tvHomeDetailsPayLjzf == null) {
        break missingId;
      }

      id = R.id.tv_home_details_pay_mc;
      TextView tvHomeDetailsPayMc = rootView.findViewById(id);
      if (tvHomeDetailsPayMc == null) {
        break missingId;
      }

      id = R.id.tv_home_details_pay_name;
      TextView tvHomeDetailsPayName = rootView.findViewById(id);
      if (tvHomeDetailsPayName == null) {
        break missingId;
      }

      id = R.id.tv_home_details_pay_rq;
      TextView tvHomeDetailsPayRq = rootView.findViewById(id);
      if (tvHomeDetailsPayRq == null) {
        break missingId;
      }

      id = R.id.tv_home_details_pay_sl;
      TextView tvHomeDetailsPaySl = rootView.findViewById(id);
      if (tvHomeDetailsPaySl == null) {
        break missingId;
      }

      id = R.id.tv_home_details_pay_zjine;
      TextView tvHomeDetailsPayZjine = rootView.findViewById(id);
      if (tvHomeDetailsPayZjine == null) {
        break missingId;
      }

      id = R.id.tv_home_details_pay_zsl;
      TextView tvHomeDetailsPayZsl = rootView.findViewById(id);
      if (tvHomeDetailsPayZsl == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root of another class
      // throws ClassCastException here, after all sixteen lookups have passed.
      return new ActivityHomeDetailsPayDetailsBinding((LinearLayout) rootView, cbPayDetailsAli,
          cbPayDetailsWx, cbPayDetailsYsf, ivTitleReturn, rlPayDetailsAli, rlPayDetailsWx,
          rlPayDetailsYsf, sdvHomeDetailsPayImg, tvHomeDetailsPayJe, tvHomeDetailsPayLjzf,
          tvHomeDetailsPayMc, tvHomeDetailsPayName, tvHomeDetailsPayRq, tvHomeDetailsPaySl,
          tvHomeDetailsPayZjine, tvHomeDetailsPayZsl);
    }
    // Reached only through a break, so id names the first absent view. getResourceName turns that
    // id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
