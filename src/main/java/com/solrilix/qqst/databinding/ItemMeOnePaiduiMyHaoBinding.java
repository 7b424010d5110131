/*
 * Binds the layout R.layout.item_me_one_paidui_my_hao, rooted at a LinearLayout, to two TextViews.
 * inflate creates the tree and calls bind, which finds both TextViews by ID. It returns a binding
 * only if both exist; otherwise it throws with the missing view's resource name.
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

public final class ItemMeOnePaiduiMyHaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyOnePaiduiMyHaoYi;

  @NonNull
  public final TextView tvMyOnePaiduiMyHaoZai;

  private ItemMeOnePaiduiMyHaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMyOnePaiduiMyHaoYi, @NonNull TextView tvMyOnePaiduiMyHaoZai) {
    this.rootView = rootView;
    this.tvMyOnePaiduiMyHaoYi = tvMyOnePaiduiMyHaoYi;
    this.tvMyOnePaiduiMyHaoZai = tvMyOnePaiduiMyHaoZai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeOnePaiduiMyHaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeOnePaiduiMyHaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_me_one_paidui_my_hao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeOnePaiduiMyHaoBinding bind(@NonNull View rootView) {
    int id;
    // If the first TextView is missing, the block exits at once with its ID, so the second is
    // never searched and the error names tv_my_one_paidui_my_hao_yi.
    missingId: {
      id = R.id.tv_my_one_paidui_my_hao_yi;
      TextView tvMyOnePaiduiMyHaoYi = rootView.findViewById(id);
      if (tvMyOnePaiduiMyHaoYi == null) {
        break missingId;
      }

      id = R.id.tv_my_one_paidui_my_hao_zai;
      TextView tvMyOnePaiduiMyHaoZai = rootView.findViewById(id);
      if (tvMyOnePaiduiMyHaoZai == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMeOnePaiduiMyHaoBinding((LinearLayout) rootView, tvMyOnePaiduiMyHaoYi,
          tvMyOnePaiduiMyHaoZai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
