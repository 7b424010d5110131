/*
 * Wraps one inflated item_recharge_record layout: a LinearLayout root and four TextView children
 * kept in final fields. Both inflate overloads end in bind, which looks up the four children by id
 * in a fixed order. bind throws a NullPointerException naming the first child it cannot find, so a
 * returned binding always has all four fields set. The binding holds only text views.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

/**
 * Holds the views of item_recharge_record, one row of the purchase log.
 */
public final class ItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRechargeRecordDdh;

  @NonNull
  public final TextView tvRechargeRecordFs;

  @NonNull
  public final TextView tvRechargeRecordJe;

  @NonNull
  public final TextView tvRechargeRecordSj;

  private ItemRechargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRechargeRecordDdh, @NonNull TextView tvRechargeRecordFs,
      @NonNull TextView tvRechargeRecordJe, @NonNull TextView tvRechargeRecordSj) {
    this.rootView = rootView;
    this.tvRechargeRecordDdh = tvRechargeRecordDdh;
    this.tvRechargeRecordFs = tvRechargeRecordFs;
    this.tvRechargeRecordJe = tvRechargeRecordJe;
    this.tvRechargeRecordSj = tvRechargeRecordSj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    // With tv_recharge_record_fs and tv_recharge_record_sj both missing, the loop of checks stops
    // at tv_recharge_record_fs, so only that id is named.
    missingId: {
      id = R.id.tv_recharge_record_ddh;
      TextView tvRechargeRecordDdh = rootView.findViewById(id);
      if (tvRechargeRecordDdh == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record_fs;
      TextView tvRechargeRecordFs = rootView.findViewById(id);
      if (tvRechargeRecordFs == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record_je;
      TextView tvRechargeRecordJe = rootView.findViewById(id);
      if (tvRechargeRecordJe == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record_sj;
      TextView tvRechargeRecordSj = rootView.findViewById(id);
      if (tvRechargeRecordSj == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeded, so a missing child is
      // reported ahead of any ClassCastException from a root of another type.
      return new ItemRechargeRecordBinding((LinearLayout) rootView, tvRechargeRecordDdh,
          tvRechargeRecordFs, tvRechargeRecordJe, tvRechargeRecordSj);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // id/tv_recharge_record_je.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
