/*
 * Binds six views of one layout, four EditTexts, an ImageView and a TextView, to typed fields next
 * to the root. The inflate overloads inflate the layout and defer to bind. bind fetches every view
 * by id in a fixed order and calls the private constructor only when all six exist. A missing view
 * ends bind with a NullPointerException whose message carries that view's resource name.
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
 * Holds the views of activity_me_one_money_tx_binding_alipay (绑定支付宝).
 */
public final class ActivityMeOneMoneyTxBindingAlipayBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the inflated root cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and assigned once; bind has null-checked all of them before the
   * constructor runs.
   */
  @NonNull
  public final EditText etBindingAlipayName;

  @NonNull
  public final EditText etBindingAlipaySfzh;

  @NonNull
  public final EditText etBindingAlipayZfbHao;

  @NonNull
  public final EditText etBindingAlipayZfbName;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView tvBindingAlipayOk;

  /**
   * Only bind calls this private constructor.
   */
  private ActivityMeOneMoneyTxBindingAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBindingAlipayName, @NonNull EditText etBindingAlipaySfzh,
      @NonNull EditText etBindingAlipayZfbHao, @NonNull EditText etBindingAlipayZfbName,
      @NonNull ImageView ivTitleReturn, @NonNull TextView tvBindingAlipayOk) {
    this.rootView = rootView;
    this.etBindingAlipayName = etBindingAlipayName;
    this.etBindingAlipaySfzh = etBindingAlipaySfzh;
    this.etBindingAlipayZfbHao = etBindingAlipayZfbHao;
    this.etBindingAlipayZfbName = etBindingAlipayZfbName;
    this.ivTitleReturn = ivTitleReturn;
    this.tvBindingAlipayOk = tvBindingAlipayOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, through the longer overload.
   */
  @NonNull
  public static ActivityMeOneMoneyTxBindingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOneMoneyTxBindingAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater; parent, if given, only determines the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_me_one_money_tx_binding_alipay, parent, false);
    // Attaching by hand means parent must not be null while attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOneMoneyTxBindingAlipayBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    // The four EditTexts are checked first; if et_binding_alipay_sfzh is missing, only
    // et_binding_alipay_name has been found, and the message names et_binding_alipay_sfzh.
    missingId: {
      id = R.id.et_binding_alipay_name;
      EditText etBindingAlipayName = rootView.findViewById(id);
      if (etBindingAlipayName == null) {
        break missingId;
      }

      id = R.id.et_binding_alipay_sfzh;
      EditText etBindingAlipaySfzh = rootView.findViewById(id);
      if (etBindingAlipaySfzh == null) {
        break missingId;
      }

      id = R.id.et_binding_alipay_zfb_hao;
      EditText etBindingAlipayZfbHao = rootView.findViewById(id);
      if (etBindingAlipayZfbHao == null) {
        break missingId;
      }

      id = R.id.et_binding_alipay_zfb_name;
      EditText etBindingAlipayZfbName = rootView.findViewById(id);
      if (etBindingAlipayZfbName == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.tv_binding_alipay_ok;
      TextView tvBindingAlipayOk = rootView.findViewById(id);
      if (tvBindingAlipayOk == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMeOneMoneyTxBindingAlipayBinding((LinearLayout) rootView,
          etBindingAlipayName, etBindingAlipaySfzh, etBindingAlipayZfbHao, etBindingAlipayZfbName,
          ivTitleReturn, tvBindingAlipayOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
