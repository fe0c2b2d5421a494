/*
 * Shows a launch screen that hands its ad container and skip view to a LauncherAD and waits for
 * the ad to finish. The ad's skip callback redirects at once; its no-ad callback starts a
 * fixed-delay timer that redirects later. Pause, resume and destroy are forwarded to the ad, and
 * destroy also cancels any pending delayed redirect.
 */
package com.taldatra.signal;

import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taldatra.signal.ad.LauncherAD;
import com.taldatra.signal.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.fl_ad_content)
    FrameLayout adContent;
    @BindView(R.id.skip_view)
    TextView skipView;
    @BindView(R.id.img_ad)
    ImageView imgAd;

    /**
     * Delay in milliseconds before redirecting when the ad reports no ad, so the splash shows for
     * two seconds.
     */
    private static final int AD_TIME_OUT_NO = 2000;

    LauncherAD ad;

    Handler mHandler;
    Runnable redirectRunnable;

    @Override
    protected int getLayoutRes() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initHeaderView() {
        // adContent and skipView must already be bound when this runs, since the ad is given them
        // directly.
        ad = new LauncherAD(this, "50110", adContent, skipView);
        ad.setOnClose(new LauncherAD.OnClose() {
            @Override
            public void skip() {
                redirectTo();
            }

            @Override
            public void noAd() {
                initSplash();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ad != null) {
            ad.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ad != null) {
            ad.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            ad.onDestroy();
        }
        // Both are set only by initSplash, so they are null on the ad path; removing the runnable
        // stops a redirect firing after destruction.
        if (mHandler != null && redirectRunnable != null) {
            mHandler.removeCallbacks(redirectRunnable);
        }
    }

    // No ad available: show the splash for a fixed time, then continue.
    private void initSplash() {
        mHandler = new Handler();
        redirectRunnable = () -> redirectTo();
        mHandler.postDelayed(redirectRunnable, AD_TIME_OUT_NO);
    }

    private void redirectTo() {
        // A missing extra reads as 0, so MainActivity starts; only a value of 1 makes this screen
        // just finish.
        if (getIntent().getIntExtra("data", 0) != 1) {
            startActivity(MainActivity.class);
        }
        finish();
    }

}
