/*
 * Wraps the item_home_details_package_details_top_tablayout_zdy layout, exposing two TextViews,
 * topname and topxian, under a LinearLayout root. inflate builds the view tree and delegates to
 * bind, which finds both views in that order and constructs the binding only if neither is
 * missing; otherwise it throws with the missing id's resource name.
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

public final class ItemHomeDetailsPackageDetailsTopTablayoutZdyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsTopname;

  @NonNull
  public final TextView tvHomeDetailsPackageDetailsTopxian;

  private ItemHomeDetailsPackageDetailsTopTablayoutZdyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHomeDetailsPackageDetailsTopname,
      @NonNull TextView tvHomeDetailsPackageDetailsTopxian) {
    this.rootView = rootView;
    this.tvHomeDetailsPackageDetailsTopname = tvHomeDetailsPackageDetailsTopname;
    this.tvHomeDetailsPackageDetailsTopxian = tvHomeDetailsPackageDetailsTopxian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDetailsPackageDetailsTopTablayoutZdyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes have no container to produce LayoutParams, so
    // a caller that later adds getRoot to a ViewGroup gets that group's default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDetailsPackageDetailsTopTablayoutZdyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_details_package_details_top_tablayout_zdy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDetailsPackageDetailsTopTablayoutZdyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // topname is checked first, so if both views are absent the exception names topname and
    // topxian is never searched.
    missingId: {
      id = R.id.tv_home_details_package_details_topname;
      TextView tvHomeDetailsPackageDetailsTopname = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsTopname == null) {
        break missingId;
      }

      id = R.id.tv_home_details_package_details_topxian;
      TextView tvHomeDetailsPackageDetailsTopxian = rootView.findViewById(id);
      if (tvHomeDetailsPackageDetailsTopxian == null) {
        break missingId;
      }

      // The same rootView passed in is stored and returned by getRoot, so the binding and its
      // caller share one view tree.
      return new ItemHomeDetailsPackageDetailsTopTablayoutZdyBinding((LinearLayout) rootView,
          tvHomeDetailsPackageDetailsTopname, tvHomeDetailsPackageDetailsTopxian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
