/*
 * Gives typed access to the fragment_me layout, whose CoordinatorLayout root holds an
 * AppBarLayout, a CollapsingToolbarLayout and a Toolbar. Both inflate overloads end in bind, which
 * finds those three views in order and throws on the first one absent. The private constructor
 * then stores them, so every field of a built binding is non-null.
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

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablMeAppbar;

  @NonNull
  public final CollapsingToolbarLayout ctlMeToolbarlayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after all three lookups have passed.
   */
  private FragmentMeBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent here, so its layout_* attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root rather than parent;
    // attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Any break skips the constructor and goes to the error path with id still set to the ID that
    // was not found.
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
      // findViewById returns the first match in its search, so if several views in this tree share
      // this ID, the first one found is the one stored.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout or this cast throws ClassCastException.
      return new FragmentMeBinding((CoordinatorLayout) rootView, ablMeAppbar, ctlMeToolbarlayout,
          toolbar);
    }
    // Example: if ctl_me_toolbarlayout were absent, abl_me_appbar passes, id becomes
    // ctl_me_toolbarlayout, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
