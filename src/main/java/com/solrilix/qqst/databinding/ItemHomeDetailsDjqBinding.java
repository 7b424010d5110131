/*
 * Wraps the item_home_details_djq layout: inflate turns the layout into views and hands the root
 * to bind, which looks up seven TextViews by id and builds the object only when all of them exist.
 * Fields are final and set once by the private constructor, which only bind calls, so a binding
 * never holds a null view. A layout lacking any of the ids makes bind throw a NullPointerException
 * naming the first absent one.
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

public final class ItemHomeDetailsDjqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHomeDetailsDjqGm;

  @NonNull
  public final TextView tvHomeDetailsDjqGz;

  @NonNull
  public final TextView tvHomeDetailsDjqJe;

  @NonNull
  public final TextView tvHomeDetailsDjqJia;

  @NonNull
  public final TextView tvHomeDetailsDjqJian;

  @NonNull
  public final TextView tvHomeDetailsDjqNum;

  @NonNull
  public final TextView tvHomeDetailsDjqRq;

  private ItemHomeDetailsDjqBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHomeDetailsDjqGm, @NonNull TextView tvHomeDetailsDjqGz,
      @NonNull TextView tvHomeDetailsDjqJe, @NonNull TextView tvHomeDetailsDjqJia,
      @NonNull TextView tvHomeDetailsDjqJian, @NonNull TextView tvHomeDetailsDjqNum,
      @NonNull TextView tvHomeDetailsDjqRq) {
    this.rootView = rootView;
    this.tvHomeDetailsDjqGm = tvHomeDetailsDjqGm;
    this.tvHomeDetailsDjqGz = tvHomeDetailsDjqGz;
    this.tvHomeDetailsDjqJe = tvHomeDetailsDjqJe;
    this.tvHomeDetailsDjqJia = tvHomeDetailsDjqJia;
    this.tvHomeDetailsDjqJian = tvHomeDetailsDjqJian;
    this.tvHomeDetailsDjqNum = tvHomeDetailsDjqNum;
    this.tvHomeDetailsDjqRq = tvHomeDetailsDjqRq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDetailsDjqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDetailsDjqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent;
    // parent is still passed so the inflater can build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.item_home_details_djq, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDetailsDjqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the missing view's
    // id; if gm is found but gz is not, the block exits there and je, jia, jian, num and rq are
    // never searched.
    missingId: {
      id = R.id.tv_home_details_djq_gm;
      TextView tvHomeDetailsDjqGm = rootView.findViewById(id);
      if (tvHomeDetailsDjqGm == null) {
        break missingId;
      }

      id = R.id.tv_home_details_djq_gz;
      TextView tvHomeDetailsDjqGz = rootView.findViewById(id);
      if (tvHomeDetailsDjqGz == null) {
        break missingId;
      }

      id = R.id.tv_home_details_djq_je;
      TextView tvHomeDetailsDjqJe = rootView.findViewById(id);
      if (tvHomeDetailsDjqJe == null) {
        break missingId;
      }

      id = R.id.tv_home_details_djq_jia;
      TextView tvHomeDetailsDjqJia = rootView.findViewById(id);
      if (tvHomeDetailsDjqJia == null) {
        break missingId;
      }

      id = R.id.tv_home_details_djq_jian;
      TextView tvHomeDetailsDjqJian = rootView.findViewById(id);
      if (tvHomeDetailsDjqJian == null) {
        break missingId;
      }

      id = R.id.tv_home_details_djq_num;
      TextView tvHomeDetailsDjqNum = rootView.findViewById(id);
      if (tvHomeDetailsDjqNum == null) {
        break missingId;
      }

      id = R.id.tv_home_details_djq_rq;
      TextView tvHomeDetailsDjqRq = rootView.findViewById(id);
      if (tvHomeDetailsDjqRq == null) {
        break missingId;
      }

      return new ItemHomeDetailsDjqBinding((LinearLayout) rootView, tvHomeDetailsDjqGm,
          tvHomeDetailsDjqGz, tvHomeDetailsDjqJe, tvHomeDetailsDjqJia, tvHomeDetailsDjqJian,
          tvHomeDetailsDjqNum, tvHomeDetailsDjqRq);
    }
    // getResourceName turns the int into a name of the form package:id/entry, so the gz case above
    // reports tv_home_details_djq_gz instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
