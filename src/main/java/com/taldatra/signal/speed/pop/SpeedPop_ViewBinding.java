/*
 * Connects SpeedPop's three text fields and its close view to views in the popup content, and
 * sends close clicks to onViewClicked; unbind clears the fields and the listener.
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

public class SpeedPop_ViewBinding implements Unbinder {
  private SpeedPop target;

  /**
   * Held so unbind can remove the close view's click listener.
   */
  private View view7f0900d9;

  @UiThread
  public SpeedPop_ViewBinding(final SpeedPop target, View source) {
    this.target = target;

    View view;
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Throws if the layout has no such view, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view7f0900d9 = view;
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
    SpeedPop target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpeed = null;
    target.tvUnit = null;
    target.tvName = null;

    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
