/*
 * Fills MainActivity's three @BindView fields with the views found by id under the decor view or a
 * given root, and clears them again in unbind.
 */
package com.taldatra.signal;

import android.view.View;
import android.widget.ActionMenuView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequired throws when the id is not found or has the wrong type; the quoted field name
    // goes into the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainConnection = Utils.findRequiredView(source, R.id.main_connection, "field 'mainConnection'");
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", ActionMenuView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mainConnection = null;
    target.bottomBar = null;
  }
}
