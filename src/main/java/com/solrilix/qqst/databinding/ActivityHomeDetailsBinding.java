/*
 * Holds typed references to the seventeen required child views of the activity_home_details
 * layout, rooted at a LinearLayout: a Banner, two RecyclerViews, four LinearLayouts, nine
 * TextViews and ivTitleReturn. inflate builds the layout and passes its top view to bind. bind
 * finds the views one id at a time in field order, then hands them to the private constructor. If
 * any lookup comes back null, it throws a NullPointerException naming that id instead.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;
import com.youth.banner.Banner;

public final class ActivityHomeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as com.youth.banner.Banner, so the view under the banner id must be that class or a
   * subclass for bind to assign it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final LinearLayout llExploreChongzhi;

  @NonNull
  public final LinearLayout llExploreDetailsWenluka;

  @NonNull
  public final LinearLayout llHomeDetailsDjq;

  @NonNull
  public final LinearLayout llHomeDetailsTc;

  /**
   * bind only finds the two lists. This class sets no adapter or layout manager on either, so
   * callers must supply them before any items appear.
   */
  @NonNull
  public final RecyclerView rvHomeDetailsDjq;

  @NonNull
  public final RecyclerView rvHomeDetailsTc;

  @NonNull
  public final TextView tvExploreDetailsDianhua;

  @NonNull
  public final TextView tvExploreDetailsDizhi;

  @NonNull
  public final TextView tvExploreDetailsFensi;

  @NonNull
  public final TextView tvExploreDetailsKm;

  @NonNull
  public final TextView tvExploreDetailsName;

  @NonNull
  public final TextView tvExploreDetailsQian;

  @NonNull
  public final TextView tvExploreDetailsTime;

  @NonNull
  public final TextView tvExploreDetailsWenluka;

  /**
   * tv_goods_details_num is the last lookup in bind, so it is checked only after the other sixteen
   * views have been found.
   */
  @NonNull
  public final TextView tvGoodsDetailsNum;

  /**
   * Private: instances come only from bind, which passes seventeen non-null views plus the root.
   * The fields are final and are never reassigned.
   */
  private ActivityHomeDetailsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivTitleReturn, @NonNull LinearLayout llExploreChongzhi,
      @NonNull LinearLayout llExploreDetailsWenluka, @NonNull LinearLayout llHomeDetailsDjq,
      @NonNull LinearLayout llHomeDetailsTc, @NonNull RecyclerView rvHomeDetailsDjq,
      @NonNull RecyclerView rvHomeDetailsTc, @NonNull TextView tvExploreDetailsDianhua,
      @NonNull TextView tvExploreDetailsDizhi, @NonNull TextView tvExploreDetailsFensi,
      @NonNull TextView tvExploreDetailsKm, @NonNull TextView tvExploreDetailsName,
      @NonNull TextView tvExploreDetailsQian, @NonNull TextView tvExploreDetailsTime,
      @NonNull TextView tvExploreDetailsWenluka, @NonNull TextView tvGoodsDetailsNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivTitleReturn = ivTitleReturn;
    this.llExploreChongzhi = llExploreChongzhi;
    this.llExploreDetailsWenluka = llExploreDetailsWenluka;
    this.llHomeDetailsDjq = llHomeDetailsDjq;
    this.llHomeDetailsTc = llHomeDetailsTc;
    this.rvHomeDetailsDjq = rvHomeDetailsDjq;
    this.rvHomeDetailsTc = rvHomeDetailsTc;
    this.tvExploreDetailsDianhua = tvExploreDetailsDianhua;
    this.tvExploreDetailsDizhi = tvExploreDetailsDizhi;
    this.tvExploreDetailsFensi = tvExploreDetailsFensi;
    this.tvExploreDetailsKm = tvExploreDetailsKm;
    this.tvExploreDetailsName = tvExploreDetailsName;
    this.tvExploreDetailsQian = tvExploreDetailsQian;
    this.tvExploreDetailsTime = tvExploreDetailsTime;
    this.tvExploreDetailsWenluka = tvExploreDetailsWenluka;
    this.tvGoodsDetailsNum = tvGoodsDetailsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and has no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own top view even when a parent
    // is given, while the parent still supplies LayoutParams. Attaching, if requested, happens on
    // the next line, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere as long as it is a LinearLayout carrying all
   * seventeen ids on itself or its descendants. findViewById searches that whole subtree.
   */
  @NonNull
  public static ActivityHomeDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming it. For example, if
    // the layout lacks banner, id stays R.id.banner and no other view is searched, so only the
    // first missing view is ever reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.ll_explore_chongzhi;
      LinearLayout llExploreChongzhi = rootView.findViewById(id);
      if (llExploreChongzhi == null) {
        break missingId;
      }

      id = R.id.ll_explore_details_wenluka;
      LinearLayout llExploreDetailsWenluka = rootView.findViewById(id);
      if (llExploreDetailsWenluka == null) {
        break missingId;
      }

      id = R.id.ll_home_details_djq;
      LinearLayout llHomeDetailsDjq = rootView.findViewById(id);
      if (llHomeDetailsDjq == null) {
        break missingId;
      }

      id = R.id.ll_home_details_tc;
      LinearLayout llHomeDetailsTc = rootView.findViewById(id);
      if (llHomeDetailsTc == null) {
        break missingId;
      }

      id = R.id.rv_home_details_djq;
      RecyclerView rvHomeDetailsDjq = rootView.findViewById(id);
      if (rvHomeDetailsDjq == null) {
        break missingId;
      }

      id = R.id.rv_home_details_tc;
      RecyclerView rvHomeDetailsTc = rootView.findViewById(id);
      if (rvHomeDetailsTc == null) {
        break missingId;
      }

      id = R.id.tv_explore_details_dianhua;
      TextView tvExploreDetailsDianhua = rootView.findViewById(id);
      if (tvExploreDetailsDianhua == null) {
        break missingId;
      }

      id = R.id.tv_explore_details_dizhi;
      TextView tvExploreDetailsDizhi = rootView.findViewById(id);
      if (tvExploreDetailsDizhi == null) {
        break missingId;
      }

      id = R.id.tv_explore_details_fensi;
      TextView tvExploreDetailsFensi = rootView.findViewById(id);
      if (tvExploreDetailsFensi == null) {
        break missingId;
      }

      id = R.id.tv_explore_details_km;
      TextView tvExploreDetailsKm = rootView.findViewById(id);
      if (tvExploreDetailsKm == null) {
        break missingId;
      }

      id = R.id.tv_explore_details_name;
      TextView tvExploreDetailsName = rootView.findViewById(id);
      if (tvExploreDetailsName == null) {
        break missingId;
      }

      id = R.id.tv_explore_details_qian;
      TextView tvExploreDetailsQian = rootView.findViewById(id);
      if (tvExploreDetailsQian == null) {
        break missingId;
      }

      id = R.id.tv_explore_details_time;
      TextView tvExploreDetailsTime = rootView.findViewById(id);
      if (tvExploreDetailsTime == null) {
        break missingId;
      }

      id = R.id.tv_explore_details_wenluka;
      TextView tvExploreDetailsWenluka = rootView.findViewById(id);
      if (tvExploreDetailsWenluka == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_num;
      TextView tvGoodsDetailsNum = rootView.findViewById(id);
      if (tvGoodsDetailsNum == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityHomeDetailsBinding((LinearLayout) rootView, banner, ivTitleReturn,
          llExploreChongzhi, llExploreDetailsWenluka, llHomeDetailsDjq, llHomeDetailsTc,
          rvHomeDetailsDjq, rvHomeDetailsTc, tvExploreDetailsDianhua, tvExploreDetailsDizhi,
          tvExploreDetailsFensi, tvExploreDetailsKm, tvExploreDetailsName, tvExploreDetailsQian,
          tvExploreDetailsTime, tvExploreDetailsWenluka, tvGoodsDetailsNum);
    }
    // The id left by the break is resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate; no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
