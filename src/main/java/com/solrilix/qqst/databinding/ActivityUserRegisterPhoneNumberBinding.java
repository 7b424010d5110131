/*
 * Inflates or wraps the activity_user_register_phone_number layout and holds its LinearLayout
 * root, an EditText, an ImageView and a TextView in final fields. Each inflate overload passes the
 * new view to bind. bind finds the three children in a fixed order and stops at the first one
 * missing, so the private constructor only ever receives views that were all found.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

public final class ActivityUserRegisterPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView tvLoginOk;

  private ActivityUserRegisterPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLoginPhone, @NonNull ImageView ivTitleReturn,
      @NonNull TextView tvLoginOk) {
    this.rootView = rootView;
    this.etLoginPhone = etLoginPhone;
    this.ivTitleReturn = ivTitleReturn;
    this.tvLoginOk = tvLoginOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so a non-null parent only supplies layout params; addView attaches,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_register_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // If et_login_phone is found but iv_title_return is not, id is left as R.id.iv_title_return.
    // tv_login_ok is then never searched, and the message names iv_title_return.
    missingId: {
      id = R.id.et_login_phone;
      EditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.tv_login_ok;
      TextView tvLoginOk = rootView.findViewById(id);
      if (tvLoginOk == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-id message.
      return new ActivityUserRegisterPhoneNumberBinding((LinearLayout) rootView, etLoginPhone,
          ivTitleReturn, tvLoginOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
