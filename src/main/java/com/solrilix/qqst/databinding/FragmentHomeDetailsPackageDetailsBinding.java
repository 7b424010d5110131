/*
 * Holds typed references to the twelve named views of the fragment_home_details_package_details
 * layout, so callers can reach them without their own lookups. An instance comes only from bind,
 * which both inflate overloads call after inflating the layout. bind searches for two
 * RecyclerViews and ten TextViews in a fixed order and throws on the first one it cannot find. So
 * once an instance exists, every public field is non-null, and all fields stay fixed for the life
 * of the binding.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

public final class FragmentHomeDetailsPackageDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts whatever view it is given to
   * LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeDetailsPackageDetailsCd;

  @NonNull
  public final RecyclerView rvHomeDetailsPackageDetailsImg;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsDpmc;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsFw;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsGznr;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsLjgm;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsSysj;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsTcmc;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsXl;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsYxq;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsZje;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsZk;

  /**
   * Private so instances only come out of bind after every lookup has passed; it checks nothing
   * itself and just stores its arguments.
   */
  private FragmentHomeDetailsPackageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeDetailsPackageDetailsCd,
      @NonNull RecyclerView rvHomeDetailsPackageDetailsImg,
      @NonNull TextView tvHomeDetailsPackageDetailsDpmc, @NonNull TextView tvHomeDetailsPackageDetailsFw,
      @NonNull TextView tvHomeDetailsPackageDetailsGznr, @NonNull TextView tvHomeDetailsPackageDetailsLjgm,
      @NonNull TextView tvHomeDetailsPackageDetailsSysj, @NonNull TextView tvHomeDetailsPackageDetailsTcmc,
      @NonNull TextView tvHomeDetailsPackageDetailsXl, @NonNull TextView tvHomeDetailsPackageDetailsYxq,
      @NonNull TextView tvHomeDetailsPackageDetailsZje, @NonNull TextView tvHomeDetailsPackageDetailsZk) {
    this.rootView = rootView;
    this.rvHomeDetailsPackageDetailsCd = rvHomeDetailsPackageDetailsCd;
    this.rvHomeDetailsPackageDetailsImg = rvHomeDetailsPackageDetailsImg;
    this.tvHomeDetailsPackageDetailsDpmc = tvHomeDetailsPackageDetailsDpmc;
    this.tvHomeDetailsPackageDetailsFw = tvHomeDetailsPackageDetailsFw;
    this.tvHomeDetailsPackageDetailsGznr = tvHomeDetailsPackageDetailsGznr;
    this.tvHomeDetailsPackageDetailsLjgm = tvHomeDetailsPackageDetailsLjgm;
    this.tvHomeDetailsPackageDetailsSysj = tvHomeDetailsPackageDetailsSysj;
    this.tvHomeDetailsPackageDetailsTcmc = tvHomeDetailsPackageDetailsTcmc;
    this.tvHomeDetailsPackageDetailsXl = tvHomeDetailsPackageDetailsXl;
    this.tvHomeDetailsPackageDetailsYxq = tvHomeDetailsPackageDetailsYxq;
    this.tvHomeDetailsPackageDetailsZje = tvHomeDetailsPackageDetailsZje;
    this.tvHomeDetailsPackageDetailsZk = tvHomeDetailsPackageDetailsZk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind was given, not a parent or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentHomeDetailsPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not turned into LayoutParams and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDetailsPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done below, because inflate with attach true
    // returns the parent instead of the new root, and bind would then start from the wrong view;
    // passing parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.fragment_home_details_package_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the root has already been added to parent when
    // attaching was asked for.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDetailsPackageDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call with id
    // still holding the ID that failed; reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.rv_home_details_package_details_cd;
      // findViewById's result is cast to the variable's type, so a view with this ID but of
      // another class throws ClassCastException here rather than being reported as missing.
      RecyclerView rvHomeDetailsPackageDetailsCd = rootView.findViewById(id);
      if (rvHomeDetailsPackageDetailsCd == null) {
        break missingId;
      }

      id = R.id.rv_home_details_package_details_img;
      RecyclerView rvHomeDetailsPackageDetailsImg = rootView.findViewById(id);
      if (rvHomeDetailsPackageDetailsImg == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_dpmc;
      TextView tvHomeDetailsPackageDetailsDpmc = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsDpmc == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_fw;
      TextView tvHomeDetailsPackageDetailsFw = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsFw == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_gznr;
      TextView tvHomeDetailsPackageDetailsGznr = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsGznr == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_ljgm;
      TextView tvHomeDetailsPackageDetailsLjgm = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsLjgm == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_sysj;
      TextView tvHomeDetailsPackageDetailsSysj = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsSysj == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_tcmc;
      TextView tvHomeDetailsPackageDetailsTcmc = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsTcmc == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_xl;
      TextView tvHomeDetailsPackageDetailsXl = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsXl == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_yxq;
      TextView tvHomeDetailsPackageDetailsYxq = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsYxq == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_zje;
      TextView tvHomeDetailsPackageDetailsZje = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsZje == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_zk;
      TextView tvHomeDetailsPackageDetailsZk = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsZk == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child lookup
      // succeeded.
      return new FragmentHomeDetailsPackageDetailsBinding((LinearLayout) rootView,
          rvHomeDetailsPackageDetailsCd, rvHomeDetailsPackageDetailsImg,
          tvHomeDetailsPackageDetailsDpmc, tvHomeDetailsPackageDetailsFw, tvHomeDetailsPackageDetailsGznr,
          tvHomeDetailsPackageDetailsLjgm, tvHomeDetailsPackageDetailsSysj, tvHomeDetailsPackageDetailsTcmc,
          tvHomeDetailsPackageDetailsXl, tvHomeDetailsPackageDetailsYxq, tvHomeDetailsPackageDetailsZje,
          tvHomeDetailsPackageDetailsZk);
    }
    // getResourceName turns the int ID into its full resource name for the message; for example,
    // if tv_home_details_package_details_xl were absent, the first eight lookups pass, the ninth
    // breaks, and the message names xl while yxq, zje and zk are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
