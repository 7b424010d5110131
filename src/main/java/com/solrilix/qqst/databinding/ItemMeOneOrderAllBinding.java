/*
 * Binds the order item layout R.layout.item_me_one_order_all, rooted at a LinearLayout, to ten
 * child views: a nested LinearLayout, a Fresco SimpleDraweeView and eight TextViews. The two
 * inflate overloads create the view tree and then defer to bind, which can also be used on a root
 * that is already inflated. bind resolves the children in declaration order and returns a binding
 * only after all ten are found. Otherwise it throws, naming the first missing ID.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

public final class ItemMeOneOrderAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llMeOneOrderItem is a separate LinearLayout found inside the root; it is not the root itself,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout llMeOneOrderItem;

  @NonNull
  public final SimpleDraweeView sdvMeOneOrderImg;

  @NonNull
  public final TextView tvMeOneOrderCk;

  @NonNull
  public final TextView tvMeOneOrderFk;

  @NonNull
  public final TextView tvMeOneOrderJe;

  @NonNull
  public final TextView tvMeOneOrderSc;

  @NonNull
  public final TextView tvMeOneOrderSjmc;

  @NonNull
  public final TextView tvMeOneOrderTcmc;

  @NonNull
  public final TextView tvMeOneOrderTime;

  @NonNull
  public final TextView tvMeOneOrderZt;

  private ItemMeOneOrderAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMeOneOrderItem, @NonNull SimpleDraweeView sdvMeOneOrderImg,
      @NonNull TextView tvMeOneOrderCk, @NonNull TextView tvMeOneOrderFk,
      @NonNull TextView tvMeOneOrderJe, @NonNull TextView tvMeOneOrderSc,
      @NonNull TextView tvMeOneOrderSjmc, @NonNull TextView tvMeOneOrderTcmc,
      @NonNull TextView tvMeOneOrderTime, @NonNull TextView tvMeOneOrderZt) {
    this.rootView = rootView;
    this.llMeOneOrderItem = llMeOneOrderItem;
    this.sdvMeOneOrderImg = sdvMeOneOrderImg;
    this.tvMeOneOrderCk = tvMeOneOrderCk;
    this.tvMeOneOrderFk = tvMeOneOrderFk;
    this.tvMeOneOrderJe = tvMeOneOrderJe;
    this.tvMeOneOrderSc = tvMeOneOrderSc;
    this.tvMeOneOrderSjmc = tvMeOneOrderSjmc;
    this.tvMeOneOrderTcmc = tvMeOneOrderTcmc;
    this.tvMeOneOrderTime = tvMeOneOrderTime;
    this.tvMeOneOrderZt = tvMeOneOrderZt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeOneOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeOneOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_* attributes.
    // attachToParent true then adds the root with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_me_one_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeOneOrderAllBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so when a lookup returns null and breaks
    // out, id names exactly that view. For example, if tv_me_one_order_je is absent, the four
    // lookups before it succeed, id becomes the je ID, and the five later views are never
    // searched.
    missingId: {
      id = R.id.ll_me_one_order_item;
      LinearLayout llMeOneOrderItem = rootView.findViewById(id);
      if (llMeOneOrderItem == null) {
        break missingId;
      }

      id = R.id.sdv_me_one_order_img;
      SimpleDraweeView sdvMeOneOrderImg = rootView.findViewById(id);
      if (sdvMeOneOrderImg == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_ck;
      TextView tvMeOneOrderCk = rootView.findViewById(id);
      if (tvMeOneOrderCk == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_fk;
      TextView tvMeOneOrderFk = rootView.findViewById(id);
      if (tvMeOneOrderFk == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_je;
      TextView tvMeOneOrderJe = rootView.findViewById(id);
      if (tvMeOneOrderJe == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_sc;
      TextView tvMeOneOrderSc = rootView.findViewById(id);
      if (tvMeOneOrderSc == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_sjmc;
      TextView tvMeOneOrderSjmc = rootView.findViewById(id);
      if (tvMeOneOrderSjmc == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_tcmc;
      TextView tvMeOneOrderTcmc = rootView.findViewById(id);
      if (tvMeOneOrderTcmc == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_time;
      TextView tvMeOneOrderTime = rootView.findViewById(id);
      if (tvMeOneOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_me_one_order_zt;
      TextView tvMeOneOrderZt = rootView.findViewById(id);
      if (tvMeOneOrderZt == null) {
        break missingId;
      }

      return new ItemMeOneOrderAllBinding((LinearLayout) rootView, llMeOneOrderItem,
          sdvMeOneOrderImg, tvMeOneOrderCk, tvMeOneOrderFk, tvMeOneOrderJe, tvMeOneOrderSc,
          tvMeOneOrderSjmc, tvMeOneOrderTcmc, tvMeOneOrderTime, tvMeOneOrderZt);
    }
    // Reached only through a break above; the path that returns a binding never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
