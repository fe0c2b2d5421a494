/*
 * Base screen class that wires up every subclass the same way: onCreate sets the layout from
 * getLayoutRes, binds views with ButterKnife, creates the progress dialog, then calls
 * initHeaderView and then loadData. A tap outside the focused EditText hides the soft keyboard.
 * onStop and onResume work as a pair through the last-run time stored in MyApp. When the whole app
 * comes back from the background, the screen either restarts through SplashActivity or opens it on
 * top, depending on how many minutes passed.
 */
package com.taldatra.signal.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import butterknife.ButterKnife;

import com.taldatra.signal.SplashActivity;
import com.taldatra.signal.dialog.MyProgressDialog;
import com.taldatra.signal.my.LoginActivity;
import com.taldatra.signal.util.MainUtil;
import com.taldatra.signal.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

public abstract class BaseActivity extends SuperActivity {

    protected MyProgressDialog progressDialog;
    /**
     * Formats numbers with at most two fraction digits and drops trailing zeros, so 3.456 gives
     * "3.46" and 2.0 gives "2".
     */
    protected DecimalFormat df = new DecimalFormat("0.##");
    protected Bundle savedInstanceState;
    /**
     * Becomes false only when onStop sees that the app left the foreground, so the return check in
     * onResume runs once per background trip.
     */
    private boolean isActive = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Order matters: the layout must exist before ButterKnife binds to it, and binding must
        // come before initHeaderView and loadData so subclasses find their views already set.
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
        progressDialog = new MyProgressDialog(this, "请稍后");
        initHeaderView();
        loadData();
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBar(int color) {
        // Only applies on API 23 (M) and later, where the light status bar flag exists; older
        // versions keep their status bar unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(color);
            // Light colors get dark icons and dark colors get light icons, so the status bar text
            // stays readable.
            if (isLightColor(color)) {
                /* 白底黑字 */
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                /* 黑底白字 */
                getWindow().getDecorView().setSystemUiVisibility(0);
            }
        }
    }

    private boolean isLightColor(@ColorInt int color) {
        // Luminance runs from 0 to 1, so white (1.0) counts as light and black (0.0) counts as
        // dark.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * 点击空白位置隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, and that event still goes through normal
        // dispatch afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Every other action goes to the window first and falls back to onTouchEvent if the window
        // did not consume it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch is outside its bounds,
     * with edges counting as outside. Example: an EditText at left 100 with width 200 has right
     * 300, so a tap at x=350 returns true and a tap at x=150 (inside vertically) returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void startActivity(Class<?> cls, String key, int value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    protected void startActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * Starts the screen for a result, the same as startActivityForResult(Class, int).
     */
    protected void startActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * 获取布局文件
     */
    protected abstract int getLayoutRes();

    /**
     * 初始化头布局
     */
    protected abstract void initHeaderView();

    /**
     * 初始化布局控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void setData();

    /**
     * 网络请求
     */
    protected abstract void loadData();

    @Override
    protected void onResume() {
        super.onResume();
        if (!isActive) {
            isActive = true;
            // A stored time of 0 means nothing was recorded yet, so no check runs.
            if (MyApp.getInstances().getLastRunTime() == 0) {
                return;
            }
            // Counts whole elapsed minutes, truncated: 10 min 59 s gives 10, which does not pass
            // the >10 test. Over 10 minutes finishes every activity and restarts at
            // SplashActivity. From 1 to 10 minutes opens SplashActivity on top with DATA=1. Under
            // one minute does nothing.
            int time = (int) ((System.currentTimeMillis() - MyApp.getInstances().getLastRunTime()) / 1000 / 60);
            if (time > 10) {
                MyApp.finishAllActivity();
                startActivity(SplashActivity.class);
            } else if (time > 0) {
                startActivity(SplashActivity.class, Constants.DATA, 1);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The time is recorded only when the whole app has gone to the background, not when moving
        // between its own screens.
        if (!isAppOnForeground()) {
            isActive = false;
            MyApp.getInstances().setLastRunTime(System.currentTimeMillis());
        }
    }

    /**
     * Looks for a running process whose name equals the package name and whose importance is
     * foreground; a null process list counts as not in the foreground.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty stored token opens LoginActivity and returns false, so callers can stop the action
     * that needs a login.
     */
    protected boolean isLogin() {
        if (StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
            startActivity(LoginActivity.class);
            return false;
        } else {
            return true;
        }
    }

}
