/*
 * Binds the activity_advertising_privacy_policy layout, whose root must be a LinearLayout, to
 * fields for its return icon and policy text view. Each inflate overload ends in bind, so the same
 * id checks run whether the caller inflates anew or binds an existing root. The fields are final
 * and set once in the private constructor, so only bind creates instances.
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

public final class ActivityAdvertisingPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView tvAdvertisingPrivacyPolicy;

  private ActivityAdvertisingPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull TextView tvAdvertisingPrivacyPolicy) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.tvAdvertisingPrivacyPolicy = tvAdvertisingPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root, such as an activity's content view, with no
    // container to size it against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisingPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advertising_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root rather than the parent, because inflate was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisingPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.tv_advertising_privacy_policy;
      TextView tvAdvertisingPrivacyPolicy = rootView.findViewById(id);
      if (tvAdvertisingPrivacyPolicy == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast, after
      // both lookups have passed.
      return new ActivityAdvertisingPrivacyPolicyBinding((LinearLayout) rootView, ivTitleReturn,
          tvAdvertisingPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
