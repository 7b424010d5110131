/*
 * Binds the queue-screen layout, which has eight required child views: a back icon, three
 * RelativeLayout rows and four TextViews. inflate creates the layout and bind resolves each id in
 * the written order. bind returns a holder only when every view was found, and otherwise throws a
 * NullPointerException naming the first missing id. The rows are exposed whole as RelativeLayout
 * fields beside the text views.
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
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

/**
 * Holds the views of activity_me_one_paidui, the queue screen (排队中).
 */
public final class ActivityMeOnePaiduiBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so a different root element fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  /**
   * Typed RelativeLayout: if the layout declares rl_my_one_paidui_hao as another ViewGroup, the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlMyOnePaiduiHao;

  @NonNull
  public final RelativeLayout rlMyOnePaiduiQuan;

  @NonNull
  public final RelativeLayout rlMyOnePaiduiRule;

  @NonNull
  public final TextView tvMeOnePaiduiSqsm;

  @NonNull
  public final TextView tvMyOnePaiduiHao;

  @NonNull
  public final TextView tvMyOnePaiduiYingshouhao;

  @NonNull
  public final TextView tvMyOnePaiduiZonghao;

  /**
   * Parameters mirror the lookup order in bind. Four of them are TextViews, so a swapped argument
   * compiles but mislabels a field.
   */
  private ActivityMeOnePaiduiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull RelativeLayout rlMyOnePaiduiHao,
      @NonNull RelativeLayout rlMyOnePaiduiQuan, @NonNull RelativeLayout rlMyOnePaiduiRule,
      @NonNull TextView tvMeOnePaiduiSqsm, @NonNull TextView tvMyOnePaiduiHao,
      @NonNull TextView tvMyOnePaiduiYingshouhao, @NonNull TextView tvMyOnePaiduiZonghao) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.rlMyOnePaiduiHao = rlMyOnePaiduiHao;
    this.rlMyOnePaiduiQuan = rlMyOnePaiduiQuan;
    this.rlMyOnePaiduiRule = rlMyOnePaiduiRule;
    this.tvMeOnePaiduiSqsm = tvMeOnePaiduiSqsm;
    this.tvMyOnePaiduiHao = tvMyOnePaiduiHao;
    this.tvMyOnePaiduiYingshouhao = tvMyOnePaiduiYingshouhao;
    this.tvMyOnePaiduiZonghao = tvMyOnePaiduiZonghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeOnePaiduiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root element's layout_* attributes get no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOnePaiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params without adding it
    // yet.
    View root = inflater.inflate(R.layout.activity_me_one_paidui, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOnePaiduiBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      // The back icon is checked first, so its absence is reported before any other missing view.
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.rl_my_one_paidui_hao;
      RelativeLayout rlMyOnePaiduiHao = rootView.findViewById(id);
      if (rlMyOnePaiduiHao == null) {
        break missingId;
      }

      id = R.id.rl_my_one_paidui_quan;
      RelativeLayout rlMyOnePaiduiQuan = rootView.findViewById(id);
      if (rlMyOnePaiduiQuan == null) {
        break missingId;
      }

      id = R.id.rl_my_one_paidui_rule;
      RelativeLayout rlMyOnePaiduiRule = rootView.findViewById(id);
      if (rlMyOnePaiduiRule == null) {
        break missingId;
      }

      id = R.id.tv_me_one_paidui_sqsm;
      TextView tvMeOnePaiduiSqsm = rootView.findViewById(id);
      if (tvMeOnePaiduiSqsm == null) {
        break missingId;
      }

      // tv_my_one_paidui_hao is a separate id from rl_my_one_paidui_hao. Both must exist, and the
      // row is checked first.
      id = R.id.tv_my_one_paidui_hao;
      TextView tvMyOnePaiduiHao = rootView.findViewById(id);
      if (tvMyOnePaiduiHao == null) {
        break missingId;
      }

      id = R.id.tv_my_one_paidui_yingshouhao;
      TextView tvMyOnePaiduiYingshouhao = rootView.findViewById(id);
      if (tvMyOnePaiduiYingshouhao == null) {
        break missingId;
      }

      id = R.id.tv_my_one_paidui_zonghao;
      TextView tvMyOnePaiduiZonghao = rootView.findViewById(id);
      if (tvMyOnePaiduiZonghao == null) {
        break missingId;
      }

      // Built only after all eight lookups succeeded; the cast still requires a LinearLayout root.
      return new ActivityMeOnePaiduiBinding((LinearLayout) rootView, ivTitleReturn,
          rlMyOnePaiduiHao, rlMyOnePaiduiQuan, rlMyOnePaiduiRule, tvMeOnePaiduiSqsm,
          tvMyOnePaiduiHao, tvMyOnePaiduiYingshouhao, tvMyOnePaiduiZonghao);
    }
    // Example: with the back icon and three rows found but tv_me_one_paidui_sqsm absent, the fifth
    // check breaks. The message names tv_me_one_paidui_sqsm, and the remaining three ids are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
