/*
 * Inflates or wraps the dialog_home_details_pay_details_fk layout and holds its LinearLayout root
 * and two TextViews in final fields. Both inflate overloads finish in bind. bind finds the two
 * TextViews in order, throws on the first one absent, and only then calls the private constructor.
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

public final class DialogHomeDetailsPayDetailsFkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserAgreementNo;

  @NonNull
  public final TextView tvUserAgreementOk;

  private DialogHomeDetailsPayDetailsFkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserAgreementNo, @NonNull TextView tvUserAgreementOk) {
    this.rootView = rootView;
    this.tvUserAgreementNo = tvUserAgreementNo;
    this.tvUserAgreementOk = tvUserAgreementOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeDetailsPayDetailsFkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeDetailsPayDetailsFkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while a non-null parent still sets layout params;
    // addView attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_details_pay_details_fk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeDetailsPayDetailsFkBinding bind(@NonNull View rootView) {
    int id;
    // If tv_user_agreement_no is missing, the block ends at once with id on it,
    // tv_user_agreement_ok is not searched, and the message names tv_user_agreement_no.
    missingId: {
      id = R.id.tv_user_agreement_no;
      TextView tvUserAgreementNo = rootView.findViewById(id);
      if (tvUserAgreementNo == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_ok;
      TextView tvUserAgreementOk = rootView.findViewById(id);
      if (tvUserAgreementOk == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another class throws
      // ClassCastException here.
      return new DialogHomeDetailsPayDetailsFkBinding((LinearLayout) rootView, tvUserAgreementNo,
          tvUserAgreementOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
