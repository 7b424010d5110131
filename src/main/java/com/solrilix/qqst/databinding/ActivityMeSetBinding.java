/*
 * Binds the settings layout's LinearLayout root together with eleven required children: a return
 * icon, five RelativeLayout rows, a SwitchCompat and four TextViews. Both inflate overloads end in
 * bind, which looks up each id in turn and builds the object only after all eleven are found. The
 * first id that is missing ends the lookup and is reported by name in a NullPointerException. The
 * public fields are final and set once in the constructor, so a binding always points at the views
 * of the root it was built from.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

/**
 * Holds the views of activity_me_set, the settings screen (设置).
 */
public final class ActivityMeSetBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final RelativeLayout rlHomeSetAccountCancellation;

  @NonNull
  public final RelativeLayout rlMySetAbout;

  @NonNull
  public final RelativeLayout rlMySetBusiness;

  @NonNull
  public final RelativeLayout rlMySetFeedback;

  @NonNull
  public final RelativeLayout rlMySetModifyPassword;

  /**
   * This is an AndroidX SwitchCompat, so its checked state and listener are read and set through
   * that class.
   */
  @NonNull
  public final SwitchCompat scHomeSetDxts;

  @NonNull
  public final TextView tvHomeSetBb;

  @NonNull
  public final TextView tvMyFwxy;

  @NonNull
  public final TextView tvMySetTuichudd;

  @NonNull
  public final TextView tvMyYstk;

  /**
   * The parameters follow the alphabetical order of their id names, the same order bind looks them
   * up in.
   */
  private ActivityMeSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleReturn,
      @NonNull RelativeLayout rlHomeSetAccountCancellation, @NonNull RelativeLayout rlMySetAbout,
      @NonNull RelativeLayout rlMySetBusiness, @NonNull RelativeLayout rlMySetFeedback,
      @NonNull RelativeLayout rlMySetModifyPassword, @NonNull SwitchCompat scHomeSetDxts,
      @NonNull TextView tvHomeSetBb, @NonNull TextView tvMyFwxy, @NonNull TextView tvMySetTuichudd,
      @NonNull TextView tvMyYstk) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.rlHomeSetAccountCancellation = rlHomeSetAccountCancellation;
    this.rlMySetAbout = rlMySetAbout;
    this.rlMySetBusiness = rlMySetBusiness;
    this.rlMySetFeedback = rlMySetFeedback;
    this.rlMySetModifyPassword = rlMySetModifyPassword;
    this.scHomeSetDxts = scHomeSetDxts;
    this.tvHomeSetBb = tvHomeSetBb;
    this.tvMyFwxy = tvMyFwxy;
    this.tvMySetTuichudd = tvMySetTuichudd;
    this.tvMyYstk = tvMyYstk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is detached and its layout_* attributes yield no layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root and the parent only
    // supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_me_set, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSetBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. If both rl_my_set_about and tv_my_ystk were
      // missing, the exception would name rl_my_set_about, because it is checked earlier.
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.rl_home_set_account_cancellation;
      RelativeLayout rlHomeSetAccountCancellation = rootView.findViewById(id);
      if (rlHomeSetAccountCancellation == null) {
        break missingId;
      }

      id = R.id.rl_my_set_about;
      RelativeLayout rlMySetAbout = rootView.findViewById(id);
      if (rlMySetAbout == null) {
        break missingId;
      }

      id = R.id.rl_my_set_business;
      RelativeLayout rlMySetBusiness = rootView.findViewById(id);
      if (rlMySetBusiness == null) {
        break missingId;
      }

      id = R.id.rl_my_set_feedback;
      RelativeLayout rlMySetFeedback = rootView.findViewById(id);
      if (rlMySetFeedback == null) {
        break missingId;
      }

      id = R.id.rl_my_set_modify_password;
      RelativeLayout rlMySetModifyPassword = rootView.findViewById(id);
      if (rlMySetModifyPassword == null) {
        break missingId;
      }

      id = R.id.sc_home_set_dxts;
      // If a view with this id exists but is not a SwitchCompat, the assignment throws
      // ClassCastException rather than breaking out.
      SwitchCompat scHomeSetDxts = rootView.findViewById(id);
      if (scHomeSetDxts == null) {
        break missingId;
      }

      id = R.id.tv_home_set_bb;
      TextView tvHomeSetBb = rootView.findViewById(id);
      if (tvHomeSetBb == null) {
        break missingId;
      }

      id = R.id.tv_my_fwxy;
      TextView tvMyFwxy = rootView.findViewById(id);
      if (tvMyFwxy == null) {
        break missingId;
      }

      id = R.id.tv_my_set_tuichudd;
      TextView tvMySetTuichudd = rootView.findViewById(id);
      if (tvMySetTuichudd == null) {
        break missingId;
      }

      id = R.id.tv_my_ystk;
      TextView tvMyYstk = rootView.findViewById(id);
      if (tvMyYstk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException here.
      return new ActivityMeSetBinding((LinearLayout) rootView, ivTitleReturn,
          rlHomeSetAccountCancellation, rlMySetAbout, rlMySetBusiness, rlMySetFeedback,
          rlMySetModifyPassword, scHomeSetDxts, tvHomeSetBb, tvMyFwxy, tvMySetTuichudd, tvMyYstk);
    }
    // getResourceName resolves the failing int id to its package:type/name string so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
