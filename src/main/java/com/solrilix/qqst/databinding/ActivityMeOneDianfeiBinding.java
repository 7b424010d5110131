/*
 * Binds the views of one inflated layout to typed fields, so screen code reaches them without its
 * own lookups. Either inflate overload builds the layout and hands it to bind. bind looks up
 * twelve views by id in a fixed order and, only if all are found, passes them with the root to the
 * private constructor. A missing view stops the lookup at once and surfaces as a
 * NullPointerException naming that id, so a binding object always holds every view.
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
 * Holds the views of activity_me_one_dianfei, the electricity top-up screen (电费充值).
 */
public final class ActivityMeOneDianfeiBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind fills it by casting the inflated root
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor, and bind has already
   * checked every one against null.
   */
  @NonNull
  public final EditText etMeOneDianfeiHuhao;

  @NonNull
  public final EditText etMeOneDianfeiPhone;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView tvMeOneDianfeiSf;

  @NonNull
  public final TextView tvMeOneHuafeiEb;

  @NonNull
  public final TextView tvMeOneHuafeiFukuan;

  @NonNull
  public final TextView tvMeOneHuafeiSan;

  @NonNull
  public final TextView tvMeOneHuafeiSb;

  @NonNull
  public final TextView tvMeOneHuafeiWb;

  @NonNull
  public final TextView tvMeOneHuafeiWq;

  @NonNull
  public final TextView tvMeOneHuafeiYb;

  @NonNull
  public final TextView tvMeOneHuafeiYq;

  /**
   * Private, so instances come only from bind, which supplies views it has already found.
   */
  private ActivityMeOneDianfeiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMeOneDianfeiHuhao, @NonNull EditText etMeOneDianfeiPhone,
      @NonNull ImageView ivTitleReturn, @NonNull TextView tvMeOneDianfeiSf,
      @NonNull TextView tvMeOneHuafeiEb, @NonNull TextView tvMeOneHuafeiFukuan,
      @NonNull TextView tvMeOneHuafeiSan, @NonNull TextView tvMeOneHuafeiSb,
      @NonNull TextView tvMeOneHuafeiWb, @NonNull TextView tvMeOneHuafeiWq,
      @NonNull TextView tvMeOneHuafeiYb, @NonNull TextView tvMeOneHuafeiYq) {
    this.rootView = rootView;
    this.etMeOneDianfeiHuhao = etMeOneDianfeiHuhao;
    this.etMeOneDianfeiPhone = etMeOneDianfeiPhone;
    this.ivTitleReturn = ivTitleReturn;
    this.tvMeOneDianfeiSf = tvMeOneDianfeiSf;
    this.tvMeOneHuafeiEb = tvMeOneHuafeiEb;
    this.tvMeOneHuafeiFukuan = tvMeOneHuafeiFukuan;
    this.tvMeOneHuafeiSan = tvMeOneHuafeiSan;
    this.tvMeOneHuafeiSb = tvMeOneHuafeiSb;
    this.tvMeOneHuafeiWb = tvMeOneHuafeiWb;
    this.tvMeOneHuafeiWq = tvMeOneHuafeiWq;
    this.tvMeOneHuafeiYb = tvMeOneHuafeiYb;
    this.tvMeOneHuafeiYq = tvMeOneHuafeiYq;
  }

  /**
   * Overrides ViewBinding with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from one and is attached nowhere.
   */
  @NonNull
  public static ActivityMeOneDianfeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOneDianfeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_me_one_dianfei, parent, false);
    // Attaching is done by hand afterward, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOneDianfeiBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    // Checks run in field order; if both EditTexts exist but iv_title_return does not, id holds
    // R.id.iv_title_return when the break happens and the later lookups never run.
    missingId: {
      id = R.id.et_me_one_dianfei_huhao;
      EditText etMeOneDianfeiHuhao = rootView.findViewById(id);
      if (etMeOneDianfeiHuhao == null) {
        break missingId;
      }

      id = R.id.et_me_one_dianfei_phone;
      EditText etMeOneDianfeiPhone = rootView.findViewById(id);
      if (etMeOneDianfeiPhone == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.tv_me_one_dianfei_sf;
      TextView tvMeOneDianfeiSf = rootView.findViewById(id);
      if (tvMeOneDianfeiSf == null) {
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

      id = R.id.tv_me_one_huafei_san;
      TextView tvMeOneHuafeiSan = rootView.findViewById(id);
      if (tvMeOneHuafeiSan == null) {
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

      id = R.id.tv_me_one_huafei_wq;
      TextView tvMeOneHuafeiWq = rootView.findViewById(id);
      if (tvMeOneHuafeiWq == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMeOneDianfeiBinding((LinearLayout) rootView, etMeOneDianfeiHuhao,
          etMeOneDianfeiPhone, ivTitleReturn, tvMeOneDianfeiSf, tvMeOneHuafeiEb,
          tvMeOneHuafeiFukuan, tvMeOneHuafeiSan, tvMeOneHuafeiSb, tvMeOneHuafeiWb, tvMeOneHuafeiWq,
          tvMeOneHuafeiYb, tvMeOneHuafeiYq);
    }
    // getResourceName gives the full package:type/entry form, for example ending in
    // id/tv_me_one_huafei_yq when the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
