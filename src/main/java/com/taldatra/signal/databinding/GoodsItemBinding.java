/*
 * Wraps one goods list item layout: a goods image and text views for name, price and sold count
 * under a linear root. The inflate methods create the view tree and bind resolves its four
 * children by id. Because each found row is wrapped once, an adapter can keep the binding and skip
 * repeated lookups.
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

public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSold;

  private GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoods,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSold) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the method always returns the item's own root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of lookups sets which id is reported when several are absent: only the first
    // absent one in this sequence is named.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = rootView.findViewById(id);
      if (tvSold == null) {
        break missingId;
      }

      // Every lookup has returned a view at this point; the root must also be a LinearLayout, or
      // the cast throws ClassCastException.
      return new GoodsItemBinding((LinearLayout) rootView, imgGoods, tvName, tvPrice, tvSold);
    }
    // E.g. if only tv_sold is absent, the first three lookups pass, id is R.id.tv_sold, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
