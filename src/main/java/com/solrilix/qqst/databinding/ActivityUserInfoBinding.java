/*
 * Binds the activity_user_info layout, whose root is a CoordinatorLayout, and exposes an
 * AppBarLayout, a CollapsingToolbarLayout and an AndroidX Toolbar. inflate creates the tree and
 * hands it to bind. bind resolves the three views by id and throws with the id's name if one is
 * missing. No call here sets the toolbar as an activity's action bar.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solrilix.qqst.R;

/**
 * <p>Project：qqst</p>
 * <p>Title：ActivityUserInfoBinding</p>
 * <p>Description：用户中心页面</p>
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, and getRoot returns that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablMeAppbar;

  @NonNull
  public final CollapsingToolbarLayout ctlMeToolbarlayout;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityUserInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablMeAppbar, @NonNull CollapsingToolbarLayout ctlMeToolbarlayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablMeAppbar = ablMeAppbar;
    this.ctlMeToolbarlayout = ctlMeToolbarlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated CoordinatorLayout as the return value. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.abl_me_appbar;
      AppBarLayout ablMeAppbar = rootView.findViewById(id);
      if (ablMeAppbar == null) {
        break missingId;
      }

      id = R.id.ctl_me_toolbarlayout;
      CollapsingToolbarLayout ctlMeToolbarlayout = rootView.findViewById(id);
      if (ctlMeToolbarlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById casts to the declared type at assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the break.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root other than a CoordinatorLayout fails this cast even when all three views exist.
      return new ActivityUserInfoBinding((CoordinatorLayout) rootView, ablMeAppbar,
          ctlMeToolbarlayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: Missing required view with ID: com.solrilix.qqst:id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
