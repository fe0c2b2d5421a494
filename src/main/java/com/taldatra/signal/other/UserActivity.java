/*
 * Static screen that shows the user_fragment layout under a toolbar with a fixed title; nothing is
 * loaded and the empty hooks do nothing.
 */
package com.taldatra.signal.other;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.taldatra.signal.R;
import com.taldatra.signal.base.BaseActivity;

public class UserActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutRes() {
        return R.layout.user_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initHeaderView() {
        toolbar.setTitle("用户协议");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        // Finishing is the only navigation; the activity returns to its caller.
        toolbar.setNavigationOnClickListener(view -> finish());
    }
}
