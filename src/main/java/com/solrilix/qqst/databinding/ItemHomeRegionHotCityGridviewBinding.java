/*
 * Binds the single TextView tv_hot_city_name of item_home_region_hot_city_gridview: inflate
 * creates the views and passes the root to bind, which finds the TextView or throws naming its id.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

/**
 * Binding for R.layout.item_home_region_hot_city_gridview. Its root, and so getRoot, is a
 * RelativeLayout.
 */
public final class ItemHomeRegionHotCityGridviewBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout after the cast in bind, so getRoot can return that type without
   * further casts by callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHotCityName;

  private ItemHomeRegionHotCityGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHotCityName) {
    this.rootView = rootView;
    this.tvHotCityName = tvHotCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRegionHotCityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container to resolve its layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRegionHotCityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_region_hot_city_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRegionHotCityGridviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only required child; if absent, the break below makes id report tv_hot_city_name.
      id = R.id.tv_hot_city_name;
      TextView tvHotCityName = rootView.findViewById(id);
      if (tvHotCityName == null) {
        break missingId;
      }

      // A root of another class than RelativeLayout throws ClassCastException here, after the
      // TextView was already found.
      return new ItemHomeRegionHotCityGridviewBinding((RelativeLayout) rootView, tvHotCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
