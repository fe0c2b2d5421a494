/*
 * Binds a RegisterActivity to its views with ButterKnife. Three views go straight into fields,
 * img_private becomes both a field and a click target, and three more ids only get click
 * listeners. All four listeners forward the clicked view to onViewClicked. unbind clears the
 * fields and listeners and may run only once.
 */
package com.taldatra.signal.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.signal.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View imgPrivateView;

  private View registerView;

  private View privateView;

  private View userView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // One lookup serves both roles: the view is found once, cast to ImageView for the field, and
    // kept in imgPrivateView for the listener.
    view = Utils.findRequiredView(source, R.id.img_private, "field 'imgPrivate' and method 'onViewClicked'");
    target.imgPrivate = Utils.castView(view, R.id.img_private, "field 'imgPrivate'", ImageView.class);
    imgPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
    privateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of reaching the listener views,
    // which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etPwd = null;
    target.imgPrivate = null;

    // Removing the listeners drops the references to the activity that the views hold through
    // them.
    imgPrivateView.setOnClickListener(null);
    imgPrivateView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    privateView.setOnClickListener(null);
    privateView = null;
    userView.setOnClickListener(null);
    userView = null;
  }
}
