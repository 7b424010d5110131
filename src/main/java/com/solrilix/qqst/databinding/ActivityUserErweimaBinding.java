/*
 * Holds typed references into the activity_user_erweima layout: two ImageViews and one TextView
 * under a LinearLayout root. inflate builds the tree and calls bind. bind checks each id in turn
 * and either constructs the binding or throws, naming the first id it could not find.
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

import com.solrilix.qqst.R;

/**
 * description：二维码页面
 */
public final class ActivityUserErweimaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeOneMoneyErweima;

  /**
   * Typed as TextView, which is how the view under iv_me_one_money_name is looked up, so callers
   * use TextView methods on it.
   */
  @NonNull
  public final TextView ivMeOneMoneyName;

  @NonNull
  public final ImageView ivTitleReturn;

  private ActivityUserErweimaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMeOneMoneyErweima, @NonNull TextView ivMeOneMoneyName,
      @NonNull ImageView ivTitleReturn) {
    this.rootView = rootView;
    this.ivMeOneMoneyErweima = ivMeOneMoneyErweima;
    this.ivMeOneMoneyName = ivMeOneMoneyName;
    this.ivTitleReturn = ivTitleReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view comes back, and parent, if non-null, only shapes
    // its layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_erweima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserErweimaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // If both iv_me_one_money_erweima and iv_title_return are missing, the message names
    // iv_me_one_money_erweima, the first one checked.
    missingId: {
      id = R.id.iv_me_one_money_erweima;
      ImageView ivMeOneMoneyErweima = rootView.findViewById(id);
      if (ivMeOneMoneyErweima == null) {
        break missingId;
      }

      id = R.id.iv_me_one_money_name;
      TextView ivMeOneMoneyName = rootView.findViewById(id);
      if (ivMeOneMoneyName == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      return new ActivityUserErweimaBinding((LinearLayout) rootView, ivMeOneMoneyErweima,
          ivMeOneMoneyName, ivTitleReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id is the one that failed, for example
    // com.solrilix.qqst:id/iv_title_return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
