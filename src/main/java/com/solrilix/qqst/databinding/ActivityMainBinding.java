/*
 * Exposes the fifteen required views of activity_main as final fields: a FrameLayout, a
 * LinearLayout, eight ImageView fields and five RelativeLayout fields. Callers get an instance
 * either from inflate, which creates the tree and then calls bind, or from bind on a view that
 * already exists. bind finds each id, throws NullPointerException naming the first absent one, and
 * otherwise calls the private constructor. The ImageView fields form No and Ok pairs for explore,
 * home, my and shopping, with the home pair split between the mainButton and mianButton prefixes.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

/**
 * Holds the views of activity_main. Its root is a RelativeLayout, and getRoot returns that type.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHomeContainer;

  @NonNull
  public final LinearLayout llMainNavigation;

  @NonNull
  public final ImageView mainButtonExploreNo;

  @NonNull
  public final ImageView mainButtonExploreOk;

  @NonNull
  public final ImageView mainButtonHomeNo;

  @NonNull
  public final ImageView mainButtonMyNo;

  @NonNull
  public final ImageView mainButtonMyOk;

  @NonNull
  public final ImageView mainButtonShoppingNo;

  @NonNull
  public final ImageView mainButtonShoppingOk;

  @NonNull
  public final ImageView mianButtonHomeOk;

  @NonNull
  public final RelativeLayout rlMainExplore;

  /**
   * rlMainFind is the only one of the five RelativeLayout fields with no ImageView fields named
   * after it.
   */
  @NonNull
  public final RelativeLayout rlMainFind;

  @NonNull
  public final RelativeLayout rlMainHome;

  @NonNull
  public final RelativeLayout rlMainMy;

  @NonNull
  public final RelativeLayout rlMainShopping;

  /**
   * Parameter order follows the alphabetical id order used in bind. Eight parameters are ImageView
   * and five are RelativeLayout, so swapping two of the same type would compile and silently
   * assign the wrong views to fields.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHomeContainer, @NonNull LinearLayout llMainNavigation,
      @NonNull ImageView mainButtonExploreNo, @NonNull ImageView mainButtonExploreOk,
      @NonNull ImageView mainButtonHomeNo, @NonNull ImageView mainButtonMyNo,
      @NonNull ImageView mainButtonMyOk, @NonNull ImageView mainButtonShoppingNo,
      @NonNull ImageView mainButtonShoppingOk, @NonNull ImageView mianButtonHomeOk,
      @NonNull RelativeLayout rlMainExplore, @NonNull RelativeLayout rlMainFind,
      @NonNull RelativeLayout rlMainHome, @NonNull RelativeLayout rlMainMy,
      @NonNull RelativeLayout rlMainShopping) {
    this.rootView = rootView;
    this.flHomeContainer = flHomeContainer;
    this.llMainNavigation = llMainNavigation;
    this.mainButtonExploreNo = mainButtonExploreNo;
    this.mainButtonExploreOk = mainButtonExploreOk;
    this.mainButtonHomeNo = mainButtonHomeNo;
    this.mainButtonMyNo = mainButtonMyNo;
    this.mainButtonMyOk = mainButtonMyOk;
    this.mainButtonShoppingNo = mainButtonShoppingNo;
    this.mainButtonShoppingOk = mainButtonShoppingOk;
    this.mianButtonHomeOk = mianButtonHomeOk;
    this.rlMainExplore = rlMainExplore;
    this.rlMainFind = rlMainFind;
    this.rlMainHome = rlMainHome;
    this.rlMainMy = rlMainMy;
    this.rlMainShopping = rlMainShopping;
  }

  /**
   * Returns the RelativeLayout root held since construction, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root get layout parameters matching the
   * parent; addView then attaches it if asked. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup is required, so a view tree lacking any of the fifteen ids cannot be bound at
   * all. bind never returns a partially filled binding.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_home_container;
      FrameLayout flHomeContainer = rootView.findViewById(id);
      if (flHomeContainer == null) {
        break missingId;
      }

      id = R.id.ll_main_navigation;
      LinearLayout llMainNavigation = rootView.findViewById(id);
      if (llMainNavigation == null) {
        break missingId;
      }

      id = R.id.main_button_explore_no;
      ImageView mainButtonExploreNo = rootView.findViewById(id);
      if (mainButtonExploreNo == null) {
        break missingId;
      }

      id = R.id.main_button_explore_ok;
      ImageView mainButtonExploreOk = rootView.findViewById(id);
      if (mainButtonExploreOk == null) {
        break missingId;
      }

      id = R.id.main_button_home_no;
      ImageView mainButtonHomeNo = rootView.findViewById(id);
      if (mainButtonHomeNo == null) {
        break missingId;
      }

      id = R.id.main_button_my_no;
      ImageView mainButtonMyNo = rootView.findViewById(id);
      if (mainButtonMyNo == null) {
        break missingId;
      }

      id = R.id.main_button_my_ok;
      ImageView mainButtonMyOk = rootView.findViewById(id);
      if (mainButtonMyOk == null) {
        break missingId;
      }

      id = R.id.main_button_shopping_no;
      ImageView mainButtonShoppingNo = rootView.findViewById(id);
      if (mainButtonShoppingNo == null) {
        break missingId;
      }

      id = R.id.main_button_shopping_ok;
      ImageView mainButtonShoppingOk = rootView.findViewById(id);
      if (mainButtonShoppingOk == null) {
        break missingId;
      }

      // mian_button_home_ok sorts after every main_button id, so it is checked tenth, after
      // main_button_shopping_ok, even though main_button_home_no was checked fifth.
      id = R.id.mian_button_home_ok;
      ImageView mianButtonHomeOk = rootView.findViewById(id);
      if (mianButtonHomeOk == null) {
        break missingId;
      }

      id = R.id.rl_main_explore;
      RelativeLayout rlMainExplore = rootView.findViewById(id);
      if (rlMainExplore == null) {
        break missingId;
      }

      id = R.id.rl_main_find;
      RelativeLayout rlMainFind = rootView.findViewById(id);
      if (rlMainFind == null) {
        break missingId;
      }

      id = R.id.rl_main_home;
      RelativeLayout rlMainHome = rootView.findViewById(id);
      if (rlMainHome == null) {
        break missingId;
      }

      id = R.id.rl_main_my;
      RelativeLayout rlMainMy = rootView.findViewById(id);
      if (rlMainMy == null) {
        break missingId;
      }

      id = R.id.rl_main_shopping;
      RelativeLayout rlMainShopping = rootView.findViewById(id);
      if (rlMainShopping == null) {
        break missingId;
      }

      // The cast assumes the root element of activity_main is a RelativeLayout; a different root
      // class throws ClassCastException here, after all fifteen lookups have passed.
      return new ActivityMainBinding((RelativeLayout) rootView, flHomeContainer, llMainNavigation,
          mainButtonExploreNo, mainButtonExploreOk, mainButtonHomeNo, mainButtonMyNo,
          mainButtonMyOk, mainButtonShoppingNo, mainButtonShoppingOk, mianButtonHomeOk,
          rlMainExplore, rlMainFind, rlMainHome, rlMainMy, rlMainShopping);
    }
    // Reached only by a break. For example, if rl_main_find and rl_main_my are both absent,
    // rl_main_find is checked first and is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
