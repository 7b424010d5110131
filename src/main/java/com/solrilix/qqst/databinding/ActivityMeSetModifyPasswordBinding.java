/*
 * Binds a layout with a LinearLayout root holding a return icon and one TextView, both required.
 * Either inflate overload leads to bind, which returns an object only when both ids resolve. A
 * missing view produces a NullPointerException whose message carries the resource name of the
 * first id not found.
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

/**
 * Holds the views of activity_me_set_modify_password (修改密码).
 */
public final class ActivityMeSetModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  /**
   * This is typed as a TextView. If the layout has a view with this id of another kind, bind fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView tvMySetModpassOk;

  /**
   * The constructor is private, so the fields are set once, only by bind, and are never null.
   */
  private ActivityMeSetModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull TextView tvMySetModpassOk) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.tvMySetModpassOk = tvMySetModpassOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSetModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and the root stays detached, so the caller supplies layout params when
    // adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSetModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. The parent here
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_me_set_modify_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSetModifyPasswordBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      // This is checked only after iv_title_return, so with both views missing the exception names
      // iv_title_return.
      id = R.id.tv_my_set_modpass_ok;
      TextView tvMySetModpassOk = rootView.findViewById(id);
      if (tvMySetModpassOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityMeSetModifyPasswordBinding((LinearLayout) rootView, ivTitleReturn,
          tvMySetModpassOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
