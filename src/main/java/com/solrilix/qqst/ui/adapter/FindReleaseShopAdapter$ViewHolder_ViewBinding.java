/*
 * Binds and releases the four views of a FindReleaseShopAdapter.ViewHolder. The constructor looks
 * each one up by id in the item view and stores it, typed, in the holder's fields. unbind nulls
 * those fields and the target, and may be called only once.
 */
package com.solrilix.qqst.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

public class FindReleaseShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindReleaseShopAdapter.ViewHolder target;

  public FindReleaseShopAdapter$ViewHolder_ViewBinding(FindReleaseShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or has another
    // view type, so the layout must contain all four views.
    target.rl_find_release_shop = Utils.findRequiredViewAsType(source, R.id.rl_find_release_shop, "field 'rl_find_release_shop'", RelativeLayout.class);
    target.sdv_business_list = Utils.findRequiredViewAsType(source, R.id.sdv_business_list, "field 'sdv_business_list'", SimpleDraweeView.class);
    target.tv_business_list_name = Utils.findRequiredViewAsType(source, R.id.tv_business_list_name, "field 'tv_business_list_name'", TextView.class);
    target.tv_business_list_miaoshu = Utils.findRequiredViewAsType(source, R.id.tv_business_list_miaoshu, "field 'tv_business_list_miaoshu'", TextView.class);
  }

  @Override
  public void unbind() {
    FindReleaseShopAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was already set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_find_release_shop = null;
    target.sdv_business_list = null;
    target.tv_business_list_name = null;
    target.tv_business_list_miaoshu = null;
  }
}
