/*
 * Holds typed references to the three required child views of the
 * activity_home_details_package_details layout, rooted at a LinearLayout: ivTitleReturn, a
 * ViewPager and an XTabLayout. inflate builds the layout and hands it to bind. bind finds each id
 * in order and either returns the binding or throws an exception naming the first missing one.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.solrilix.qqst.R;

public final class ActivityHomeDetailsPackageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  /**
   * bind only finds the pager and the tab layout. This class neither links the two nor supplies
   * pages, so callers must do both.
   */
  @NonNull
  public final ViewPager vpHomeDetailsPackageDetails;

  @NonNull
  public final XTabLayout xtlHomeDetailsPackageDetails;

  private ActivityHomeDetailsPackageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull ViewPager vpHomeDetailsPackageDetails,
      @NonNull XTabLayout xtlHomeDetailsPackageDetails) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.vpHomeDetailsPackageDetails = vpHomeDetailsPackageDetails;
    this.xtlHomeDetailsPackageDetails = xtlHomeDetailsPackageDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDetailsPackageDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDetailsPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's top view for bind, with any
    // attaching done on the next line.
    View root = inflater.inflate(R.layout.activity_home_details_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDetailsPackageDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out of this block with id set to it. For example, if
    // vp_home_details_package_details is missing, id holds that id and
    // xtl_home_details_package_details is never searched.
    missingId: {
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.vp_home_details_package_details;
      ViewPager vpHomeDetailsPackageDetails = rootView.findViewById(id);
      if (vpHomeDetailsPackageDetails == null) {
        break missingId;
      }

      id = R.id.xtl_home_details_package_details;
      XTabLayout xtlHomeDetailsPackageDetails = rootView.findViewById(id);
      if (xtlHomeDetailsPackageDetails == null) {
        break missingId;
      }

      return new ActivityHomeDetailsPackageDetailsBinding((LinearLayout) rootView, ivTitleReturn,
          vpHomeDetailsPackageDetails, xtlHomeDetailsPackageDetails);
    }
    // The missing id is turned into its resource name so that the message says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
