/*
 * Inflates or wraps the activity_user_register_sex layout and holds its LinearLayout root and
 * seven child views in final fields: two LinearLayouts, a RelativeLayout and four TextViews. Both
 * inflate overloads finish in bind, which runs seven findViewById lookups in field order. The
 * first lookup that returns null ends the search with a NullPointerException naming that id. Only
 * when every lookup succeeds does the private constructor store the views, so each field is set
 * once and is never null.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

public final class ActivityUserRegisterSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserRegisterNan;

  @NonNull
  public final LinearLayout llUserRegisterNv;

  @NonNull
  public final RelativeLayout rlUserRegisterBirthday;

  @NonNull
  public final TextView tvTvUserRegisterOk;

  @NonNull
  public final TextView tvUserRegisterContent;

  @NonNull
  public final TextView tvUserRegisterNan;

  @NonNull
  public final TextView tvUserRegisterNv;

  private ActivityUserRegisterSexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserRegisterNan, @NonNull LinearLayout llUserRegisterNv,
      @NonNull RelativeLayout rlUserRegisterBirthday, @NonNull TextView tvTvUserRegisterOk,
      @NonNull TextView tvUserRegisterContent, @NonNull TextView tvUserRegisterNan,
      @NonNull TextView tvUserRegisterNv) {
    this.rootView = rootView;
    this.llUserRegisterNan = llUserRegisterNan;
    this.llUserRegisterNv = llUserRegisterNv;
    this.rlUserRegisterBirthday = rlUserRegisterBirthday;
    this.tvTvUserRegisterOk = tvTvUserRegisterOk;
    this.tvUserRegisterContent = tvUserRegisterContent;
    this.tvUserRegisterNan = tvUserRegisterNan;
    this.tvUserRegisterNv = tvUserRegisterNv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still taking layout params from a non-null
    // parent; addView then attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_register_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterSexBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error code below. Because id is reassigned before each
    // lookup, it always holds the id of the view that was not found.
    missingId: {
      id = R.id.ll_user_register_nan;
      LinearLayout llUserRegisterNan = rootView.findViewById(id);
      if (llUserRegisterNan == null) {
        break missingId;
      }

      id = R.id.ll_user_register_nv;
      LinearLayout llUserRegisterNv = rootView.findViewById(id);
      if (llUserRegisterNv == null) {
        break missingId;
      }

      id = R.id.rl_user_register_birthday;
      RelativeLayout rlUserRegisterBirthday = rootView.findViewById(id);
      if (rlUserRegisterBirthday == null) {
        break missingId;
      }

      id = R.id.tv_tv_user_register_ok;
      TextView tvTvUserRegisterOk = rootView.findViewById(id);
      if (tvTvUserRegisterOk == null) {
        break missingId;
      }

      id = R.id.tv_user_register_content;
      TextView tvUserRegisterContent = rootView.findViewById(id);
      if (tvUserRegisterContent == null) {
        break missingId;
      }

      id = R.id.tv_user_register_nan;
      TextView tvUserRegisterNan = rootView.findViewById(id);
      if (tvUserRegisterNan == null) {
        break missingId;
      }

      // This is the last of the seven checks; reaching the return means every id matched a view
      // under rootView.
      id = R.id.tv_user_register_nv;
      TextView tvUserRegisterNv = rootView.findViewById(id);
      if (tvUserRegisterNv == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed, so a root of another class throws
      // ClassCastException, not the missing-id error.
      return new ActivityUserRegisterSexBinding((LinearLayout) rootView, llUserRegisterNan,
          llUserRegisterNv, rlUserRegisterBirthday, tvTvUserRegisterOk, tvUserRegisterContent,
          tvUserRegisterNan, tvUserRegisterNv);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if
    // tv_user_register_content is the first view missing, the message ends with that entry.
    // Resources throws NotFoundException instead if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
