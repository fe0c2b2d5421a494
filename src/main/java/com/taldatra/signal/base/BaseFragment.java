/*
 * Base fragment that inflates its root view once and reuses it. The first onCreateView inflates
 * the layout, binds it, creates the progress dialog, then calls initHeaderView and loadData(root).
 * Later calls take the cached root off its old parent and return it without running setup again.
 * The start helpers build intents from mContext, which is set only between onAttach and onDetach.
 */
package com.taldatra.signal.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.taldatra.signal.dialog.MyProgressDialog;

public abstract class BaseFragment extends SuperFragment {

    protected MyProgressDialog dialog;
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected View mRootView;

    @Override
    public void onAttach(Context context) {
        // Stored before calling super and cleared in onDetach, so the start helpers below work
        // only while the fragment is attached.
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached root may still belong to the previous container, and a view can have only one
        // parent; without removing it, re-adding it would throw IllegalStateException.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            // attachToRoot is false because the framework adds the returned view to the container
            // itself.
            mRootView = inflater.inflate(getLayoutRes(), container, false);
            mInflater = inflater;
            ButterKnife.bind(this, mRootView);
            dialog = new MyProgressDialog(mContext, "请稍后");
            initHeaderView();
            loadData(mRootView);
        }
        return mRootView;
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * 获取布局文件
     */
    protected abstract int getLayoutRes();

    /**
     * 初始化headView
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
    protected abstract void loadData(View view);

    @Override
    public void onDetach() {
        mContext = null;
        super.onDetach();
    }

    protected void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mContext, cls), requestCode);
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    protected void startActivity(Class<?> cls, String key, int value) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    protected void startActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * Starts the screen for a result, the same as startActivityForResult(Class, int).
     */
    protected void startActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mContext, cls), requestCode);
    }

}
