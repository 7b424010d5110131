/*
 * Gives typed access to the ten required views of activity_home_region under a LinearLayout root.
 * They are an EditText, three ImageView fields, the app's HomeRegionSideBar, a RelativeLayout, two
 * RecyclerView lists and two TextView fields. inflate builds the view tree and hands it to bind.
 * bind checks every id and either returns a fully filled binding or throws NullPointerException
 * naming the first absent view.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;
import com.solrilix.qqst.ui.view.HomeRegionSideBar;

public final class ActivityHomeRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSousuoContent;

  @NonNull
  public final ImageView etSousuoContentDel;

  @NonNull
  public final HomeRegionSideBar hrsbContactSidebar;

  @NonNull
  public final ImageView ivHomeRegionFdj;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final RelativeLayout rlHomeRegionZimu;

  @NonNull
  public final RecyclerView rvHomeCity;

  @NonNull
  public final RecyclerView rvHomeCitySousuo;

  @NonNull
  public final TextView tvContactDialog;

  @NonNull
  public final TextView tvIndex;

  /**
   * Parameters follow the same alphabetical-by-id order that bind uses. Three of them are
   * ImageView and two are RecyclerView, so reordering same-typed arguments would silently swap
   * those fields.
   */
  private ActivityHomeRegionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSousuoContent, @NonNull ImageView etSousuoContentDel,
      @NonNull HomeRegionSideBar hrsbContactSidebar, @NonNull ImageView ivHomeRegionFdj,
      @NonNull ImageView ivTitleReturn, @NonNull RelativeLayout rlHomeRegionZimu,
      @NonNull RecyclerView rvHomeCity, @NonNull RecyclerView rvHomeCitySousuo,
      @NonNull TextView tvContactDialog, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.etSousuoContent = etSousuoContent;
    this.etSousuoContentDel = etSousuoContentDel;
    this.hrsbContactSidebar = hrsbContactSidebar;
    this.ivHomeRegionFdj = ivHomeRegionFdj;
    this.ivTitleReturn = ivTitleReturn;
    this.rlHomeRegionZimu = rlHomeRegionZimu;
    this.rvHomeCity = rvHomeCity;
    this.rvHomeCitySousuo = rvHomeCitySousuo;
    this.tvContactDialog = tvContactDialog;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attachToParent is false, the parent is handed to the inflater so the root gets
   * layout parameters suited to it. Attaching, when asked for, happens through addView and needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityHomeRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_sousuo_content;
      EditText etSousuoContent = rootView.findViewById(id);
      if (etSousuoContent == null) {
        break missingId;
      }

      // et_sousuo_content_del sorts right after et_sousuo_content, so it is checked second. The
      // lookup order decides which id the exception names when several views are absent.
      id = R.id.et_sousuo_content_del;
      ImageView etSousuoContentDel = rootView.findViewById(id);
      if (etSousuoContentDel == null) {
        break missingId;
      }

      id = R.id.hrsb_contact_sidebar;
      // HomeRegionSideBar is resolved the same way as the platform widgets: a view with this id
      // but another class throws ClassCastException at this assignment rather than reaching the
      // missing-view path.
      HomeRegionSideBar hrsbContactSidebar = rootView.findViewById(id);
      if (hrsbContactSidebar == null) {
        break missingId;
      }

      id = R.id.iv_home_region_fdj;
      ImageView ivHomeRegionFdj = rootView.findViewById(id);
      if (ivHomeRegionFdj == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.rl_home_region_zimu;
      RelativeLayout rlHomeRegionZimu = rootView.findViewById(id);
      if (rlHomeRegionZimu == null) {
        break missingId;
      }

      id = R.id.rv_home_city;
      RecyclerView rvHomeCity = rootView.findViewById(id);
      if (rvHomeCity == null) {
        break missingId;
      }

      id = R.id.rv_home_city_sousuo;
      RecyclerView rvHomeCitySousuo = rootView.findViewById(id);
      if (rvHomeCitySousuo == null) {
        break missingId;
      }

      id = R.id.tv_contact_dialog;
      TextView tvContactDialog = rootView.findViewById(id);
      if (tvContactDialog == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element type; any other root class fails
      // here with ClassCastException.
      return new ActivityHomeRegionBinding((LinearLayout) rootView, etSousuoContent,
          etSousuoContentDel, hrsbContactSidebar, ivHomeRegionFdj, ivTitleReturn, rlHomeRegionZimu,
          rvHomeCity, rvHomeCitySousuo, tvContactDialog, tvIndex);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // rv_home_city_sousuo is absent, the seven earlier checks pass and the message is built from
    // that eighth id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
