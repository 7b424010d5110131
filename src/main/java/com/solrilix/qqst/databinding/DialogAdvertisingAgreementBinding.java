/*
 * Inflates or wraps the dialog_advertising_agreement layout and holds its LinearLayout root and
 * three TextViews in final fields. Each inflate overload ends in bind, which can also wrap a view
 * inflated elsewhere. bind finds the three TextViews in order and throws on the first one absent.
 * Only after that does it call the private constructor, so no field is ever null.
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

public final class DialogAdvertisingAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserAgreementNo;

  @NonNull
  public final TextView tvUserAgreementOk;

  private DialogAdvertisingAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvUserAgreementNo,
      @NonNull TextView tvUserAgreementOk) {
    this.rootView = rootView;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserAgreementNo = tvUserAgreementNo;
    this.tvUserAgreementOk = tvUserAgreementOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing, though a non-null parent still provides layout params;
    // addView attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_advertising_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisingAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A null result breaks out of the block with id naming that
    // view, and the lookups after it are skipped.
    missingId: {
      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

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

      // The root is cast after the three lookups pass, so a root of another class throws
      // ClassCastException.
      return new DialogAdvertisingAgreementBinding((LinearLayout) rootView, tvUserAgreement,
          tvUserAgreementNo, tvUserAgreementOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
