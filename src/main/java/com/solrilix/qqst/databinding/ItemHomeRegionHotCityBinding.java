/*
 * Wraps the item_home_region_hot_city layout: a LinearLayout root holding a TextView named
 * character and a RecyclerView. inflate and bind only find these views; nothing here sets an
 * adapter or layout manager on the RecyclerView, so that is left to whoever holds the binding.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

public final class ItemHomeRegionHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView character;

  @NonNull
  public final RecyclerView recyHotCity;

  private ItemHomeRegionHotCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView character, @NonNull RecyclerView recyHotCity) {
    this.rootView = rootView;
    this.character = character;
    this.recyHotCity = recyHotCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRegionHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRegionHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the caller decides through attachToParent whether the root joins
    // parent.
    View root = inflater.inflate(R.layout.item_home_region_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRegionHotCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.character;
      TextView character = rootView.findViewById(id);
      if (character == null) {
        break missingId;
      }

      id = R.id.recy_hot_city;
      // The RecyclerView lookup comes second, so if character is missing too, the error names
      // character.
      RecyclerView recyHotCity = rootView.findViewById(id);
      if (recyHotCity == null) {
        break missingId;
      }

      // Reached only with both views found; the cast requires the root itself to be a
      // LinearLayout.
      return new ItemHomeRegionHotCityBinding((LinearLayout) rootView, character, recyHotCity);
    }
    // id holds whichever of the two lookups failed first, and getResourceName makes it readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
