/*
 * Runs the account tab. It shows the user's name, level, point balance and three daily reward
 * buttons, and lets a logged-in user claim rewards or raise the level. Login state is read from
 * the "token" string that LoginActivity stores. With no token the tab shows defaults, and its
 * actions open LoginActivity instead. onResume calls loadData, which fetches the balance into gold
 * and then calls setData to redraw. getGold posts a claim, records the claim day in MyApp and
 * reloads. isShow is set in onResume and cleared in onPause, and keeps setData from touching views
 * while the tab is hidden.
 */
package com.taldatra.signal.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.R;
import com.taldatra.signal.ShowEvent;
import com.taldatra.signal.ad.BannerInfoAD;
import com.taldatra.signal.ad.InsertAD;
import com.taldatra.signal.base.BaseFragment;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.base.ResultEntity;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.util.DateTimeUtil;
import com.taldatra.signal.util.GsonUtil;
import com.taldatra.signal.util.LogUtil;
import com.taldatra.signal.util.MainUtil;
import com.taldatra.signal.util.StringUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_lv_diff)
    TextView tvLvDiff;
    @BindView(R.id.tv_lv_up)
    TextView tvLvUp;
    @BindView(R.id.tv_get_1)
    TextView tvGet1;
    @BindView(R.id.tv_get_2)
    TextView tvGet2;
    @BindView(R.id.tv_get_3)
    TextView tvGet3;
    /**
     * Last balance received from the server. It stays 0 until the first successful query, and
     * setLv compares it with the level thresholds.
     */
    private int gold=0;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected int getLayoutRes() {
        return R.layout.my_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView() {

    }

    @Override
    protected void loadData(View view) {
        // With no token nothing is fetched, so gold keeps whatever value it had before.
        if(StringUtil.isEmpty(MainUtil.getInstance().getString("token")))
            return;

        RetrofitUtil.getGoldRequest("https://app.example/")
                .queryGold("info",MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();

                    LogUtil.e(json);
                    GoldEntity result = GsonUtil.getInstance().fromJson(json, GoldEntity.class);
                    // On status 0 the money value becomes the balance and the view is redrawn.
                    // setData itself returns early if the tab is not shown.
                    if (result.getStatus()==0) {
                        gold=result.getMoney();
                        setData();
                    } else {
                        showShortToast(result.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void setData() {
        // Replies can arrive after the tab was hidden; this flag gates every view update below.
        if(!isShow)
            return;
        // Logged-out defaults: level 1, zero points, a gap of 50 to the next level, and the
        // level-up button greyed out and disabled.
        if(StringUtil.isEmpty(MainUtil.getInstance().getString("token"))) {
            tvName.setText("未登录");
            tvLv.setText("Lv.1");
            tvScore.setText("积分：0");
            tvLvDiff.setText("(距下一级还差积分：50)");
            tvLvUp.setTextColor(getResources().getColor(R.color.white_t50));
            tvLvUp.setEnabled(false);
        }else{
            tvName.setText(MyApp.getInstances().getUserName());
            tvScore.setText("积分：" + gold);
            tvLv.setText("Lv." + MyApp.getInstances().getLv());
            // Each level maps to the points needed for the next: 1 to 250, 2 to 750, 3 to 2000, 4
            // to 5000. Level 5 shows only the balance and keeps level-up off. Any other level
            // value leaves tvLvDiff and tvLvUp as they were.
            if (MyApp.getInstances().getLv() == 1) {
                setLv(250);
            } else if (MyApp.getInstances().getLv() == 2) {
                setLv(750);
            } else if (MyApp.getInstances().getLv() == 3) {
                setLv(2000);
            } else if (MyApp.getInstances().getLv() == 4) {
                setLv(5000);
            } else if (MyApp.getInstances().getLv() == 5) {
                tvLvDiff.setText("(积分：" + gold + ")");
                tvLvUp.setTextColor(getResources().getColor(R.color.white_t50));
                tvLvUp.setEnabled(false);
            }
        }
        // Sign-in reward. It is claimable unless the stored claim day equals today's date string
        // from DateTimeUtil. The test is plain string equality, so the button becomes claimable
        // again as soon as that string changes.
        if(!MyApp.getInstances().getGetSignDay().equals(DateTimeUtil.getCurrentTime_ymd())) {
            tvGet1.setText("领取");
            tvGet1.setTextColor(getResources().getColor(R.color.blue));
            tvGet1.setEnabled(true);
        }else {
            tvGet1.setText("已领取");
            tvGet1.setTextColor(getResources().getColor(R.color.white_t50));
            tvGet1.setEnabled(false);
        }

        // The second and third rewards need the task day (SpeedDay or AddDay) to equal today
        // before they count as done. Not done shows 未完成 and is disabled; done and unclaimed shows
        // 领取 and is enabled; done and claimed shows 已领取 and is disabled.
        if(!MyApp.getInstances().getSpeedDay().equals(DateTimeUtil.getCurrentTime_ymd())) {
            tvGet2.setText("未完成");
            tvGet2.setTextColor(getResources().getColor(R.color.white_t50));
            tvGet2.setEnabled(false);
        }else{
            if(!MyApp.getInstances().getGetSpeedDay().equals(DateTimeUtil.getCurrentTime_ymd())) {
                tvGet2.setText("领取");
                tvGet2.setTextColor(getResources().getColor(R.color.blue));
                tvGet2.setEnabled(true);
            }else {
                tvGet2.setText("已领取");
                tvGet2.setTextColor(getResources().getColor(R.color.white_t50));
                tvGet2.setEnabled(false);
            }
        }
        if(!MyApp.getInstances().getAddDay().equals(DateTimeUtil.getCurrentTime_ymd())) {
            tvGet3.setText("未完成");
            tvGet3.setTextColor(getResources().getColor(R.color.white_t50));
            tvGet3.setEnabled(false);
        }else{
            if(!MyApp.getInstances().getGetAddDay().equals(DateTimeUtil.getCurrentTime_ymd())) {
                tvGet3.setText("领取");
                tvGet3.setTextColor(getResources().getColor(R.color.blue));
                tvGet3.setEnabled(true);
            }else {
                tvGet3.setText("已领取");
                tvGet3.setTextColor(getResources().getColor(R.color.white_t50));
                tvGet3.setEnabled(false);
            }
        }
    }
    /**
     * Example: at level 1 (up is 250), gold 300 shows the balance and a blue, enabled button. Gold
     * 100 shows a gap of 150 and keeps the button disabled.
     */
    private void setLv(int up){
        if(gold<up) {
            tvLvDiff.setText("(距下一级还差积分：" + (up - gold) + ")");
            tvLvUp.setTextColor(getResources().getColor(R.color.white_t50));
            tvLvUp.setEnabled(false);
        }else{
            tvLvDiff.setText("(积分：" + gold + ")");
            tvLvUp.setTextColor(getResources().getColor(R.color.blue));
            tvLvUp.setEnabled(true);
        }
    }
    @OnClick({R.id.ll_login, R.id.tv_chart,R.id.tv_get_1,R.id.tv_get_2,R.id.tv_get_3,R.id.tv_tethering,R.id.tv_share,R.id.tv_lv_up,R.id.tv_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_login:
                // Opens login only when logged out; for a logged-in user the header does nothing.
                if(StringUtil.isEmpty(MainUtil.getInstance().getString("token")))
                    startActivity(LoginActivity.class);
                break;
            case R.id.tv_get_1:
                if(StringUtil.isEmpty(MainUtil.getInstance().getString("token")))
                    startActivity(LoginActivity.class);
                else {
                    // Sign-in pays 100 and the other two rewards pay 50 each; type picks which
                    // claim day is saved on success. The button is disabled at once so a second
                    // tap sends no second claim; the next setData sets it again from the stored
                    // days.
                    getGold(0, 100);
                    tvGet1.setEnabled(false);
                    // Only the sign-in reward also goes through showAD.
                    showAD();
                }
                break;
            case R.id.tv_get_2:
                if(StringUtil.isEmpty(MainUtil.getInstance().getString("token")))
                    startActivity(LoginActivity.class);
                else {
                    getGold(1, 50);
                    tvGet2.setEnabled(false);
                }
                break;
            case R.id.tv_get_3:
                if(StringUtil.isEmpty(MainUtil.getInstance().getString("token")))
                    startActivity(LoginActivity.class);
                else {
                    getGold(2, 50);
                    tvGet3.setEnabled(false);
                }
                break;
            case R.id.tv_chart:
                // These four entries only post a ShowEvent with a number. The event bus subscriber
                // decides what happens next.
                EventBus.getDefault().post(new ShowEvent(5));
                break;
            case R.id.tv_tethering:
                EventBus.getDefault().post(new ShowEvent(6));
                break;
            case R.id.tv_share:
                EventBus.getDefault().post(new ShowEvent(7));
                break;
            case R.id.tv_other:
                EventBus.getDefault().post(new ShowEvent(8));
                break;
            case R.id.tv_lv_up:
                if(StringUtil.isEmpty(MainUtil.getInstance().getString("token")))
                    startActivity(LoginActivity.class);
                else{
                    // The button is enabled only when setLv finds that gold has reached the
                    // threshold. The click itself just adds one to the level stored in MyApp and
                    // redraws.
                    int lv=MyApp.getInstances().getLv();
                    lv++;
                    MyApp.getInstances().setLv(lv);
                    setData();
                }
                break;
        }
    }
    private void showAD(){
        // The ad object is created only when DateTimeUtil reports a gap greater than zero hours
        // between the stored last-sign value and now. Its close callback stores today's date
        // string as the new last-sign value, so the next check counts from that point.
        if(DateTimeUtil.getGapCountHour(MyApp.getInstances().getLastSignData(),
                DateTimeUtil.getCurrentTime())>0){
            InsertAD insertAD = new InsertAD(getActivity(),"50504");
            insertAD.setOnClose(() ->
                    MyApp.getInstances().setLastSignData(DateTimeUtil.getCurrentTime_ymd()));
        }
    }
    /**
     * Hiding or showing a fragment does not run its lifecycle callbacks. They are mapped to
     * onPause and onResume here so that isShow and the data refresh follow what the user sees.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){
            onPause();
        }else{
            onResume();
        }
    }
    private boolean isShow=false;
    @Override
    public void onPause() {
        super.onPause();
        isShow=false;
    }
    @Override
    public void onResume() {
        super.onResume();
        // With no root view there is nothing to fill, so isShow stays false and no request is
        // sent.
        if(mRootView==null)
            return;
        isShow=true;
        loadData(mRootView);
        // isVisible is false for a hidden fragment, so a resume while hidden refreshes the data
        // but adds no banner.
        if(isVisible())
            new BannerInfoAD(getActivity(), "50136",container);
    }
    /**
     * The gold parameter hides the field of the same name. The request carries the reward amount,
     * and the balance field stays unchanged until loadData refreshes it.
     */
    private void getGold(int type,int gold){
        dialog.show();
        RetrofitUtil.getGoldRequest("https://app.example/")
                .getGold("add",MainUtil.getInstance().getString("token"),gold,2).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed first in both callbacks, so it closes whether or not
                // parsing succeeds.
                dialog.dismiss();
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity result = parseResult(json);
                    // A null parse result shows data_fail, while the exceptions caught below show
                    // load_result_fail.
                    if (result == null) {
                        showShortToast(R.string.data_fail);
                        return;
                    }
                    if (result.isSuccess()) {
                        // Type 0 records the sign-in claim, 1 the speed claim, and any other value
                        // the add claim. loadData then refreshes the balance and, through setData,
                        // the buttons.
                        if(type==0)
                            MyApp.getInstances().setGetSignDay(DateTimeUtil.getCurrentTime_ymd());
                        else if(type==1)
                            MyApp.getInstances().setGetSpeedDay(DateTimeUtil.getCurrentTime_ymd());
                        else
                            MyApp.getInstances().setGetAddDay(DateTimeUtil.getCurrentTime_ymd());
                        showShortToast("领取成功");
                        loadData(mRootView);
                    } else {
                        showShortToast(result.getMsg());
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
