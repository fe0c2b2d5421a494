/*
 * Binds SpeedTypePop's list and ad container, and routes clicks from both the close view and the
 * confirm button to a single onViewClicked that tells them apart by view id. unbind clears both
 * fields and removes both listeners.
 */
package com.taldatra.signal.speed.pop;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class SpeedTypePop_ViewBinding implements Unbinder {
  private SpeedTypePop target;

  /**
   * Held so unbind can remove the close view's listener.
   */
  private View view7f0900d9;

  /**
   * Held so unbind can remove the confirm button's listener.
   */
  private View view7f09005b;

  @UiThread
  public SpeedTypePop_ViewBinding(final SpeedTypePop target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Throws if the layout has no close view, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the target's switch on getId can pick the close action.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pos, "method 'onViewClicked'");
    view7f09005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the close view; the view id selects the confirm branch.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedTypePop target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.container = null;

    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
  }
}
