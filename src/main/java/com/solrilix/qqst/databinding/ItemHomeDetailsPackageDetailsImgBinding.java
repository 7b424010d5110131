/*
 * Wraps the item_home_details_package_details_img layout, whose LinearLayout root must contain one
 * SimpleDraweeView; inflate passes the inflated root to bind, which finds that view and either
 * builds the binding or throws.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

public final class ItemHomeDetailsPackageDetailsImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvHomeDetailsImg;

  private ItemHomeDetailsPackageDetailsImgBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvHomeDetailsImg) {
    this.rootView = rootView;
    this.sdvHomeDetailsImg = sdvHomeDetailsImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDetailsPackageDetailsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDetailsPackageDetailsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind gets the layout's own root; attaching, if requested,
    // follows below.
    View root = inflater.inflate(R.layout.item_home_details_package_details_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDetailsPackageDetailsImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sdv_home_details_img;
      // The assignment casts the found view to SimpleDraweeView, so a view with this id of another
      // class throws ClassCastException rather than reaching the null check.
      SimpleDraweeView sdvHomeDetailsImg = rootView.findViewById(id);
      if (sdvHomeDetailsImg == null) {
        break missingId;
      }

      return new ItemHomeDetailsPackageDetailsImgBinding((LinearLayout) rootView, sdvHomeDetailsImg);
    }
    // Only reached by the break, when id still holds R.id.sdv_home_details_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
