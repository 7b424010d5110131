/*
 * Exposes the activity_explore_region layout as a LinearLayout root with a return icon and two
 * RecyclerViews. inflate turns the layout into a view tree and hands its root to bind. bind
 * resolves the three ids in order and constructs the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

public final class ActivityExploreRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  /**
   * rvHomeRegionA and rvHomeRegionB are separate lists, and each must exist in the layout under
   * its own id for bind to succeed.
   */
  @NonNull
  public final RecyclerView rvHomeRegionA;

  @NonNull
  public final RecyclerView rvHomeRegionB;

  private ActivityExploreRegionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull RecyclerView rvHomeRegionA,
      @NonNull RecyclerView rvHomeRegionB) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.rvHomeRegionA = rvHomeRegionA;
    this.rvHomeRegionB = rvHomeRegionB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires; the
    // optional addView then places it in the parent.
    View root = inflater.inflate(R.layout.activity_explore_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreRegionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.rv_home_region_a;
      RecyclerView rvHomeRegionA = rootView.findViewById(id);
      if (rvHomeRegionA == null) {
        break missingId;
      }

      id = R.id.rv_home_region_b;
      RecyclerView rvHomeRegionB = rootView.findViewById(id);
      if (rvHomeRegionB == null) {
        break missingId;
      }

      // Reached once ivTitleReturn, rvHomeRegionA and rvHomeRegionB are all non-null; the root
      // must be a LinearLayout for the cast to pass.
      return new ActivityExploreRegionBinding((LinearLayout) rootView, ivTitleReturn, rvHomeRegionA,
          rvHomeRegionB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
