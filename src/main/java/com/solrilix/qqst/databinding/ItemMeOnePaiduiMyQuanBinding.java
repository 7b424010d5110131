/*
 * Binds R.layout.item_me_one_paidui_my_quan, rooted at a LinearLayout, to four TextViews. The
 * inflate overloads produce the view tree and pass it to bind, which resolves the four children by
 * ID in a fixed order. The binding exists only if all four were found, so its public fields stay
 * non-null. If any view is absent, bind throws a NullPointerException naming the first missing
 * resource.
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

public final class ItemMeOnePaiduiMyQuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyOnePaiduiMyQuanRq;

  @NonNull
  public final TextView tvMyOnePaiduiMyQuanSj;

  @NonNull
  public final TextView tvMyOnePaiduiMyQuanZs;

  @NonNull
  public final TextView tvMyOnePaiduiMyQuanZt;

  private ItemMeOnePaiduiMyQuanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMyOnePaiduiMyQuanRq, @NonNull TextView tvMyOnePaiduiMyQuanSj,
      @NonNull TextView tvMyOnePaiduiMyQuanZs, @NonNull TextView tvMyOnePaiduiMyQuanZt) {
    this.rootView = rootView;
    this.tvMyOnePaiduiMyQuanRq = tvMyOnePaiduiMyQuanRq;
    this.tvMyOnePaiduiMyQuanSj = tvMyOnePaiduiMyQuanSj;
    this.tvMyOnePaiduiMyQuanZs = tvMyOnePaiduiMyQuanZs;
    this.tvMyOnePaiduiMyQuanZt = tvMyOnePaiduiMyQuanZt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeOnePaiduiMyQuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeOnePaiduiMyQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout attributes; addView
    // below runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_me_one_paidui_my_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeOnePaiduiMyQuanBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID of the view that was not found. If zt is the only one
    // missing, the first three lookups pass and the message names tv_my_one_paidui_my_quan_zt.
    missingId: {
      id = R.id.tv_my_one_paidui_my_quan_rq;
      TextView tvMyOnePaiduiMyQuanRq = rootView.findViewById(id);
      if (tvMyOnePaiduiMyQuanRq == null) {
        break missingId;
      }

      id = R.id.tv_my_one_paidui_my_quan_sj;
      TextView tvMyOnePaiduiMyQuanSj = rootView.findViewById(id);
      if (tvMyOnePaiduiMyQuanSj == null) {
        break missingId;
      }

      id = R.id.tv_my_one_paidui_my_quan_zs;
      TextView tvMyOnePaiduiMyQuanZs = rootView.findViewById(id);
      if (tvMyOnePaiduiMyQuanZs == null) {
        break missingId;
      }

      id = R.id.tv_my_one_paidui_my_quan_zt;
      TextView tvMyOnePaiduiMyQuanZt = rootView.findViewById(id);
      if (tvMyOnePaiduiMyQuanZt == null) {
        break missingId;
      }

      return new ItemMeOnePaiduiMyQuanBinding((LinearLayout) rootView, tvMyOnePaiduiMyQuanRq,
          tvMyOnePaiduiMyQuanSj, tvMyOnePaiduiMyQuanZs, tvMyOnePaiduiMyQuanZt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
