/*
 * Binds a layout with a LinearLayout root and four required views: two EditText fields, a TextView
 * and a return icon. The inflate overloads end in bind, which finds each id in alphabetical order
 * of its name and builds the object only when all four are present. The first id not found is
 * reported by name in a NullPointerException, so one missing view stops the whole binding.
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

/**
 * Holds the views of activity_me_set_feedback, the feedback form (意见反馈).
 */
public final class ActivityMeSetFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMySetFeedbackContent;

  /**
   * This field is held as a TextView, unlike the two EditText fields around it. A layout view with
   * this id must be a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView etMySetFeedbackOk;

  @NonNull
  public final EditText etMySetFeedbackTitle;

  @NonNull
  public final ImageView ivTitleReturn;

  /**
   * The constructor's argument order matches the alphabetical lookup order in bind.
   */
  private ActivityMeSetFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMySetFeedbackContent, @NonNull TextView etMySetFeedbackOk,
      @NonNull EditText etMySetFeedbackTitle, @NonNull ImageView ivTitleReturn) {
    this.rootView = rootView;
    this.etMySetFeedbackContent = etMySetFeedbackContent;
    this.etMySetFeedbackOk = etMySetFeedbackOk;
    this.etMySetFeedbackTitle = etMySetFeedbackTitle;
    this.ivTitleReturn = ivTitleReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, and the layout's root layout_* attributes
    // produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root rather than the parent.
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_me_set_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSetFeedbackBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; id then names it.
    int id;
    missingId: {
      // The content field is checked first because et_my_set_feedback_content sorts before the
      // other ids. If it and the title were both missing, it is the one named in the exception.
      id = R.id.et_my_set_feedback_content;
      EditText etMySetFeedbackContent = rootView.findViewById(id);
      if (etMySetFeedbackContent == null) {
        break missingId;
      }

      id = R.id.et_my_set_feedback_ok;
      TextView etMySetFeedbackOk = rootView.findViewById(id);
      if (etMySetFeedbackOk == null) {
        break missingId;
      }

      id = R.id.et_my_set_feedback_title;
      EditText etMySetFeedbackTitle = rootView.findViewById(id);
      if (etMySetFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_return;
      ImageView ivTitleReturn = rootView.findViewById(id);
      if (ivTitleReturn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMeSetFeedbackBinding((LinearLayout) rootView, etMySetFeedbackContent,
          etMySetFeedbackOk, etMySetFeedbackTitle, ivTitleReturn);
    }
    // getResourceName maps the int id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
