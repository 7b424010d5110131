/*
 * Holds five views of one layout, an EditText, an ImageView, a LinearLayout and two TextViews,
 * plus the root. Each inflate overload inflates the layout and passes the tree to bind. bind looks
 * the ids up one at a time and builds the binding only if all resolve; the first miss ends in
 * NullPointerException naming that id.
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

import com.solrilix.qqst.R;

/**
 * Holds the views of activity_me_one_money_tx, the withdraw screen (提现).
 */
public final class ActivityMeOneMoneyTxBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMyOneMoneyTxje;

  @NonNull
  public final ImageView ivTitleReturn;

  /**
   * Bound like the other views; a view under this id that is not a LinearLayout would fail the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llMyOneMoneyBindingAlipay;

  @NonNull
  public final TextView tvMyOneMoneyOk;

  @NonNull
  public final TextView tvMyOneMoneyZhifubao;

  /**
   * Private; bind supplies views it has already found non-null.
   */
  private ActivityMeOneMoneyTxBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMyOneMoneyTxje, @NonNull ImageView ivTitleReturn,
      @NonNull LinearLayout llMyOneMoneyBindingAlipay, @NonNull TextView tvMyOneMoneyOk,
      @NonNull TextView tvMyOneMoneyZhifubao) {
    this.rootView = rootView;
    this.etMyOneMoneyTxje = etMyOneMoneyTxje;
    this.ivTitleReturn = ivTitleReturn;
    this.llMyOneMoneyBindingAlipay = llMyOneMoneyBindingAlipay;
    this.tvMyOneMoneyOk = tvMyOneMoneyOk;
    this.tvMyOneMoneyZhifubao = tvMyOneMoneyZhifubao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a null parent with no attaching.
   */
  @NonNull
  public static ActivityMeOneMoneyTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOneMoneyTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, the inflater only uses parent, if present, for the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_me_one_money_tx, parent, false);
    // Attaching happens here, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOneMoneyTxBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    // Order matters only for the message: of the missing ids, the one checked first is the one
    // reported.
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

      id = R.id.ll_my_one_money_binding_alipay;
      LinearLayout llMyOneMoneyBindingAlipay = rootView.findViewById(id);
      if (llMyOneMoneyBindingAlipay == null) {
        break missingId;
      }

      id = R.id.tv_my_one_money_ok;
      TextView tvMyOneMoneyOk = rootView.findViewById(id);
      if (tvMyOneMoneyOk == null) {
        break missingId;
      }

      id = R.id.tv_my_one_money_zhifubao;
      TextView tvMyOneMoneyZhifubao = rootView.findViewById(id);
      if (tvMyOneMoneyZhifubao == null) {
        break missingId;
      }

      return new ActivityMeOneMoneyTxBinding((LinearLayout) rootView, etMyOneMoneyTxje,
          ivTitleReturn, llMyOneMoneyBindingAlipay, tvMyOneMoneyOk, tvMyOneMoneyZhifubao);
    }
    // getResourceName renders the failing id in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
