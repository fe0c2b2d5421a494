/*
 * Assigns SpeedHistoryActivity's toolbar, list and banner container from its layout, and clears
 * them again on unbind. It makes no click bindings.
 */
package com.taldatra.signal.speed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class SpeedHistoryActivity_ViewBinding implements Unbinder {
  private SpeedHistoryActivity target;

  @UiThread
  public SpeedHistoryActivity_ViewBinding(SpeedHistoryActivity target) {
    // The decor view is the root of the whole window, so the lookups cover everything the content
    // view inflated; it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedHistoryActivity_ViewBinding(SpeedHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, and the quoted name appears
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedHistoryActivity target = this.target;
    // Guards against a repeat unbind, which would otherwise null the fields again without a
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.container = null;
  }
}
