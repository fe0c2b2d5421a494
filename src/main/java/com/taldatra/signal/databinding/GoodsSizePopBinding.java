/*
 * Binds the goods size popup layout: a close image and text views for stock, order and price under
 * a linear root. Inflation goes through bind, which checks the four ids in order. bind returns a
 * populated binding only when every view is found, and otherwise throws with the first absent id's
 * resource name.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class GoodsSizePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  private GoodsSizePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvHave, @NonNull TextView tvOrder, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvHave = tvHave;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsSizePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment, so the popup root comes back detached with no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsSizePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters available, while
    // attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.goods_size_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsSizePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here at once, so later ids are never searched and id keeps the
    // value that failed.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_have;
      TextView tvHave = rootView.findViewById(id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new GoodsSizePopBinding((LinearLayout) rootView, imgClose, tvHave, tvOrder, tvPrice);
    }
    // E.g. with img_close and tv_have present but tv_order absent, id is R.id.tv_order and
    // tv_price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
