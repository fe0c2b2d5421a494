/*
 * Shows a login form whose login button works only after the user taps an agreement toggle, then
 * sends the name, password and app package name to a remote login endpoint. Every click goes
 * through onViewClicked. A click either flips the toggle, opens the register, privacy or
 * user-agreement screen, or checks the input and calls login. On status 0 the returned uid is
 * saved under the key "token" and used to build the display name, and the screen closes. The
 * screen also closes when the register screen returns RESULT_OK.
 */
package com.taldatra.signal.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.R;
import com.taldatra.signal.base.BaseActivity;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.other.PrivateActivity;
import com.taldatra.signal.other.UserActivity;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.GsonUtil;
import com.taldatra.signal.util.MainUtil;
import com.taldatra.signal.util.PackageUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//登录
public class LoginActivity extends BaseActivity {

    /**
     * Image used as a checkbox; its picture always follows isAgree.
     */
    @BindView(R.id.img_private)
    ImageView imgPrivate;
    /**
     * Starts false for each new instance of the screen, so the user must tap the toggle on every
     * visit before login is allowed.
     */
    private boolean isAgree=false;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @Override
    protected int getLayoutRes() {
        return R.layout.login_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView() {
        // The empty title keeps the toolbar free of text. The back arrow just finishes this screen
        // without a result.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }




    @OnClick({R.id.img_private, R.id.tv_login, R.id.tv_private, R.id.tv_user,R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_private:
                // Each tap inverts the flag, then shows the blue image for agreed and the white
                // image for not agreed.
                isAgree=!isAgree;
                if(isAgree)
                    imgPrivate.setImageResource(R.mipmap.right_blue);
                else
                    imgPrivate.setImageResource(R.mipmap.right_white);
                break;
            case R.id.tv_register:
                // Opened for a result so that onActivityResult can close this screen as well once
                // registration reports success.
                startActivityForResult(RegisterActivity.class, REGISTER_CODE);
                break;
            case R.id.tv_login:
                // Checks run in order: agreement, then a non-empty name, then a non-empty
                // password. The first failure shows a toast and no request is sent.
                if(!isAgree){
                    showShortToast("您必须同意隐私政策和用户协议才能登录");
                    return;
                }
                String name=etName.getText().toString();
                String pwd=etPwd.getText().toString();
                if(isEmpty(name)){
                    showShortToast("请输入用户名");
                    return;
                }
                if(isEmpty(pwd)){
                    showShortToast("请输入密码");
                    return;
                }
                login(name,pwd);
                break;
            case R.id.tv_private:
                startActivity(PrivateActivity.class);
                break;
            case R.id.tv_user:
                startActivity(UserActivity.class);
                break;
        }
    }

    private void login(String name, String pwd) {
        // The request is asynchronous. Retrofit delivers its callbacks on the Android main thread,
        // so toasts and finish can be called directly inside them.
        RetrofitUtil.getUserRequest("https://app.example/")
                .login("login", PackageUtil.getPackageName(this),name,pwd).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For a non-2xx reply body() is null. The resulting NullPointerException is
                    // caught below, together with read errors and malformed JSON, and all three
                    // show the generic load-failure text.
                    String json = response.body().string();
                    LoginEntity result = GsonUtil.getInstance().fromJson(json, LoginEntity.class);
                    // Status 0 means success. The uid becomes the token that MyFragment checks,
                    // and the name becomes the prefix plus the uid; for example, uid 42 gives
                    // "用户42".
                    if (result.getStatus()==0) {
                        MainUtil.getInstance().putString("token",result.getUid());
                        MyApp.getInstances().setUserName("用户"+result.getUid());
                        showShortToast("登录成功");
                        finish();
                    } else {
                        // Any other status shows the message text sent by the server.
                        showShortToast(result.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures get the same generic failure text as a parse
                // error.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * Request code that onActivityResult checks to recognise the register screen's result.
     */
    private static int REGISTER_CODE=1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. A cancelled registration or any other request leaves the
        // login screen open.
        if (resultCode == Activity.RESULT_OK && requestCode==REGISTER_CODE)
            finish();
    }
}
