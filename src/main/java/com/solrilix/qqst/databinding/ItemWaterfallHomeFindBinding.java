/*
 * Wraps one inflated item_waterfall_home_find layout, with a LinearLayout root and seven child
 * views in final fields. It uses the same child ids and field names as ItemExploreFindBinding but
 * inflates a different layout and is its own type, so the two bindings are not interchangeable.
 * Both inflate overloads end in bind. bind checks the children in a fixed order and builds an
 * instance only when every one of them was found, otherwise it throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

/**
 * Holds the views of item_waterfall_home_find, one card of the home feed.
 */
public final class ItemWaterfallHomeFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView civHead;

  @NonNull
  public final ImageView ivExploreFindVideoIcon;

  @NonNull
  public final LinearLayout llItemExploreFind;

  @NonNull
  public final SimpleDraweeView sdvItemExploreFind;

  @NonNull
  public final TextView tvExploreDzNum;

  @NonNull
  public final TextView tvItemExploreFindName;

  @NonNull
  public final TextView tvItemExploreFindNicheng;

  private ItemWaterfallHomeFindBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView civHead, @NonNull ImageView ivExploreFindVideoIcon,
      @NonNull LinearLayout llItemExploreFind, @NonNull SimpleDraweeView sdvItemExploreFind,
      @NonNull TextView tvExploreDzNum, @NonNull TextView tvItemExploreFindName,
      @NonNull TextView tvItemExploreFindNicheng) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivExploreFindVideoIcon = ivExploreFindVideoIcon;
    this.llItemExploreFind = llItemExploreFind;
    this.sdvItemExploreFind = sdvItemExploreFind;
    this.tvExploreDzNum = tvExploreDzNum;
    this.tvItemExploreFindName = tvItemExploreFindName;
    this.tvItemExploreFindNicheng = tvItemExploreFindNicheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterfallHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params from whatever
    // container later holds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterfallHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can derive layout params for the root; attaching
    // happens below by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_waterfall_home_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterfallHomeFindBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    // Lookups follow field order, so if sdv_item_explore_find and tv_item_explore_find_name are
    // both absent the exception names sdv_item_explore_find.
    missingId: {
      id = R.id.civ_head;
      // findViewById searches rootView and all its descendants, so each child may sit at any depth
      // in the layout.
      SimpleDraweeView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_explore_find_video_icon;
      ImageView ivExploreFindVideoIcon = rootView.findViewById(id);
      if (ivExploreFindVideoIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_explore_find;
      LinearLayout llItemExploreFind = rootView.findViewById(id);
      if (llItemExploreFind == null) {
        break missingId;
      }

      id = R.id.sdv_item_explore_find;
      SimpleDraweeView sdvItemExploreFind = rootView.findViewById(id);
      if (sdvItemExploreFind == null) {
        break missingId;
      }

      id = R.id.tv_explore_dz_num;
      TextView tvExploreDzNum = rootView.findViewById(id);
      if (tvExploreDzNum == null) {
        break missingId;
      }

      id = R.id.tv_item_explore_find_name;
      TextView tvItemExploreFindName = rootView.findViewById(id);
      if (tvItemExploreFindName == null) {
        break missingId;
      }

      id = R.id.tv_item_explore_find_nicheng;
      TextView tvItemExploreFindNicheng = rootView.findViewById(id);
      if (tvItemExploreFindNicheng == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a missing child is reported before
      // a non-LinearLayout root could raise ClassCastException.
      return new ItemWaterfallHomeFindBinding((LinearLayout) rootView, civHead,
          ivExploreFindVideoIcon, llItemExploreFind, sdvItemExploreFind, tvExploreDzNum,
          tvItemExploreFindName, tvItemExploreFindNicheng);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message ends in a
    // readable name such as id/civ_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
