/*
 * Ties eleven views of one layout to typed fields alongside the root; among them are two
 * LinearLayouts and a Fresco SimpleDraweeView. Either inflate overload inflates the layout and
 * calls bind, which resolves each id in a fixed order and builds the binding only if every view is
 * present. On the first absent view, bind throws NullPointerException naming that id, so a
 * returned binding has no null fields.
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
 * Holds the views of activity_me_one_money, the wallet screen (我的钱包).
 */
public final class ActivityMeOneMoneyBinding implements ViewBinding {
  /**
   * Exposed through getRoot; filled by casting the inflated root to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  /**
   * Container views are bound the same way as text views: bind only checks that each id resolves
   * to a non-null view. A view of another class under one of these ids would fail the implicit
   * cast with ClassCastException.
   */
  @NonNull
  public final LinearLayout llMyOneMoneyErweima;

  @NonNull
  public final LinearLayout llMyOneMoneyFk;

  @NonNull
  public final SimpleDraweeView sdvMyOneMoneyUserImg;

  @NonNull
  public final TextView tvMeOneMoneyFkmx;

  @NonNull
  public final TextView tvMeOneMoneyTxmx;

  @NonNull
  public final TextView tvMyOneMoneyQb;

  @NonNull
  public final TextView tvMyOneMoneyQqstqb;

  @NonNull
  public final TextView tvMyOneMoneyTx;

  @NonNull
  public final TextView tvMyOneMoneyUserId;

  @NonNull
  public final TextView tvMyOneMoneyUserName;

  /**
   * Private, reached only from bind with views it has already verified.
   */
  private ActivityMeOneMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull LinearLayout llMyOneMoneyErweima,
      @NonNull LinearLayout llMyOneMoneyFk, @NonNull SimpleDraweeView sdvMyOneMoneyUserImg,
      @NonNull TextView tvMeOneMoneyFkmx, @NonNull TextView tvMeOneMoneyTxmx,
      @NonNull TextView tvMyOneMoneyQb, @NonNull TextView tvMyOneMoneyQqstqb,
      @NonNull TextView tvMyOneMoneyTx, @NonNull TextView tvMyOneMoneyUserId,
      @NonNull TextView tvMyOneMoneyUserName) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.llMyOneMoneyErweima = llMyOneMoneyErweima;
    this.llMyOneMoneyFk = llMyOneMoneyFk;
    this.sdvMyOneMoneyUserImg = sdvMyOneMoneyUserImg;
    this.tvMeOneMoneyFkmx = tvMeOneMoneyFkmx;
    this.tvMeOneMoneyTxmx = tvMeOneMoneyTxmx;
    this.tvMyOneMoneyQb = tvMyOneMoneyQb;
    this.tvMyOneMoneyQqstqb = tvMyOneMoneyQqstqb;
    this.tvMyOneMoneyTx = tvMyOneMoneyTx;
    this.tvMyOneMoneyUserId = tvMyOneMoneyUserId;
    this.tvMyOneMoneyUserName = tvMyOneMoneyUserName;
  }

  /**
   * Returns the same root object on every call; the return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMeOneMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOneMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false); parent, when non-null, only sets the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_me_one_money, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOneMoneyBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    // Ids are tried in field order; if ll_my_one_money_fk and tv_my_one_money_tx are both absent,
    // the message names ll_my_one_money_fk, the earlier check.
    missingId: {
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.ll_my_one_money_erweima;
      LinearLayout llMyOneMoneyErweima = rootView.findViewById(id);
      if (llMyOneMoneyErweima == null) {
        break missingId;
      }

      id = R.id.ll_my_one_money_fk;
      LinearLayout llMyOneMoneyFk = rootView.findViewById(id);
      if (llMyOneMoneyFk == null) {
        break missingId;
      }

      id = R.id.sdv_my_one_money_user_img;
      SimpleDraweeView sdvMyOneMoneyUserImg = rootView.findViewById(id);
      if (sdvMyOneMoneyUserImg == null) {
        break missingId;
      }

      id = R.id.tv_me_one_money_fkmx;
      TextView tvMeOneMoneyFkmx = rootView.findViewById(id);
      if (tvMeOneMoneyFkmx == null) {
        break missingId;
      }

      id = R.id.tv_me_one_money_txmx;
      TextView tvMeOneMoneyTxmx = rootView.findViewById(id);
      if (tvMeOneMoneyTxmx == null) {
        break missingId;
      }

      id = R.id.tv_my_one_money_qb;
      TextView tvMyOneMoneyQb = rootView.findViewById(id);
      if (tvMyOneMoneyQb == null) {
        break missingId;
      }

      id = R.id.tv_my_one_money_qqstqb;
      TextView tvMyOneMoneyQqstqb = rootView.findViewById(id);
      if (tvMyOneMoneyQqstqb == null) {
        break missingId;
      }

      id = R.id.tv_my_one_money_tx;
      TextView tvMyOneMoneyTx = rootView.findViewById(id);
      if (tvMyOneMoneyTx == null) {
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

      // ClassCastException here if the layout root is not a LinearLayout.
      return new ActivityMeOneMoneyBinding((LinearLayout) rootView, ivTitleReturn,
          llMyOneMoneyErweima, llMyOneMoneyFk, sdvMyOneMoneyUserImg, tvMeOneMoneyFkmx,
          tvMeOneMoneyTxmx, tvMyOneMoneyQb, tvMyOneMoneyQqstqb, tvMyOneMoneyTx, tvMyOneMoneyUserId,
          tvMyOneMoneyUserName);
    }
    // Only reached via break; getResourceName renders id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
