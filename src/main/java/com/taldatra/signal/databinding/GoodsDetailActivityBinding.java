/*
 * Binds the goods detail layout to typed fields: an image banner, a toolbar, three text views for
 * name, order and price, and a TBSWebView, all under a linear root. The two inflate methods share
 * one path that ends in bind. bind searches the six ids in a fixed order and stops at the first
 * one not found. Only a complete set reaches the constructor, so each public field is non-null
 * once a binding exists.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.taldatra.signal.R;
import com.taldatra.signal.util.TBSWebView;

public final class GoodsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TBSWebView webView;

  private GoodsDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull Toolbar toolbar,
      @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvPrice,
      @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; use the three-argument form to have it
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, never for attachment, so
    // addView below is the one place the tree joins a parent, and it fails if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.goods_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup sets id before calling findViewById, so breaking out of this block always leaves
    // id naming the view that was not found.
    missingId: {
      id = R.id.convenient_banner;
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.web_view;
      TBSWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other root type throws ClassCastException
      // only after all six lookups pass.
      return new GoodsDetailActivityBinding((LinearLayout) rootView, convenientBanner, toolbar,
          tvName, tvOrder, tvPrice, webView);
    }
    // E.g. if banner, toolbar and tv_name are found but tv_order is absent, the message names
    // tv_order, and tv_price and web_view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
