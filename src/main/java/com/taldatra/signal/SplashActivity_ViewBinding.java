/*
 * Binds SplashActivity's three view fields: the constructor finds each id under the given root
 * view, by default the window's decor view, and fails if a view is missing or has the wrong type.
 * unbind nulls those fields again.
 */
package com.taldatra.signal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.adContent = Utils.findRequiredViewAsType(source, R.id.fl_ad_content, "field 'adContent'", FrameLayout.class);
    target.skipView = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skipView'", TextView.class);
    target.imgAd = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'imgAd'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target below makes a second unbind call throw here instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContent = null;
    target.skipView = null;
    target.imgAd = null;
  }
}
