/*
 * Binds a layout whose LinearLayout root has a single required child, the return icon. Callers
 * inflate through either inflate overload or hand an existing root to bind. bind returns a binding
 * only when the icon is present and otherwise throws NullPointerException naming the missing id.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

/**
 * Holds the views of activity_me_set_account_cancellation (注销账号).
 */
public final class ActivityMeSetAccountCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  /**
   * This constructor is reachable only from bind, which checks the icon for null first.
   */
  private ActivityMeSetAccountCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSetAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root comes back detached with no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSetAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's root and not the parent.
    // The optional attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_me_set_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSetAccountCancellationBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.iv_title_return;
      // findViewById also checks rootView itself, not just its descendants. If a view with this id
      // exists but is not an ImageView, the assignment throws ClassCastException.
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMeSetAccountCancellationBinding((LinearLayout) rootView, ivTitleReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
