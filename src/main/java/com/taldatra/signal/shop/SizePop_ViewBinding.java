/*
 * Finds SizePop's price and stock text views and routes clicks on both the close and order views
 * to onViewClicked; unbind detaches those listeners and clears every reference.
 */
package com.taldatra.signal.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class SizePop_ViewBinding implements Unbinder {
  private SizePop target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View imgCloseView;

  private View tvOrderView;

  public SizePop_ViewBinding(SizePop target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvHave = Utils.findRequiredViewAsType(source, R.id.tv_have, "field 'tvHave'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    // ButterKnife's debouncing listener drops clicks that follow one another too closely, so a
    // double tap on order starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SizePop target = this.target;
    // Calling unbind twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvHave = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
  }
}
