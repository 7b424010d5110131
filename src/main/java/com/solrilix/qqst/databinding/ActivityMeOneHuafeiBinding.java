/*
 * Gives typed access to twelve views of one inflated layout plus its root. Both inflate overloads
 * build the view tree and pass it to bind. bind fetches each view by id in a set order and calls
 * the private constructor only once all twelve are non-null. The first lookup that fails ends the
 * search and throws NullPointerException with that view's resource name, so no half-filled binding
 * is ever returned.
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

/**
 * Holds the views of activity_me_one_huafei, the phone top-up screen (话费充值).
 */
public final class ActivityMeOneHuafeiBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it through getRoot, typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The views that follow are final and non-null by construction, since bind rejects any missing
   * one before the constructor runs.
   */
  @NonNull
  public final EditText etMeOneHuafeiPhone;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView tvMeOneHuafeiEb;

  @NonNull
  public final TextView tvMeOneHuafeiFukuan;

  @NonNull
  public final TextView tvMeOneHuafeiSb;

  @NonNull
  public final TextView tvMeOneHuafeiWb;

  @NonNull
  public final TextView tvMeOneHuafeiWxtsYi;

  @NonNull
  public final TextView tvMeOneHuafeiYb;

  @NonNull
  public final TextView tvMeOneHuafeiYq;

  @NonNull
  public final TextView tvMeOneHuafeiZgdx;

  @NonNull
  public final TextView tvMeOneHuafeiZglt;

  @NonNull
  public final TextView tvMeOneHuafeiZgyd;

  /**
   * Only bind calls this, after all lookups succeed, so the constructor itself does no checks.
   */
  private ActivityMeOneHuafeiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMeOneHuafeiPhone, @NonNull ImageView ivTitleReturn,
      @NonNull TextView tvMeOneHuafeiEb, @NonNull TextView tvMeOneHuafeiFukuan,
      @NonNull TextView tvMeOneHuafeiSb, @NonNull TextView tvMeOneHuafeiWb,
      @NonNull TextView tvMeOneHuafeiWxtsYi, @NonNull TextView tvMeOneHuafeiYb,
      @NonNull TextView tvMeOneHuafeiYq, @NonNull TextView tvMeOneHuafeiZgdx,
      @NonNull TextView tvMeOneHuafeiZglt, @NonNull TextView tvMeOneHuafeiZgyd) {
    this.rootView = rootView;
    this.etMeOneHuafeiPhone = etMeOneHuafeiPhone;
    this.ivTitleReturn = ivTitleReturn;
    this.tvMeOneHuafeiEb = tvMeOneHuafeiEb;
    this.tvMeOneHuafeiFukuan = tvMeOneHuafeiFukuan;
    this.tvMeOneHuafeiSb = tvMeOneHuafeiSb;
    this.tvMeOneHuafeiWb = tvMeOneHuafeiWb;
    this.tvMeOneHuafeiWxtsYi = tvMeOneHuafeiWxtsYi;
    this.tvMeOneHuafeiYb = tvMeOneHuafeiYb;
    this.tvMeOneHuafeiYq = tvMeOneHuafeiYq;
    this.tvMeOneHuafeiZgdx = tvMeOneHuafeiZgdx;
    this.tvMeOneHuafeiZglt = tvMeOneHuafeiZglt;
    this.tvMeOneHuafeiZgyd = tvMeOneHuafeiZgyd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the inflater then ignores the root's own
   * layout_ attributes.
   */
  @NonNull
  public static ActivityMeOneHuafeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOneHuafeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching; the parent, if any, only gives the root its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_me_one_huafei, parent, false);
    // Attaching is manual, so a null parent with attachToParent true throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOneHuafeiBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    // Lookup order matches the field order; a layout missing both tv_me_one_huafei_eb and
    // tv_me_one_huafei_zgyd reports only eb, since it is checked first.
    missingId: {
      id = R.id.et_me_one_huafei_phone;
      EditText etMeOneHuafeiPhone = rootView.findViewById(id);
      if (etMeOneHuafeiPhone == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.tv_me_one_huafei_eb;
      TextView tvMeOneHuafeiEb = rootView.findViewById(id);
      if (tvMeOneHuafeiEb == null) {
        break missingId;
      }

      id = R.id.tv_me_one_huafei_fukuan;
      TextView tvMeOneHuafeiFukuan = rootView.findViewById(id);
      if (tvMeOneHuafeiFukuan == null) {
        break missingId;
      }

      id = R.id.tv_me_one_huafei_sb;
      TextView tvMeOneHuafeiSb = rootView.findViewById(id);
      if (tvMeOneHuafeiSb == null) {
        break missingId;
      }

      id = R.id.tv_me_one_huafei_wb;
      TextView tvMeOneHuafeiWb = rootView.findViewById(id);
      if (tvMeOneHuafeiWb == null) {
        break missingId;
      }

      id = R.id.tv_me_one_huafei_wxts_yi;
      TextView tvMeOneHuafeiWxtsYi = rootView.findViewById(id);
      if (tvMeOneHuafeiWxtsYi == null) {
        break missingId;
      }

      id = R.id.tv_me_one_huafei_yb;
      TextView tvMeOneHuafeiYb = rootView.findViewById(id);
      if (tvMeOneHuafeiYb == null) {
        break missingId;
      }

      id = R.id.tv_me_one_huafei_yq;
      TextView tvMeOneHuafeiYq = rootView.findViewById(id);
      if (tvMeOneHuafeiYq == null) {
        break missingId;
      }

      id = R.id.tv_me_one_huafei_zgdx;
      TextView tvMeOneHuafeiZgdx = rootView.findViewById(id);
      if (tvMeOneHuafeiZgdx == null) {
        break missingId;
      }

      id = R.id.tv_me_one_huafei_zglt;
      TextView tvMeOneHuafeiZglt = rootView.findViewById(id);
      if (tvMeOneHuafeiZglt == null) {
        break missingId;
      }

      id = R.id.tv_me_one_huafei_zgyd;
      TextView tvMeOneHuafeiZgyd = rootView.findViewById(id);
      if (tvMeOneHuafeiZgyd == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMeOneHuafeiBinding((LinearLayout) rootView, etMeOneHuafeiPhone,
          ivTitleReturn, tvMeOneHuafeiEb, tvMeOneHuafeiFukuan, tvMeOneHuafeiSb, tvMeOneHuafeiWb,
          tvMeOneHuafeiWxtsYi, tvMeOneHuafeiYb, tvMeOneHuafeiYq, tvMeOneHuafeiZgdx,
          tvMeOneHuafeiZglt, tvMeOneHuafeiZgyd);
    }
    // id still holds the value set just before the failed check, and its name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
