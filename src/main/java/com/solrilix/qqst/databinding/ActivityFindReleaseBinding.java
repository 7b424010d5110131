/*
 * Holds typed references to the views of the activity_find_release layout, whose top view is a
 * LinearLayout. inflate builds that layout from a LayoutInflater and hands its top view to bind.
 * bind looks up twenty-one required child views by id, in field order, and passes them with the
 * root to the private constructor, or throws as soon as one is missing. After that, callers reach
 * each view through the public final fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;
import com.solrilix.qqst.ui.view.MyGridView;

public final class ActivityFindReleaseBinding implements ViewBinding {
  /**
   * The layout's top view. It stays private and is exposed only through getRoot, which returns it
   * as a LinearLayout rather than the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFindReleaseContent;

  @NonNull
  public final EditText etFindReleaseTitle;

  @NonNull
  public final ImageView ivFindReleaseDiquGb;

  @NonNull
  public final ImageView ivFindReleaseFenleiDel;

  @NonNull
  public final ImageView ivFindReleaseGb;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final LinearLayout llFindReleaseDiqu;

  @NonNull
  public final LinearLayout llFindReleaseFenlei;

  @NonNull
  public final LinearLayout llFindReleaseShop;

  /**
   * bind assigns whatever view carries mgv_find_release_img_list to this MyGridView type, so the
   * layout must declare that class or a subclass. Otherwise the assignment inside bind fails with
   * a ClassCastException; the same holds for every typed field here.
   */
  @NonNull
  public final MyGridView mgvFindReleaseImgList;

  @NonNull
  public final RelativeLayout rlFindReleaseFenleiInfo;

  @NonNull
  public final RelativeLayout rlFindReleaseShopDiquInfo;

  @NonNull
  public final RelativeLayout rlFindReleaseShopInfo;

  @NonNull
  public final SimpleDraweeView sdvBusinessList;

  @NonNull
  public final TextView tvBusinessListDiquName;

  @NonNull
  public final TextView tvBusinessListMiaoshu;

  @NonNull
  public final TextView tvBusinessListName;

  @NonNull
  public final TextView tvFindReleaseContentNum;

  @NonNull
  public final TextView tvFindReleaseFenleiName;

  @NonNull
  public final TextView tvFindReleaseTitleNum;

  @NonNull
  public final TextView tvFindReleaseXiayibu;

  /**
   * Private, so bind is the only way to create an instance. Each argument is stored unchanged, and
   * bind passes only views it found non-null, so every field stays non-null for the life of the
   * object.
   */
  private ActivityFindReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFindReleaseContent, @NonNull EditText etFindReleaseTitle,
      @NonNull ImageView ivFindReleaseDiquGb, @NonNull ImageView ivFindReleaseFenleiDel,
      @NonNull ImageView ivFindReleaseGb, @NonNull ImageView ivTitleReturn,
      @NonNull LinearLayout llFindReleaseDiqu, @NonNull LinearLayout llFindReleaseFenlei,
      @NonNull LinearLayout llFindReleaseShop, @NonNull MyGridView mgvFindReleaseImgList,
      @NonNull RelativeLayout rlFindReleaseFenleiInfo,
      @NonNull RelativeLayout rlFindReleaseShopDiquInfo,
      @NonNull RelativeLayout rlFindReleaseShopInfo, @NonNull SimpleDraweeView sdvBusinessList,
      @NonNull TextView tvBusinessListDiquName, @NonNull TextView tvBusinessListMiaoshu,
      @NonNull TextView tvBusinessListName, @NonNull TextView tvFindReleaseContentNum,
      @NonNull TextView tvFindReleaseFenleiName, @NonNull TextView tvFindReleaseTitleNum,
      @NonNull TextView tvFindReleaseXiayibu) {
    this.rootView = rootView;
    this.etFindReleaseContent = etFindReleaseContent;
    this.etFindReleaseTitle = etFindReleaseTitle;
    this.ivFindReleaseDiquGb = ivFindReleaseDiquGb;
    this.ivFindReleaseFenleiDel = ivFindReleaseFenleiDel;
    this.ivFindReleaseGb = ivFindReleaseGb;
    this.ivTitleReturn = ivTitleReturn;
    this.llFindReleaseDiqu = llFindReleaseDiqu;
    this.llFindReleaseFenlei = llFindReleaseFenlei;
    this.llFindReleaseShop = llFindReleaseShop;
    this.mgvFindReleaseImgList = mgvFindReleaseImgList;
    this.rlFindReleaseFenleiInfo = rlFindReleaseFenleiInfo;
    this.rlFindReleaseShopDiquInfo = rlFindReleaseShopDiquInfo;
    this.rlFindReleaseShopInfo = rlFindReleaseShopInfo;
    this.sdvBusinessList = sdvBusinessList;
    this.tvBusinessListDiquName = tvBusinessListDiquName;
    this.tvBusinessListMiaoshu = tvBusinessListMiaoshu;
    this.tvBusinessListName = tvBusinessListName;
    this.tvFindReleaseContentNum = tvFindReleaseContentNum;
    this.tvFindReleaseFenleiName = tvFindReleaseFenleiName;
    this.tvFindReleaseTitleNum = tvFindReleaseTitleNum;
    this.tvFindReleaseXiayibu = tvFindReleaseXiayibu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is built without layout params from any container and
   * is left detached; the caller attaches it, for instance by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityFindReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityFindReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when a parent is given still lets the parent supply
    // matching LayoutParams, while inflate returns the layout's own top view. With true,
    // LayoutInflater would return the parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_find_release, parent, false);
    // Attaching after inflation appends root as the parent's last child. bind then runs on root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose top view is a LinearLayout with all twenty-one ids on it or
   * below it. findViewById searches the root and all its descendants, so nesting depth does not
   * matter. A root of another type can pass every lookup but then fails the cast at construction.
   */
  @NonNull
  public static ActivityFindReleaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block gives every failed lookup one shared exit. break skips the return and
    // falls through to the error code below, with id still set to the lookup that failed. For
    // example, if et_find_release_content is found but et_find_release_title is not, id equals
    // R.id.et_find_release_title at the break, and none of the later nineteen views are searched.
    missingId: {
      id = R.id.et_find_release_content;
      EditText etFindReleaseContent = rootView.findViewById(id);
      if (etFindReleaseContent == null) {
        break missingId;
      }

      id = R.id.et_find_release_title;
      EditText etFindReleaseTitle = rootView.findViewById(id);
      if (etFindReleaseTitle == null) {
        break missingId;
      }

      id = R.id.iv_find_release_diqu_gb;
      ImageView ivFindReleaseDiquGb = rootView.findViewById(id);
      if (ivFindReleaseDiquGb == null) {
        break missingId;
      }

      id = R.id.iv_find_release_fenlei_del;
      ImageView ivFindReleaseFenleiDel = rootView.findViewById(id);
      if (ivFindReleaseFenleiDel == null) {
        break missingId;
      }

      id = R.id.iv_find_release_gb;
      ImageView ivFindReleaseGb = rootView.findViewById(id);
      if (ivFindReleaseGb == null) {
        break missingId;
      }

      // iv_title_return is searched only inside this root, so the same id used in other layouts
      // does not collide here.
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.ll_find_release_diqu;
      LinearLayout llFindReleaseDiqu = rootView.findViewById(id);
      if (llFindReleaseDiqu == null) {
        break missingId;
      }

      id = R.id.ll_find_release_fenlei;
      LinearLayout llFindReleaseFenlei = rootView.findViewById(id);
      if (llFindReleaseFenlei == null) {
        break missingId;
      }

      id = R.id.ll_find_release_shop;
      LinearLayout llFindReleaseShop = rootView.findViewById(id);
      if (llFindReleaseShop == null) {
        break missingId;
      }

      id = R.id.mgv_find_release_img_list;
      MyGridView mgvFindReleaseImgList = rootView.findViewById(id);
      if (mgvFindReleaseImgList == null) {
        break missingId;
      }

      id = R.id.rl_find_release_fenlei_info;
      RelativeLayout rlFindReleaseFenleiInfo = rootView.findViewById(id);
      if (rlFindReleaseFenleiInfo == null) {
        break missingId;
      }

      id = R.id.rl_find_release_shop_diqu_info;
      RelativeLayout rlFindReleaseShopDiquInfo = rootView.findViewById(id);
      if (rlFindReleaseShopDiquInfo == null) {
        break missingId;
      }

      id = R.id.rl_find_release_shop_info;
      RelativeLayout rlFindReleaseShopInfo = rootView.findViewById(id);
      if (rlFindReleaseShopInfo == null) {
        break missingId;
      }

      id = R.id.sdv_business_list;
      SimpleDraweeView sdvBusinessList = rootView.findViewById(id);
      if (sdvBusinessList == null) {
        break missingId;
      }

      id = R.id.tv_business_list_diqu_name;
      TextView tvBusinessListDiquName = rootView.findViewById(id);
      if (tvBusinessListDiquName == null) {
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

      id = R.id.tv_find_release_content_num;
      TextView tvFindReleaseContentNum = rootView.findViewById(id);
      if (tvFindReleaseContentNum == null) {
        break missingId;
      }

      id = R.id.tv_find_release_fenlei_name;
      TextView tvFindReleaseFenleiName = rootView.findViewById(id);
      if (tvFindReleaseFenleiName == null) {
        break missingId;
      }

      id = R.id.tv_find_release_title_num;
      TextView tvFindReleaseTitleNum = rootView.findViewById(id);
      if (tvFindReleaseTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_find_release_xiayibu;
      TextView tvFindReleaseXiayibu = rootView.findViewById(id);
      if (tvFindReleaseXiayibu == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded. The cast requires the root itself to
      // be a LinearLayout.
      return new ActivityFindReleaseBinding((LinearLayout) rootView, etFindReleaseContent,
          etFindReleaseTitle, ivFindReleaseDiquGb, ivFindReleaseFenleiDel, ivFindReleaseGb,
          ivTitleReturn, llFindReleaseDiqu, llFindReleaseFenlei, llFindReleaseShop,
          mgvFindReleaseImgList, rlFindReleaseFenleiInfo, rlFindReleaseShopDiquInfo,
          rlFindReleaseShopInfo, sdvBusinessList, tvBusinessListDiquName, tvBusinessListMiaoshu,
          tvBusinessListName, tvFindReleaseContentNum, tvFindReleaseFenleiName,
          tvFindReleaseTitleNum, tvFindReleaseXiayibu);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never holds a binding with an
    // absent view. Nothing here catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
