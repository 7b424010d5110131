/*
 * Holds typed references to the nine required child views of the activity_find_release_shop
 * layout, rooted at a LinearLayout, including a RecyclerView and a SmartRefreshLayout. inflate
 * builds the layout and hands its top view to bind. bind checks each id in field order and either
 * returns a populated binding through the private constructor or throws an exception naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrilix.qqst.R;

public final class ActivityFindReleaseShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSousuoContent;

  /**
   * Typed as an ImageView, not an EditText, despite the et prefix. bind assigns the view under
   * et_sousuo_content_del to this type, so the layout must declare an ImageView or a subclass
   * there.
   */
  @NonNull
  public final ImageView etSousuoContentDel;

  @NonNull
  public final ImageView ivFindReleaseSousuoIcon;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final LinearLayout llExploreFindZwsj;

  @NonNull
  public final RecyclerView rvFindReleaseShop;

  @NonNull
  public final SmartRefreshLayout srlExploreFind;

  @NonNull
  public final TextView tvFindReleaseShopContent;

  @NonNull
  public final TextView tvFindReleaseShopTitle;

  /**
   * Only bind calls this constructor, and only with views it found. Each reference is stored as
   * given, and the fields never change afterwards.
   */
  private ActivityFindReleaseShopBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSousuoContent, @NonNull ImageView etSousuoContentDel,
      @NonNull ImageView ivFindReleaseSousuoIcon, @NonNull ImageView ivTitleReturn,
      @NonNull LinearLayout llExploreFindZwsj, @NonNull RecyclerView rvFindReleaseShop,
      @NonNull SmartRefreshLayout srlExploreFind, @NonNull TextView tvFindReleaseShopContent,
      @NonNull TextView tvFindReleaseShopTitle) {
    this.rootView = rootView;
    this.etSousuoContent = etSousuoContent;
    this.etSousuoContentDel = etSousuoContentDel;
    this.ivFindReleaseSousuoIcon = ivFindReleaseSousuoIcon;
    this.ivTitleReturn = ivTitleReturn;
    this.llExploreFindZwsj = llExploreFindZwsj;
    this.rvFindReleaseShop = rvFindReleaseShop;
    this.srlExploreFind = srlExploreFind;
    this.tvFindReleaseShopContent = tvFindReleaseShopContent;
    this.tvFindReleaseShopTitle = tvFindReleaseShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindReleaseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView. When a parent is given it
   * always reaches the inflater, so the root gets LayoutParams suited to that parent even when it
   * is not attached.
   */
  @NonNull
  public static ActivityFindReleaseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's top view, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_find_release_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindReleaseShopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any null lookup breaks out of this block with id left at that lookup. For example, if
    // srl_explore_find is missing, id holds R.id.srl_explore_find, and the two text views after it
    // are never checked.
    missingId: {
      id = R.id.et_sousuo_content;
      EditText etSousuoContent = rootView.findViewById(id);
      if (etSousuoContent == null) {
        break missingId;
      }

      id = R.id.et_sousuo_content_del;
      ImageView etSousuoContentDel = rootView.findViewById(id);
      if (etSousuoContentDel == null) {
        break missingId;
      }

      id = R.id.iv_find_release_sousuo_icon;
      ImageView ivFindReleaseSousuoIcon = rootView.findViewById(id);
      if (ivFindReleaseSousuoIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.ll_explore_find_zwsj;
      LinearLayout llExploreFindZwsj = rootView.findViewById(id);
      if (llExploreFindZwsj == null) {
        break missingId;
      }

      id = R.id.rv_find_release_shop;
      RecyclerView rvFindReleaseShop = rootView.findViewById(id);
      if (rvFindReleaseShop == null) {
        break missingId;
      }

      id = R.id.srl_explore_find;
      SmartRefreshLayout srlExploreFind = rootView.findViewById(id);
      if (srlExploreFind == null) {
        break missingId;
      }

      id = R.id.tv_find_release_shop_content;
      TextView tvFindReleaseShopContent = rootView.findViewById(id);
      if (tvFindReleaseShopContent == null) {
        break missingId;
      }

      id = R.id.tv_find_release_shop_title;
      TextView tvFindReleaseShopTitle = rootView.findViewById(id);
      if (tvFindReleaseShopTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; any other root type
      // throws ClassCastException here.
      return new ActivityFindReleaseShopBinding((LinearLayout) rootView, etSousuoContent,
          etSousuoContentDel, ivFindReleaseSousuoIcon, ivTitleReturn, llExploreFindZwsj,
          rvFindReleaseShop, srlExploreFind, tvFindReleaseShopContent, tvFindReleaseShopTitle);
    }
    // The numeric id is resolved to its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
