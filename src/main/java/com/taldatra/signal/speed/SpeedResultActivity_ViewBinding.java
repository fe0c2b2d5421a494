/*
 * Links SpeedResultActivity's nine views from its layout into fields, and sends clicks on
 * speed_view to the activity's no-argument onViewClicked. unbind clears the fields and the
 * listener, and it can be called only once.
 */
package com.taldatra.signal.speed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class SpeedResultActivity_ViewBinding implements Unbinder {
  private SpeedResultActivity target;

  private View view7f090173;

  @UiThread
  public SpeedResultActivity_ViewBinding(SpeedResultActivity target) {
    // Using the window's decor view lets the lookups span the whole activity layout, so this must
    // run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedResultActivity_ViewBinding(final SpeedResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its view is absent or has another type, and the quoted field name
    // appears in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUnitLoad = Utils.findRequiredViewAsType(source, R.id.tv_unit_load, "field 'tvUnitLoad'", TextView.class);
    target.tvSpeedLoad = Utils.findRequiredViewAsType(source, R.id.tv_speed_load, "field 'tvSpeedLoad'", TextView.class);
    target.tvUnitUpload = Utils.findRequiredViewAsType(source, R.id.tv_unit_upload, "field 'tvUnitUpload'", TextView.class);
    target.tvSpeedUpload = Utils.findRequiredViewAsType(source, R.id.tv_speed_upload, "field 'tvSpeedUpload'", TextView.class);
    target.tvDelay = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'tvDelay'", TextView.class);
    target.tvDiff = Utils.findRequiredViewAsType(source, R.id.tv_diff, "field 'tvDiff'", TextView.class);
    target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // The click target is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.speed_view, "method 'onViewClicked'");
    view7f090173 = view;
    // Rapid repeat clicks are filtered before they reach the handler, which takes no view
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedResultActivity target = this.target;
    // Calling unbind twice throws instead of failing later on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvUnitLoad = null;
    target.tvSpeedLoad = null;
    target.tvUnitUpload = null;
    target.tvSpeedUpload = null;
    target.tvDelay = null;
    target.tvDiff = null;
    target.tvLoss = null;
    target.container = null;

    // Removing the listener ends the view's reference to the activity once the binding is cleared.
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
