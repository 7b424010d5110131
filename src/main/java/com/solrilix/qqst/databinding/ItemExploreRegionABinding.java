/*
 * Holds typed references to the three child views of the item_explore_region_a layout under its
 * LinearLayout root. bind looks them up in order (item_main_left_bg, item_main_left_type,
 * rl_home_fenlei_a) and throws a NullPointerException naming the first one that is absent. The
 * inflate methods build the tree and hand it to bind.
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

import com.solrilix.qqst.R;

public final class ItemExploreRegionABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemMainLeftBg;

  @NonNull
  public final TextView itemMainLeftType;

  @NonNull
  public final RelativeLayout rlHomeFenleiA;

  private ItemExploreRegionABinding(@NonNull LinearLayout rootView, @NonNull View itemMainLeftBg,
      @NonNull TextView itemMainLeftType, @NonNull RelativeLayout rlHomeFenleiA) {
    this.rootView = rootView;
    this.itemMainLeftBg = itemMainLeftBg;
    this.itemMainLeftType = itemMainLeftType;
    this.rlHomeFenleiA = rlHomeFenleiA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreRegionABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreRegionABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its LayoutParams; attaching goes through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_region_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreRegionABinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If item_main_left_type is missing, the block exits with id set to that id, and
    // rl_home_fenlei_a is never looked up.
    missingId: {
      id = R.id.item_main_left_bg;
      View itemMainLeftBg = rootView.findViewById(id);
      if (itemMainLeftBg == null) {
        break missingId;
      }

      id = R.id.item_main_left_type;
      TextView itemMainLeftType = rootView.findViewById(id);
      if (itemMainLeftType == null) {
        break missingId;
      }

      id = R.id.rl_home_fenlei_a;
      RelativeLayout rlHomeFenleiA = rootView.findViewById(id);
      if (rlHomeFenleiA == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new ItemExploreRegionABinding((LinearLayout) rootView, itemMainLeftBg, itemMainLeftType,
          rlHomeFenleiA);
    }
    // The resource name of the first missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
