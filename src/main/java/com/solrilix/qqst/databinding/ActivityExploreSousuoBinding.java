/*
 * Ties the activity_explore_sousuo layout to fields for an EditText, two ImageViews and a TextView
 * under a LinearLayout root. Inflation goes through bind, which checks each of the four ids in
 * turn. The first missing id stops construction and throws, so a returned binding has every field
 * set. Callers may also bind a root they inflated by other means.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

public final class ActivityExploreSousuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSousuoContent;

  /**
   * Typed as an ImageView despite the et prefix; the layout element with et_sousuo_content_del
   * must be an image view or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView etSousuoContentDel;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView tvSousuoOk;

  private ActivityExploreSousuoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSousuoContent, @NonNull ImageView etSousuoContentDel,
      @NonNull ImageView ivTitleReturn, @NonNull TextView tvSousuoOk) {
    this.rootView = rootView;
    this.etSousuoContent = etSousuoContent;
    this.etSousuoContentDel = etSousuoContentDel;
    this.ivTitleReturn = ivTitleReturn;
    this.tvSousuoOk = tvSousuoOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreSousuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreSousuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step; attaching is done separately below so
    // the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.activity_explore_sousuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreSousuoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The EditText is looked up first, so if both it and tv_sousuo_ok are missing, the error
      // names et_sousuo_content.
      id = R.id.et_sousuo_content;
      EditText etSousuoContent = rootView.findViewById(id);
      if (etSousuoContent == null) {
        break missingId;
      }

      id = R.id.et_sousuo_content_del;
      ImageView etSousuoContentDel = rootView.findViewById(id);
      if (etSousuoContentDel == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      id = R.id.tv_sousuo_ok;
      TextView tvSousuoOk = rootView.findViewById(id);
      if (tvSousuoOk == null) {
        break missingId;
      }

      return new ActivityExploreSousuoBinding((LinearLayout) rootView, etSousuoContent,
          etSousuoContentDel, ivTitleReturn, tvSousuoOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
