/*
 * Binds the queue-rules layout, which has three required views: a back icon and two TextViews.
 * inflate creates the layout and bind resolves the three ids in order. bind returns a holder
 * exposing them and the LinearLayout root, or throws a NullPointerException naming the first id
 * not found.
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

import com.solrilix.qqst.R;

/**
 * Holds the views of activity_me_one_paidui_rule, the queue rules (排队规则).
 */
public final class ActivityMeOnePaiduiRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleReturn;

  @NonNull
  public final TextView tvMeOnePaiduiRuleContent;

  @NonNull
  public final TextView tvMeOnePaiduiRuleGuize;

  /**
   * Private: bind is the only caller, and passes the views in the order it found them.
   */
  private ActivityMeOnePaiduiRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleReturn, @NonNull TextView tvMeOnePaiduiRuleContent,
      @NonNull TextView tvMeOnePaiduiRuleGuize) {
    this.rootView = rootView;
    this.ivTitleReturn = ivTitleReturn;
    this.tvMeOnePaiduiRuleContent = tvMeOnePaiduiRuleContent;
    this.tvMeOnePaiduiRuleGuize = tvMeOnePaiduiRuleGuize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeOnePaiduiRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOnePaiduiRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false sizes the root for that parent without adding it.
    View root = inflater.inflate(R.layout.activity_me_one_paidui_rule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeOnePaiduiRuleBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      // Both TextViews share a type, so the order here and in the constructor call decides which
      // field gets which view.
      id = R.id.tv_me_one_paidui_rule_content;
      TextView tvMeOnePaiduiRuleContent = rootView.findViewById(id);
      if (tvMeOnePaiduiRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_me_one_paidui_rule_guize;
      TextView tvMeOnePaiduiRuleGuize = rootView.findViewById(id);
      if (tvMeOnePaiduiRuleGuize == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new ActivityMeOnePaiduiRuleBinding((LinearLayout) rootView, ivTitleReturn,
          tvMeOnePaiduiRuleContent, tvMeOnePaiduiRuleGuize);
    }
    // Example: if tv_me_one_paidui_rule_content is absent, the second check breaks with id set to
    // it, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
