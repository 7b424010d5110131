/*
 * Gives typed, non-null handles to the views of the activity_advertising layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds the image
 * view and the text view by id and stores them with the RelativeLayout root. A caller that already
 * holds an inflated root can call bind directly, and instances cannot change once built.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilix.qqst.R;

public final class ActivityAdvertisingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final TextView tvAdvertisingTime;

  private ActivityAdvertisingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvertising, @NonNull TextView tvAdvertisingTime) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
    this.tvAdvertisingTime = tvAdvertisingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so the call returns the layout root itself; attaching then happens explicitly.
    View root = inflater.inflate(R.layout.activity_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_advertising;
      ImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      id = R.id.tv_advertising_time;
      TextView tvAdvertisingTime = rootView.findViewById(id);
      if (tvAdvertisingTime == null) {
        break missingId;
      }

      return new ActivityAdvertisingBinding((RelativeLayout) rootView, ivAdvertising,
          tvAdvertisingTime);
    }
    // Reached only by a break; for example, with tv_advertising_time absent the message ends with
    // a name of the form package:id/tv_advertising_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
