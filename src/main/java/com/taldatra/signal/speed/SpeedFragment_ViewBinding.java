/*
 * Connects SpeedFragment to its inflated layout. The constructor looks up three views into the
 * fragment's fields and wires four clickable views to the fragment's single onViewClicked handler,
 * and unbind reverses both steps. The constructor needs the layout to exist already, and unbind
 * can run only once per instance.
 */
package com.taldatra.signal.speed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class SpeedFragment_ViewBinding implements Unbinder {
  private SpeedFragment target;

  /**
   * The clickable views are held in fields only so that unbind can remove their listeners.
   */
  private View view7f0900f6;

  private View view7f0902a3;

  private View view7f0902c3;

  private View view7f090173;

  @UiThread
  public SpeedFragment_ViewBinding(final SpeedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    target.tvSpeedType = Utils.findRequiredViewAsType(source, R.id.tv_speed_type, "field 'tvSpeedType'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_speed_change, "method 'onViewClicked'");
    view7f0900f6 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then passes the view on so the
    // handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "method 'onViewClicked'");
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_view, "method 'onViewClicked'");
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedFragment target = this.target;
    // A second unbind fails at once instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIp = null;
    target.tvSpeedType = null;
    target.container = null;

    // Clearing each listener drops the reference from that view back to the fragment.
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
