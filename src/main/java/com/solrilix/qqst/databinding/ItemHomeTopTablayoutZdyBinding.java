/*
 * Binds the tab-item layout R.layout.item_home_top_tablayout_zdy, whose root is a LinearLayout, to
 * three typed child fields: a LinearLayout, a Fresco SimpleDraweeView and a TextView. inflate
 * builds the view tree and forwards it to bind. bind looks up each child by ID once and either
 * returns a binding holding all three or throws. Callers then read the public fields instead of
 * calling findViewById themselves.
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

public final class ItemHomeTopTablayoutZdyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemTablayoutBg;

  @NonNull
  public final SimpleDraweeView sdvItemTablayoutImg;

  @NonNull
  public final TextView tvItemTablayoutName;

  private ItemHomeTopTablayoutZdyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemTablayoutBg, @NonNull SimpleDraweeView sdvItemTablayoutImg,
      @NonNull TextView tvItemTablayoutName) {
    this.rootView = rootView;
    this.llItemTablayoutBg = llItemTablayoutBg;
    this.sdvItemTablayoutImg = sdvItemTablayoutImg;
    this.tvItemTablayoutName = tvItemTablayoutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopTablayoutZdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopTablayoutZdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes resolve against it; attaching
    // happens below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_top_tablayout_zdy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopTablayoutZdyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, so the
    // return is skipped. Lookups run in order, so the first missing view is reported: if both the
    // image and the name are absent, the message names sdv_item_tablayout_img.
    missingId: {
      id = R.id.ll_item_tablayout_bg;
      LinearLayout llItemTablayoutBg = rootView.findViewById(id);
      if (llItemTablayoutBg == null) {
        break missingId;
      }

      id = R.id.sdv_item_tablayout_img;
      SimpleDraweeView sdvItemTablayoutImg = rootView.findViewById(id);
      if (sdvItemTablayoutImg == null) {
        break missingId;
      }

      id = R.id.tv_item_tablayout_name;
      TextView tvItemTablayoutName = rootView.findViewById(id);
      if (tvItemTablayoutName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new ItemHomeTopTablayoutZdyBinding((LinearLayout) rootView, llItemTablayoutBg,
          sdvItemTablayoutImg, tvItemTablayoutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
