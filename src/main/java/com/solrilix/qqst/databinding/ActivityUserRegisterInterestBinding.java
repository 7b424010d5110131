/*
 * Inflates or wraps the activity_user_register_interest layout and holds its LinearLayout root and
 * one TextView in final fields. Both inflate overloads end in bind, which also works on a view
 * inflated elsewhere. bind looks the child up by id and throws if it is absent, and only then
 * calls the private constructor, so an instance is never built with a missing view.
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

public final class ActivityUserRegisterInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserRegisterOk;

  private ActivityUserRegisterInterestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserRegisterOk) {
    this.rootView = rootView;
    this.tvUserRegisterOk = tvUserRegisterOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and addView does the
    // attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_register_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterInterestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found, and the
    // code below the block reports that view.
    missingId: {
      id = R.id.tv_user_register_ok;
      TextView tvUserRegisterOk = rootView.findViewById(id);
      if (tvUserRegisterOk == null) {
        break missingId;
      }

      return new ActivityUserRegisterInterestBinding((LinearLayout) rootView, tvUserRegisterOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
