/*
 * Binds SpeedUnitPop's recycler view and sends clicks from the close icon and the confirm button
 * to a single onViewClicked. The clicked view is passed along, so the popup can tell the two apart
 * by id. Both listeners are debounced, and the views are kept so unbind can detach them. unbind
 * runs once; a second call throws.
 */
package com.taldatra.signal.speed.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class SpeedUnitPop_ViewBinding implements Unbinder {
  private SpeedUnitPop target;

  private View closeView;

  private View posView;

  /**
   * This class has only the explicit source constructor, so the caller supplies the popup's
   * content view.
   */
  @UiThread
  public SpeedUnitPop_ViewBinding(final SpeedUnitPop target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked reads its id to choose between saving and
        // reverting.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pos, "method 'onViewClicked'");
    posView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedUnitPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
    posView.setOnClickListener(null);
    posView = null;
  }
}
