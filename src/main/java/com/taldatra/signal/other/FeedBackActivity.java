/*
 * Screen where the user types feedback and submits it to a remote endpoint. A click on the send
 * image validates the text, shows a progress dialog and queues an asynchronous Retrofit call
 * carrying the message, package name, version name and analytics channel. Both callbacks dismiss
 * the dialog first; a successful result clears the input, an unsuccessful one shows the server's
 * error text, and network, read or parse failures show a generic failure toast. The three empty
 * lifecycle hooks leave all setup to initHeaderView.
 */
package com.taldatra.signal.other;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.R;
import com.taldatra.signal.base.BaseActivity;
import com.taldatra.signal.base.ResultEntity;
import com.taldatra.signal.dialog.MyProgressDialog;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.PackageUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_msg)
    EditText etMsg;

    @Override
    protected int getLayoutRes() {
        return R.layout.feedback_fragment;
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
        toolbar.setTitle("吐槽一下");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        // The back arrow just closes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.img_feedback)
    public void onViewClicked() {
        String msg = etMsg.getText().toString();
        // Empty text stops here, before any dialog or request is created.
        if (isEmpty(msg)) {
            showShortToast("请输入反馈意见");
            return;
        }
        // Final so the anonymous callback can dismiss it once the request completes.
        final MyProgressDialog dialog = new MyProgressDialog(FeedBackActivity.this, "请稍后…");
        dialog.show();
        // The first two arguments are sent as empty strings; on Android, Retrofit runs the call
        // off the main thread and delivers both callbacks back on it.
        RetrofitUtil.getUserRequest("https://app.feedback.example/").feedback("", "", msg,
                PackageUtil.getPackageName(FeedBackActivity.this), PackageUtil.getVersionName(FeedBackActivity.this),
                AnalyticsConfig.getChannel(FeedBackActivity.this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                try {
                    // Retrofit gives a null body for non-2xx responses. The resulting
                    // NullPointerException is caught below, with a failure toast.
                    String result = response.body().string();
                    LogUtil.e(result);
                    ResultEntity resultEntity = parseResult(result);
                    // A null parse result ends silently: the dialog is already dismissed and no
                    // toast is shown.
                    if (resultEntity == null) return;
                    if (resultEntity.isSuccess()) {
                        etMsg.setText("");
                        showShortToast("提交成功，感谢您的宝贵意见！");
                    } else {
                        showShortToast(resultEntity.getError());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
