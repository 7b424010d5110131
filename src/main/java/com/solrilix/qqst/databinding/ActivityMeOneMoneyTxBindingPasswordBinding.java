/*
 * Wraps the password-entry layout in a holder with one final field per required child view. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one that is absent. Callers use getRoot as the screen
 * content and reach the keyboard, the edit text, the back icon and the three text views through
 * the public fields.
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
import com.solrilix.qqst.ui.view.PasswordEditText;
import com.solrilix.qqst.ui.view.PasswordKeyboard;

/**
 * Holds the views of activity_me_one_money_tx_binding_password (钱包密码).
 */
public final class ActivityMeOneMoneyTxBindingPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to LinearLayout, so a layout whose root is any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordKeyboard KeyboardViewPay;

  @NonNull
  public final PasswordEditText PayEditTextPay;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView tvMeOneMoneyOk;

  @NonNull
  public final TextView tvPasswordInputContent;

  @NonNull
  public final TextView tvPasswordInputTitle;

  private ActivityMeOneMoneyTxBindingPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordKeyboard KeyboardViewPay, @NonNull PasswordEditText PayEditTextPay,
      @NonNull ImageView ivTitleReturn, @NonNull TextView tvMeOneMoneyOk,
      @NonNull TextView tvPasswordInputContent, @NonNull TextView tvPasswordInputTitle) {
    this.rootView = rootView;
    this.KeyboardViewPay = KeyboardViewPay;
    this.PayEditTextPay = PayEditTextPay;
    this.ivTitleReturn = ivTitleReturn;
    this.tvMeOneMoneyOk = tvMeOneMoneyOk;
    this.tvPasswordInputContent = tvPasswordInputContent;
    this.tvPasswordInputTitle = tvPasswordInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeOneMoneyTxBindingPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so layout_* attributes
    // on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOneMoneyTxBindingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. Attachment is done just below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_me_one_money_tx_binding_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOneMoneyTxBindingPasswordBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.KeyboardView_pay;
      // findViewById searches rootView itself and all its descendants. The result is assigned to
      // PasswordKeyboard, so a view of another type under this id throws ClassCastException.
      PasswordKeyboard KeyboardViewPay = rootView.findViewById(id);
      if (KeyboardViewPay == null) {
        break missingId;
      }

      id = R.id.PayEditText_pay;
      PasswordEditText PayEditTextPay = rootView.findViewById(id);
      if (PayEditTextPay == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.tv_me_one_money_ok;
      TextView tvMeOneMoneyOk = rootView.findViewById(id);
      if (tvMeOneMoneyOk == null) {
        break missingId;
      }

      id = R.id.tv_password_input_content;
      TextView tvPasswordInputContent = rootView.findViewById(id);
      if (tvPasswordInputContent == null) {
        break missingId;
      }

      id = R.id.tv_password_input_title;
      TextView tvPasswordInputTitle = rootView.findViewById(id);
      if (tvPasswordInputTitle == null) {
        break missingId;
      }

      return new ActivityMeOneMoneyTxBindingPasswordBinding((LinearLayout) rootView,
          KeyboardViewPay, PayEditTextPay, ivTitleReturn, tvMeOneMoneyOk, tvPasswordInputContent,
          tvPasswordInputTitle);
    }
    // Reached only through a break, with id holding the last value assigned. Example: if
    // KeyboardView_pay is found but PayEditText_pay is not, id is R.id.PayEditText_pay, and that
    // resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
