/*
 * Wraps the item_home_details_tc layout, whose LinearLayout root contains two RelativeLayouts, one
 * SimpleDraweeView and six TextViews. Both inflate methods end in bind, which resolves the nine
 * views one by one in the order of the fields and hands them to the private constructor. A missing
 * id aborts at that point with a NullPointerException carrying its resource name, so a returned
 * binding always has all nine views set.
 */
package com.solrilix.qqst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;

public final class ItemHomeDetailsTcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlHomeDetailsTc;

  @NonNull
  public final RelativeLayout rlHomeDetailsTcJe;

  @NonNull
  public final SimpleDraweeView sdvHomeDetailsTcImg;

  @NonNull
  public final TextView tvHomeDetailsTcGm;

  @NonNull
  public final TextView tvHomeDetailsTcGz;

  @NonNull
  public final TextView tvHomeDetailsTcJe;

  @NonNull
  public final TextView tvHomeDetailsTcName;

  @NonNull
  public final TextView tvHomeDetailsTcRq;

  @NonNull
  public final TextView tvHomeDetailsTcZk;

  /**
   * Takes the views in the same order bind finds them and stores them without checks; being
   * private, it is reached only through bind after every lookup succeeded.
   */
  private ItemHomeDetailsTcBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlHomeDetailsTc, @NonNull RelativeLayout rlHomeDetailsTcJe,
      @NonNull SimpleDraweeView sdvHomeDetailsTcImg, @NonNull TextView tvHomeDetailsTcGm,
      @NonNull TextView tvHomeDetailsTcGz, @NonNull TextView tvHomeDetailsTcJe,
      @NonNull TextView tvHomeDetailsTcName, @NonNull TextView tvHomeDetailsTcRq,
      @NonNull TextView tvHomeDetailsTcZk) {
    this.rootView = rootView;
    this.rlHomeDetailsTc = rlHomeDetailsTc;
    this.rlHomeDetailsTcJe = rlHomeDetailsTcJe;
    this.sdvHomeDetailsTcImg = sdvHomeDetailsTcImg;
    this.tvHomeDetailsTcGm = tvHomeDetailsTcGm;
    this.tvHomeDetailsTcGz = tvHomeDetailsTcGz;
    this.tvHomeDetailsTcJe = tvHomeDetailsTcJe;
    this.tvHomeDetailsTcName = tvHomeDetailsTcName;
    this.tvHomeDetailsTcRq = tvHomeDetailsTcRq;
    this.tvHomeDetailsTcZk = tvHomeDetailsTcZk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDetailsTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDetailsTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams here; the root joins parent only
    // through the addView call below.
    View root = inflater.inflate(R.layout.item_home_details_tc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDetailsTcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups share one exit: e.g. with the two RelativeLayouts and the image found but
    // tv_home_details_tc_gm absent, the fourth lookup breaks out and the five lookups after it are
    // skipped.
    missingId: {
      id = R.id.rl_home_details_tc;
      RelativeLayout rlHomeDetailsTc = rootView.findViewById(id);
      if (rlHomeDetailsTc == null) {
        break missingId;
      }

      id = R.id.rl_home_details_tc_je;
      RelativeLayout rlHomeDetailsTcJe = rootView.findViewById(id);
      if (rlHomeDetailsTcJe == null) {
        break missingId;
      }

      id = R.id.sdv_home_details_tc_img;
      // Typed lookups like this one throw ClassCastException when the id belongs to a view of
      // another class, before the null check can run.
      SimpleDraweeView sdvHomeDetailsTcImg = rootView.findViewById(id);
      if (sdvHomeDetailsTcImg == null) {
        break missingId;
      }

      id = R.id.tv_home_details_tc_gm;
      TextView tvHomeDetailsTcGm = rootView.findViewById(id);
      if (tvHomeDetailsTcGm == null) {
        break missingId;
      }

      id = R.id.tv_home_details_tc_gz;
      TextView tvHomeDetailsTcGz = rootView.findViewById(id);
      if (tvHomeDetailsTcGz == null) {
        break missingId;
      }

      id = R.id.tv_home_details_tc_je;
      TextView tvHomeDetailsTcJe = rootView.findViewById(id);
      if (tvHomeDetailsTcJe == null) {
        break missingId;
      }

      id = R.id.tv_home_details_tc_name;
      TextView tvHomeDetailsTcName = rootView.findViewById(id);
      if (tvHomeDetailsTcName == null) {
        break missingId;
      }

      id = R.id.tv_home_details_tc_rq;
      TextView tvHomeDetailsTcRq = rootView.findViewById(id);
      if (tvHomeDetailsTcRq == null) {
        break missingId;
      }

      id = R.id.tv_home_details_tc_zk;
      TextView tvHomeDetailsTcZk = rootView.findViewById(id);
      if (tvHomeDetailsTcZk == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it must itself be a LinearLayout; the nine children
      // come from the lookups above.
      return new ItemHomeDetailsTcBinding((LinearLayout) rootView, rlHomeDetailsTc,
          rlHomeDetailsTcJe, sdvHomeDetailsTcImg, tvHomeDetailsTcGm, tvHomeDetailsTcGz,
          tvHomeDetailsTcJe, tvHomeDetailsTcName, tvHomeDetailsTcRq, tvHomeDetailsTcZk);
    }
    // Converts the last id tried into its resource name, e.g. one ending in
    // id/tv_home_details_tc_gm for the case above, so the failure is readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
