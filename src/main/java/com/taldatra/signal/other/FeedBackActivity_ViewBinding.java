/*
 * Connects FeedBackActivity's toolbar and message field to their views and routes clicks on the
 * send image to onViewClicked, keeping that view so unbind can detach its listener. unbind clears
 * the target's fields and works once; a second call throws.
 */
package com.taldatra.signal.other;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View imgFeedbackView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_feedback, "method 'onViewClicked'");
    imgFeedbackView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables, which
    // curbs double submissions from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etMsg = null;

    imgFeedbackView.setOnClickListener(null);
    imgFeedbackView = null;
  }
}
