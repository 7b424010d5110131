/*
 * Holds typed references to the item_find_release_shop layout: a LinearLayout root with one
 * RelativeLayout, one SimpleDraweeView and two TextViews. bind finds those four ids in order and
 * builds the object only when all of them exist. The inflate methods inflate the tree, attach it
 * if asked, and then call bind. The first missing id is thrown as a NullPointerException that
 * carries its resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

public final class ItemFindReleaseShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFindReleaseShop;

  /**
   * The ids sdv_business_list, tv_business_list_miaoshu and tv_business_list_name are also bound
   * by ItemExploreFindVideoBinding; each bind searches only under its own root, so the two
   * bindings do not clash.
   */
  @NonNull
  public final SimpleDraweeView sdvBusinessList;

  @NonNull
  public final TextView tvBusinessListMiaoshu;

  @NonNull
  public final TextView tvBusinessListName;

  /**
   * Private, so only bind can create an instance, and only after every lookup has been checked.
   */
  private ItemFindReleaseShopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFindReleaseShop, @NonNull SimpleDraweeView sdvBusinessList,
      @NonNull TextView tvBusinessListMiaoshu, @NonNull TextView tvBusinessListName) {
    this.rootView = rootView;
    this.rlFindReleaseShop = rlFindReleaseShop;
    this.sdvBusinessList = sdvBusinessList;
    this.tvBusinessListMiaoshu = tvBusinessListMiaoshu;
    this.tvBusinessListName = tvBusinessListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindReleaseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindReleaseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and addView does the attaching, so attachToParent
    // set to true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_find_release_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindReleaseShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it at the failing view; for example, if
    // tv_business_list_miaoshu is absent, the exception names that id and tv_business_list_name is
    // never checked.
    missingId: {
      id = R.id.rl_find_release_shop;
      RelativeLayout rlFindReleaseShop = rootView.findViewById(id);
      if (rlFindReleaseShop == null) {
        break missingId;
      }

      id = R.id.sdv_business_list;
      SimpleDraweeView sdvBusinessList = rootView.findViewById(id);
      if (sdvBusinessList == null) {
        break missingId;
      }

      id = R.id.tv_business_list_miaoshu;
      TextView tvBusinessListMiaoshu = rootView.findViewById(id);
      if (tvBusinessListMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_business_list_name;
      TextView tvBusinessListName = rootView.findViewById(id);
      if (tvBusinessListName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ItemFindReleaseShopBinding((LinearLayout) rootView, rlFindReleaseShop,
          sdvBusinessList, tvBusinessListMiaoshu, tvBusinessListName);
    }
    // Converts the failing int id into its package:type/entry name so that the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
