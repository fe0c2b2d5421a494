/*
 * Gives typed access to the views of one order_item layout: the goods image and six text views for
 * address, goods name, price, name and phone, count and state. Inflating goes through
 * R.layout.order_item and then bind. bind checks the seven IDs one after another and builds the
 * object only when all are present, otherwise it throws naming the first missing ID. Each binding
 * owns one inflated tree, and getRoot returns that tree's LinearLayout root.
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

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  /**
   * Reached only from bind, so each argument has already been checked for null. The fields never
   * change after this.
   */
  private OrderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoods,
      @NonNull TextView tvAddress, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvNamePhone, @NonNull TextView tvNum, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvAddress = tvAddress;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNamePhone = tvNamePhone;
    this.tvNum = tvNum;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, but the view is not added here. That choice is
    // left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    // addView needs a non-null parent, so passing true together with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The lookups run in declaration order, img_goods first and tv_state last. This order decides
    // which ID is reported when several are missing.
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new OrderItemBinding((LinearLayout) rootView, imgGoods, tvAddress, tvGoodsName,
          tvGoodsPrice, tvNamePhone, tvNum, tvState);
    }
    // Example: with img_goods and tv_address present but tv_goods_name absent, the third check
    // breaks out of the block. id is then R.id.tv_goods_name and getResourceName turns it into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
