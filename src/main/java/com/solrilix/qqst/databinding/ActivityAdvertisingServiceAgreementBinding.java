/*
 * Wraps the activity_advertising_service_agreement layout in an object holding its LinearLayout
 * root, a return icon and the agreement text view. Callers get it from inflate, which inflates the
 * root and optionally attaches it, or from bind on a root they inflated themselves. Both paths
 * reach the same lookups, which fail fast instead of returning a binding with empty fields.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

public final class ActivityAdvertisingServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView tvAdvertisingServiceAgreement;

  private ActivityAdvertisingServiceAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull TextView tvAdvertisingServiceAgreement) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.tvAdvertisingServiceAgreement = tvAdvertisingServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisingServiceAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisingServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advertising_service_agreement, parent, false);
    // Attaching after inflation, rather than inside inflate, keeps root pointing at the layout's
    // own top view; with attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisingServiceAgreementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_title_return is also looked up in other layouts, but findViewById only searches
      // rootView and its descendants, so the match comes from this tree.
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.tv_advertising_service_agreement;
      TextView tvAdvertisingServiceAgreement = rootView.findViewById(id);
      if (tvAdvertisingServiceAgreement == null) {
        break missingId;
      }

      return new ActivityAdvertisingServiceAgreementBinding((LinearLayout) rootView, ivTitleReturn,
          tvAdvertisingServiceAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
