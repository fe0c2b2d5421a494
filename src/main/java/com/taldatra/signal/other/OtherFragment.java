/*
 * Fragment showing the app version and three links, each opening its own activity. The version
 * text is set in initHeaderView from PackageUtil, and a single click handler picks the target
 * activity from the clicked view's id.
 */
package com.taldatra.signal.other;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldatra.signal.R;
import com.taldatra.signal.base.BaseFragment;
import com.taldatra.signal.util.PackageUtil;

public class OtherFragment extends BaseFragment {

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutRes() {
        return R.layout.other_fragment;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData(View view) {
    }

    @Override
    protected void initHeaderView() {
        tvVersion.setText(PackageUtil.getVersionName(mContext));
    }

    @OnClick({R.id.tv_private, R.id.tv_feedback, R.id.tv_user_agreement})
    public void onViewClicked(View view) {
        // Ids other than these three fall through with no effect; only these three views are wired
        // to this handler.
        switch (view.getId()) {
            case R.id.tv_private:
                startActivity(PrivateActivity.class);
                break;
            case R.id.tv_feedback:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.tv_user_agreement:
                startActivity(UserActivity.class);
                break;
        }
    }
}
