/*
 * Inflates or wraps the dialog_home_pinglun layout and holds its RelativeLayout root, the same
 * root again as rlDialogPay, and one TextView in final fields. Each inflate overload hands the new
 * view to bind. bind casts the root, checks the single title view by id, and either builds the
 * instance or throws naming that id.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

public final class DialogHomePinglunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is the same object as rootView and is never found by id, so it cannot trigger the
   * missing-id error.
   */
  @NonNull
  public final RelativeLayout rlDialogPay;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogHomePinglunBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDialogPay, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.rlDialogPay = rlDialogPay;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomePinglunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomePinglunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false blocks attaching but keeps a non-null parent's layout params; addView attaches,
    // needing a non-null parent.
    View root = inflater.inflate(R.layout.dialog_home_pinglun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomePinglunBinding bind(@NonNull View rootView) {
    // The root view itself is the rl_dialog_pay layout.
    RelativeLayout rlDialogPay = (RelativeLayout) rootView;

    int id;
    // tv_dialog_title is the only required lookup. If it is absent, id still holds its value and
    // the message names it.
    missingId: {
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogHomePinglunBinding((RelativeLayout) rootView, rlDialogPay, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
