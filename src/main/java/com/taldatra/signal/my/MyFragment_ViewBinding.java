/*
 * Binds a MyFragment to its inflated layout with ButterKnife. The constructor looks up views by id
 * inside source and stores nine of them in the fragment's fields. It gives nine clickable views a
 * debouncing listener that passes the clicked view to target.onViewClicked, which tells them apart
 * by id. unbind reverses this exactly once, nulling the fragment's fields and detaching every
 * listener. The private view fields exist so unbind can reach the views it attached listeners to.
 */
package com.taldatra.signal.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View loginView;

  private View chartView;

  private View get1View;

  private View get2View;

  private View get3View;

  private View tetheringView;

  private View shareView;

  private View lvUpView;

  private View otherView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that exception.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvLvDiff = Utils.findRequiredViewAsType(source, R.id.tv_lv_diff, "field 'tvLvDiff'", TextView.class);
    // tv_lv_up, tv_get_1, tv_get_2 and tv_get_3 are stored as fields here and looked up again
    // below as click targets; both lookups find the same view.
    target.tvLvUp = Utils.findRequiredViewAsType(source, R.id.tv_lv_up, "field 'tvLvUp'", TextView.class);
    target.tvGet1 = Utils.findRequiredViewAsType(source, R.id.tv_get_1, "field 'tvGet1'", TextView.class);
    target.tvGet2 = Utils.findRequiredViewAsType(source, R.id.tv_get_2, "field 'tvGet2'", TextView.class);
    target.tvGet3 = Utils.findRequiredViewAsType(source, R.id.tv_get_3, "field 'tvGet3'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Every listener calls the same target method with the view, so a new clickable id needs its
    // lookup here, a private field to hold it, and its detach in unbind.
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onViewClicked'");
    loginView = view;
    // DebouncingOnClickListener lets only one of several rapid taps through to doClick, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chart, "method 'onViewClicked'");
    chartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_1, "method 'onViewClicked'");
    get1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_2, "method 'onViewClicked'");
    get2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_3, "method 'onViewClicked'");
    get3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tethering, "method 'onViewClicked'");
    tetheringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lv_up, "method 'onViewClicked'");
    lvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onViewClicked'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call finds target already null and throws IllegalStateException; target is cleared
   * first so that check holds.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLv = null;
    target.tvScore = null;
    target.tvLvDiff = null;
    target.tvLvUp = null;
    target.tvGet1 = null;
    target.tvGet2 = null;
    target.tvGet3 = null;
    target.container = null;

    // Listeners are removed because each holds the fragment; leaving them would keep it reachable
    // from the views after unbinding.
    loginView.setOnClickListener(null);
    loginView = null;
    chartView.setOnClickListener(null);
    chartView = null;
    get1View.setOnClickListener(null);
    get1View = null;
    get2View.setOnClickListener(null);
    get2View = null;
    get3View.setOnClickListener(null);
    get3View = null;
    tetheringView.setOnClickListener(null);
    tetheringView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    lvUpView.setOnClickListener(null);
    lvUpView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
