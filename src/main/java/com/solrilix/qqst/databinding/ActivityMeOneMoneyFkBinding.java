/*
 * Binds five views of one layout, an EditText, an ImageView, a SimpleDraweeView and two TextViews,
 * together with the root. The inflate overloads build the view tree and hand it to bind. bind
 * checks each id in turn and constructs the binding only when none is missing; otherwise it throws
 * NullPointerException with the missing view's name.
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
 * Holds the views of activity_me_one_money_fk, paying a merchant from the wallet (付款).
 */
public final class ActivityMeOneMoneyFkBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the inflated root cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMyOneMoneyTxje;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final SimpleDraweeView sdvMeUserImg;

  @NonNull
  public final TextView tvMeOneMoneyFkName;

  @NonNull
  public final TextView tvMyOneMoneyOk;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityMeOneMoneyFkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMyOneMoneyTxje, @NonNull ImageView ivTitleReturn,
      @NonNull SimpleDraweeView sdvMeUserImg, @NonNull TextView tvMeOneMoneyFkName,
      @NonNull TextView tvMyOneMoneyOk) {
    this.rootView = rootView;
    this.etMyOneMoneyTxje = etMyOneMoneyTxje;
    this.ivTitleReturn = ivTitleReturn;
    this.sdvMeUserImg = sdvMeUserImg;
    this.tvMeOneMoneyFkName = tvMeOneMoneyFkName;
    this.tvMyOneMoneyOk = tvMyOneMoneyOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, via the three-argument overload.
   */
  @NonNull
  public static ActivityMeOneMoneyFkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOneMoneyFkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater leaves attaching to the code below; parent only lends LayoutParams.
    View root = inflater.inflate(R.layout.activity_me_one_money_fk, parent, false);
    // addView on parent needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOneMoneyFkBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    // The first failing lookup wins: with sdv_me_user_img absent, the two earlier views are found,
    // then id is left at R.id.sdv_me_user_img and the remaining two are never searched.
    missingId: {
      id = R.id.et_my_one_money_txje;
      EditText etMyOneMoneyTxje = rootView.findViewById(id);
      if (etMyOneMoneyTxje == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.sdv_me_user_img;
      SimpleDraweeView sdvMeUserImg = rootView.findViewById(id);
      if (sdvMeUserImg == null) {
        break missingId;
      }

      id = R.id.tv_me_one_money_fk_name;
      TextView tvMeOneMoneyFkName = rootView.findViewById(id);
      if (tvMeOneMoneyFkName == null) {
        break missingId;
      }

      id = R.id.tv_my_one_money_ok;
      TextView tvMyOneMoneyOk = rootView.findViewById(id);
      if (tvMyOneMoneyOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMeOneMoneyFkBinding((LinearLayout) rootView, etMyOneMoneyTxje,
          ivTitleReturn, sdvMeUserImg, tvMeOneMoneyFkName, tvMyOneMoneyOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
