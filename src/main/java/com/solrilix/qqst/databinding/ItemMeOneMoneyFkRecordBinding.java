/*
 * Binds the list-item layout R.layout.item_me_one_money_fk_record, rooted at a LinearLayout, to
 * four TextViews. inflate builds the tree and calls bind, which looks up each TextView by ID in a
 * fixed order. The binding is built only if all four are present, so its public fields are never
 * null afterwards.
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

public final class ItemMeOneMoneyFkRecordBinding implements ViewBinding {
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

  private ItemMeOneMoneyFkRecordBinding(@NonNull LinearLayout rootView,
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
  public static ItemMeOneMoneyFkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeOneMoneyFkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true adds the root afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_me_one_money_fk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeOneMoneyFkRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after the block with id set to that view's ID. For
    // instance, if tv_recharge_record_fs and tv_recharge_record_sj are both missing, id stops at
    // the fs ID and that is the name thrown.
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

      // The LinearLayout cast assumes the layout's root type; any other root fails here with
      // ClassCastException.
      return new ItemMeOneMoneyFkRecordBinding((LinearLayout) rootView, tvRechargeRecordDdh,
          tvRechargeRecordFs, tvRechargeRecordJe, tvRechargeRecordSj);
    }
    // The exception is a NullPointerException carrying the resource name rather than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
