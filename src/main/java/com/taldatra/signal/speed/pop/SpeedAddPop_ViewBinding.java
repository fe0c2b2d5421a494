/*
 * Connects SpeedAddPop's three text fields and its close view to views in the popup content, and
 * routes clicks on the close view to onViewClicked; unbind reverses both.
 */
package com.taldatra.signal.speed.pop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class SpeedAddPop_ViewBinding implements Unbinder {
  private SpeedAddPop target;

  /**
   * Kept so unbind can detach the click listener from the close view.
   */
  private View view7f0900d9;

  @UiThread
  public SpeedAddPop_ViewBinding(final SpeedAddPop target, View source) {
    this.target = target;

    View view;
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Throws if the layout lacks the view, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view7f0900d9 = view;
    // The debouncing listener drops extra clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedAddPop target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpeed = null;
    target.tvUnit = null;
    target.tvName = null;

    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
