/*
 * Binds the fragment_home_video layout to the same three field names and view IDs that
 * FragmentHomeSousuoBinding uses, under a RelativeLayout root. The inflate overloads inflate that
 * layout and hand the result to bind. bind finds each view in order and builds the binding only
 * when all three exist; otherwise it throws.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solrilix.qqst.R;

public final class FragmentHomeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llExploreFindZwsj;

  @NonNull
  public final RecyclerView rvHomeMale;

  @NonNull
  public final SmartRefreshLayout srlExploreFind;

  private FragmentHomeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llExploreFindZwsj, @NonNull RecyclerView rvHomeMale,
      @NonNull SmartRefreshLayout srlExploreFind) {
    this.rootView = rootView;
    this.llExploreFindZwsj = llExploreFindZwsj;
    this.rvHomeMale = rvHomeMale;
    this.srlExploreFind = srlExploreFind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes do not become LayoutParams until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.fragment_home_video, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookup order decides which ID is reported when several are absent; with both
    // ll_explore_find_zwsj and rv_home_male missing, only ll_explore_find_zwsj is named.
    missingId: {
      id = R.id.ll_explore_find_zwsj;
      LinearLayout llExploreFindZwsj = rootView.findViewById(id);
      if (llExploreFindZwsj == null) {
        break missingId;
      }

      id = R.id.rv_home_male;
      RecyclerView rvHomeMale = rootView.findViewById(id);
      if (rvHomeMale == null) {
        break missingId;
      }

      id = R.id.srl_explore_find;
      SmartRefreshLayout srlExploreFind = rootView.findViewById(id);
      if (srlExploreFind == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even after all
      // three lookups pass.
      return new FragmentHomeVideoBinding((RelativeLayout) rootView, llExploreFindZwsj, rvHomeMale,
          srlExploreFind);
    }
    // Reached only by a break, so id always holds an ID that findViewById failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
