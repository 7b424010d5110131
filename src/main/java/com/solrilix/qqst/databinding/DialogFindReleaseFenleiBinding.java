/*
 * Inflates or wraps the dialog_find_release_fenlei layout and holds its RelativeLayout root and
 * six TextViews in final fields. The root is also held a second time as rlDialogPay. Both inflate
 * overloads pass the new view to bind. bind casts the root first, then looks up the six TextViews
 * in order and throws on the first one missing. Only when all six are found does it build the
 * instance with every field set.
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

public final class DialogFindReleaseFenleiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the same object as rootView and is never looked up by id, so it can never
   * cause the missing-id error.
   */
  @NonNull
  public final RelativeLayout rlDialogPay;

  @NonNull
  public final TextView tvFindReleaseFenleiGw;

  @NonNull
  public final TextView tvFindReleaseFenleiJd;

  @NonNull
  public final TextView tvFindReleaseFenleiJdian;

  @NonNull
  public final TextView tvFindReleaseFenleiMs;

  @NonNull
  public final TextView tvFindReleaseFenleiQuxiao;

  @NonNull
  public final TextView tvFindReleaseFenleiYl;

  private DialogFindReleaseFenleiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDialogPay, @NonNull TextView tvFindReleaseFenleiGw,
      @NonNull TextView tvFindReleaseFenleiJd, @NonNull TextView tvFindReleaseFenleiJdian,
      @NonNull TextView tvFindReleaseFenleiMs, @NonNull TextView tvFindReleaseFenleiQuxiao,
      @NonNull TextView tvFindReleaseFenleiYl) {
    this.rootView = rootView;
    this.rlDialogPay = rlDialogPay;
    this.tvFindReleaseFenleiGw = tvFindReleaseFenleiGw;
    this.tvFindReleaseFenleiJd = tvFindReleaseFenleiJd;
    this.tvFindReleaseFenleiJdian = tvFindReleaseFenleiJdian;
    this.tvFindReleaseFenleiMs = tvFindReleaseFenleiMs;
    this.tvFindReleaseFenleiQuxiao = tvFindReleaseFenleiQuxiao;
    this.tvFindReleaseFenleiYl = tvFindReleaseFenleiYl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindReleaseFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindReleaseFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false blocks attaching here but still takes layout params from a non-null parent; addView
    // attaches after, needing a non-null parent.
    View root = inflater.inflate(R.layout.dialog_find_release_fenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindReleaseFenleiBinding bind(@NonNull View rootView) {
    // The root view itself is the rl_dialog_pay layout.
    RelativeLayout rlDialogPay = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is checked. The six lookups that follow each set id first,
    // so a break reports the first view missing.
    int id;
    missingId: {
      id = R.id.tv_find_release_fenlei_gw;
      TextView tvFindReleaseFenleiGw = rootView.findViewById(id);
      if (tvFindReleaseFenleiGw == null) {
        break missingId;
      }

      id = R.id.tv_find_release_fenlei_jd;
      TextView tvFindReleaseFenleiJd = rootView.findViewById(id);
      if (tvFindReleaseFenleiJd == null) {
        break missingId;
      }

      id = R.id.tv_find_release_fenlei_jdian;
      TextView tvFindReleaseFenleiJdian = rootView.findViewById(id);
      if (tvFindReleaseFenleiJdian == null) {
        break missingId;
      }

      id = R.id.tv_find_release_fenlei_ms;
      TextView tvFindReleaseFenleiMs = rootView.findViewById(id);
      if (tvFindReleaseFenleiMs == null) {
        break missingId;
      }

      id = R.id.tv_find_release_fenlei_quxiao;
      TextView tvFindReleaseFenleiQuxiao = rootView.findViewById(id);
      if (tvFindReleaseFenleiQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_find_release_fenlei_yl;
      TextView tvFindReleaseFenleiYl = rootView.findViewById(id);
      if (tvFindReleaseFenleiYl == null) {
        break missingId;
      }

      // rootView and rlDialogPay are the same view, so the constructor receives one object twice,
      // and getRoot() returns the same view as rlDialogPay.
      return new DialogFindReleaseFenleiBinding((RelativeLayout) rootView, rlDialogPay,
          tvFindReleaseFenleiGw, tvFindReleaseFenleiJd, tvFindReleaseFenleiJdian,
          tvFindReleaseFenleiMs, tvFindReleaseFenleiQuxiao, tvFindReleaseFenleiYl);
    }
    // The message uses the entry name of the id left by the break; for example, it names
    // tv_find_release_fenlei_ms when that is the first miss. Resources throws NotFoundException
    // instead if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
