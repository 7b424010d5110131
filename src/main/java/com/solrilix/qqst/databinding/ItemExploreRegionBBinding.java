/*
 * Wraps the item_explore_region_b layout, which has a LinearLayout root and a single required
 * TextView, item_main_left_type. inflate builds the tree and bind checks for that one view,
 * throwing a NullPointerException with its resource name when the view is absent.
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

import com.solrilix.qqst.R;

public final class ItemExploreRegionBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMainLeftType;

  private ItemExploreRegionBBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMainLeftType) {
    this.rootView = rootView;
    this.itemMainLeftType = itemMainLeftType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreRegionBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreRegionBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams, and attaching is done by addView, so attachToParent set
    // to true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_explore_region_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreRegionBBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      TextView itemMainLeftType = rootView.findViewById(R.id.item_main_left_type);
      if (itemMainLeftType == null) {
        // id is assigned only on the failure path, just before the break, which is enough because
        // the code after the block runs only after a break.
        id = R.id.item_main_left_type;
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of another type throws a ClassCastException.
      return new ItemExploreRegionBBinding((LinearLayout) rootView, itemMainLeftType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
