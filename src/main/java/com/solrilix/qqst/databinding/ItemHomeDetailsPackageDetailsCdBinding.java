/*
 * Wraps the item_home_details_package_details_cd layout, exposing one nested LinearLayout and five
 * TextViews under a LinearLayout root. Either inflate method inflates the layout and delegates to
 * bind, which resolves the six views in declaration order and passes them to the private
 * constructor; no other path creates an instance. If any id is absent from the inflated tree,
 * construction stops and bind throws instead of returning a partial binding.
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

public final class ItemHomeDetailsPackageDetailsCdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout by the lookup in bind, so a view with that id of another class makes
   * that assignment throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llHomeDetailsPackageDetailsCd;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsBq;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsCdfl;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsDw;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsJg;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsMc;

  /**
   * Only stores references; it checks nothing, relying on bind to have found every view.
   */
  private ItemHomeDetailsPackageDetailsCdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeDetailsPackageDetailsCd,
      @NonNull TextView tvHomeDetailsPackageDetailsBq,
      @NonNull TextView tvHomeDetailsPackageDetailsCdfl,
      @NonNull TextView tvHomeDetailsPackageDetailsDw,
      @NonNull TextView tvHomeDetailsPackageDetailsJg,
      @NonNull TextView tvHomeDetailsPackageDetailsMc) {
    this.rootView = rootView;
    this.llHomeDetailsPackageDetailsCd = llHomeDetailsPackageDetailsCd;
    this.tvHomeDetailsPackageDetailsBq = tvHomeDetailsPackageDetailsBq;
    this.tvHomeDetailsPackageDetailsCdfl = tvHomeDetailsPackageDetailsCdfl;
    this.tvHomeDetailsPackageDetailsDw = tvHomeDetailsPackageDetailsDw;
    this.tvHomeDetailsPackageDetailsJg = tvHomeDetailsPackageDetailsJg;
    this.tvHomeDetailsPackageDetailsMc = tvHomeDetailsPackageDetailsMc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDetailsPackageDetailsCdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDetailsPackageDetailsCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout root, which bind needs;
    // the parent argument only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.item_home_details_package_details_cd, parent, false);
    // Attaching happens after inflation, so with attachToParent true and a null parent the addView
    // call fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDetailsPackageDetailsCdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup: the first null breaks out
    // with id still set to that view's id, skipping the remaining searches and the constructor.
    missingId: {
      id = R.id.ll_home_details_package_details_cd;
      LinearLayout llHomeDetailsPackageDetailsCd = rootView.findViewById(id);
      if (llHomeDetailsPackageDetailsCd == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_bq;
      TextView tvHomeDetailsPackageDetailsBq = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsBq == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_cdfl;
      TextView tvHomeDetailsPackageDetailsCdfl = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsCdfl == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_dw;
      TextView tvHomeDetailsPackageDetailsDw = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsDw == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_jg;
      TextView tvHomeDetailsPackageDetailsJg = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsJg == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_mc;
      TextView tvHomeDetailsPackageDetailsMc = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsMc == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it is cast directly, so a non-LinearLayout root
      // throws ClassCastException here after all six children were found.
      return new ItemHomeDetailsPackageDetailsCdBinding((LinearLayout) rootView,
          llHomeDetailsPackageDetailsCd, tvHomeDetailsPackageDetailsBq,
          tvHomeDetailsPackageDetailsCdfl, tvHomeDetailsPackageDetailsDw,
          tvHomeDetailsPackageDetailsJg, tvHomeDetailsPackageDetailsMc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, e.g. one ending in
    // id/tv_home_details_package_details_dw if that lookup alone failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
