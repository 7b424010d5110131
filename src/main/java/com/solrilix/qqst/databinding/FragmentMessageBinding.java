/*
 * Turns the fragment_message layout into a typed holder: a LinearLayout root with three
 * RelativeLayouts and four TextViews, exposed as final public fields. Either inflate overload
 * builds the view tree and passes it to bind. bind runs seven null-checked lookups and constructs
 * the binding only after the last one succeeds; the first failed lookup ends the method with an
 * exception instead.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

/**
 * Holds the views of fragment_message, the queue tab (排队).
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMyOnePaiduiHao;

  @NonNull
  public final RelativeLayout rlMyOnePaiduiQuan;

  @NonNull
  public final RelativeLayout rlMyOnePaiduiRule;

  @NonNull
  public final TextView tvMessageSqsm;

  @NonNull
  public final TextView tvMyOnePaiduiHao;

  @NonNull
  public final TextView tvMyOnePaiduiYingshouhao;

  @NonNull
  public final TextView tvMyOnePaiduiZonghao;

  /**
   * Arguments arrive in the same order bind looked them up, and each is stored once; the fields
   * never change after construction.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlMyOnePaiduiHao, @NonNull RelativeLayout rlMyOnePaiduiQuan,
      @NonNull RelativeLayout rlMyOnePaiduiRule, @NonNull TextView tvMessageSqsm,
      @NonNull TextView tvMyOnePaiduiHao, @NonNull TextView tvMyOnePaiduiYingshouhao,
      @NonNull TextView tvMyOnePaiduiZonghao) {
    this.rootView = rootView;
    this.rlMyOnePaiduiHao = rlMyOnePaiduiHao;
    this.rlMyOnePaiduiQuan = rlMyOnePaiduiQuan;
    this.rlMyOnePaiduiRule = rlMyOnePaiduiRule;
    this.tvMessageSqsm = tvMessageSqsm;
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
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or the addView call fails with
   * NullPointerException.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself, which bind needs, rather than the
    // parent that attach-on-inflate would return.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    // Lookups are sequential, so only the first gap is reported. With the third and sixth views
    // both absent, the exception names rl_my_one_paidui_rule and the sixth is never searched for.
    missingId: {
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

      id = R.id.tv_message_sqsm;
      TextView tvMessageSqsm = rootView.findViewById(id);
      if (tvMessageSqsm == null) {
        break missingId;
      }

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

      // Reached only after all seven checks pass; the LinearLayout cast is the one check left and
      // throws ClassCastException for a root of another type.
      return new FragmentMessageBinding((LinearLayout) rootView, rlMyOnePaiduiHao,
          rlMyOnePaiduiQuan, rlMyOnePaiduiRule, tvMessageSqsm, tvMyOnePaiduiHao,
          tvMyOnePaiduiYingshouhao, tvMyOnePaiduiZonghao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout missing any of these views is caught at bind time rather than at
    // the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
