/*
 * Turns the fragment_explore_sousuo layout into a typed holder: a RelativeLayout root plus a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up the three ids in turn and either returns a complete
 * binding or throws for the first id it cannot find.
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

/**
 * Holds the views of fragment_explore_sousuo: a refreshable list with an empty view.
 */
public final class FragmentExploreSousuoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llExploreFindZwsj;

  @NonNull
  public final RecyclerView rvExploreFind;

  @NonNull
  public final SmartRefreshLayout srlExploreFind;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentExploreSousuoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llExploreFindZwsj, @NonNull RecyclerView rvExploreFind,
      @NonNull SmartRefreshLayout srlExploreFind) {
    this.rootView = rootView;
    this.llExploreFindZwsj = llExploreFindZwsj;
    this.rvExploreFind = rvExploreFind;
    this.srlExploreFind = srlExploreFind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreSousuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly in
   * parent.addView.
   */
  @NonNull
  public static FragmentExploreSousuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; a non-null parent
    // still gives that root LayoutParams of the parent's type before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_explore_sousuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreSousuoBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.ll_explore_find_zwsj;
      LinearLayout llExploreFindZwsj = rootView.findViewById(id);
      if (llExploreFindZwsj == null) {
        break missingId;
      }

      id = R.id.rv_explore_find;
      RecyclerView rvExploreFind = rootView.findViewById(id);
      if (rvExploreFind == null) {
        break missingId;
      }

      id = R.id.srl_explore_find;
      SmartRefreshLayout srlExploreFind = rootView.findViewById(id);
      if (srlExploreFind == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; passing a child or
      // another layout's root throws ClassCastException here.
      return new FragmentExploreSousuoBinding((RelativeLayout) rootView, llExploreFindZwsj,
          rvExploreFind, srlExploreFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
