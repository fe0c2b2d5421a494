/*
 * Binds ShopFragment's banner and grid fields to views in its inflated layout and clears them
 * again on unbind.
 */
package com.taldatra.signal.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.taldatra.signal.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or the view has a different type.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.recyclerView = null;
  }
}
