/*
 * Binds OtherFragment's version label and gives each of the three link views its own debouncing
 * listener that passes the clicked view to onViewClicked, so the fragment can switch on its id.
 * Each link view is held in its own field so unbind can remove that listener. There is no
 * constructor that defaults to a window's decor view; the caller always supplies the root to
 * search.
 */
package com.taldatra.signal.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  private View tvPrivateView;

  private View tvFeedbackView;

  private View tvUserAgreementView;

  /**
   * findRequiredView throws if an id is absent from source, so the layout must contain all four
   * ids.
   */
  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call fail the check above.
    this.target = null;

    target.tvVersion = null;

    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
  }
}
