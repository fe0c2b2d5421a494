/*
 * Drives the speed-test screen. On header setup it picks a display factor, marks the saved node
 * and unit choices, and requests the device's public IP details. Clicks go through one handler
 * that switches on the view id and opens the history screen, the node picker, the unit picker or
 * the test popup. The field percent is shared state: it is 1 when the stored add day equals today
 * and otherwise a random 0.80 to 0.95, and it is passed to SpeedPop when a test starts. The unit
 * list is static, so the result screen reads the same labels.
 */
package com.taldatra.signal.speed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.taldatra.signal.R;
import com.taldatra.signal.ad.BannerAD;
import com.taldatra.signal.base.BaseFragment;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.request.RetrofitUtil;
import com.taldatra.signal.speed.pop.SpeedPop;
import com.taldatra.signal.speed.pop.SpeedTypeEntity;
import com.taldatra.signal.speed.pop.SpeedTypePop;
import com.taldatra.signal.speed.pop.SpeedUnitEntity;
import com.taldatra.signal.speed.pop.SpeedUnitPop;
import com.taldatra.signal.util.DateTimeUtil;
import com.taldatra.signal.util.GsonUtil;
import com.taldatra.signal.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpeedFragment extends BaseFragment {

    @BindView(R.id.tv_ip)
    TextView tvIp;
    @BindView(R.id.tv_speed_type)
    TextView tvSpeedType;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Node choices shown by SpeedTypePop. The stored speed-type index from MyApp selects an entry
     * by position, so the order matters and the index must stay below the 11 entries.
     */
    private final List<SpeedTypeEntity> mDataType = new ArrayList<>(Arrays.asList(
            new SpeedTypeEntity("杭州-云测节点-CN"),
            new SpeedTypeEntity("杭州-浙江移动-5G"),
            new SpeedTypeEntity("上海-云测节点-CN"),
            new SpeedTypeEntity("上海-云测节点-CN"),
            new SpeedTypeEntity("上海-云测节点"),
            new SpeedTypeEntity("北京-云测节点-CN"),
            new SpeedTypeEntity("北京-云测节点"),
            new SpeedTypeEntity("广州-云测节点"),
            new SpeedTypeEntity("广州-云测节点-CN"),
            new SpeedTypeEntity("成都-云测节点"),
            new SpeedTypeEntity("成都-成都移动")

    ));

    /**
     * Public and static so SpeedResultActivity labels its values from the same entries. The stored
     * speed-unit index (0 to 2) picks one, and SpeedUnitPop is handed this same list instance.
     */
    public static final List<SpeedUnitEntity> mDataUnit = new ArrayList<>(Arrays.asList(
            new SpeedUnitEntity("Mbps"),
            new SpeedUnitEntity("MB/s"),
            new SpeedUnitEntity("KB/s")

    ));

    /**
     * Factor passed to SpeedPop for the shown speeds. It stays 0.0 until initHeaderView sets it.
     */
    private double percent;

    @Override
    protected int getLayoutRes() {
        return R.layout.speed_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView() {
        // The stored add day is compared with today's ymd string, and a match means no reduction.
        if (MyApp.getInstances().getAddDay().equals(DateTimeUtil.getCurrentTime_ymd())) {
            percent = 1;
        } else {
            //浮动 0.8-0.95
            int ran = new Random().nextInt(16);
            // nextInt(16) yields 0 to 15, so percent spans 0.80 to 0.95; for example, ran = 7
            // gives 0.87.
            percent = 0.8 + (double) ran / 100;
        }
        // Marks the saved node as chosen before any popup is built from the list. A stored index
        // outside 0 to 10 throws here.
        mDataType.get(MyApp.getInstances().getSpeedType()).setChose(true);
        tvSpeedType.setText(mDataType.get(MyApp.getInstances().getSpeedType()).getName());
        // Because mDataUnit is static, this chosen flag outlives the fragment instance that set
        // it.
        mDataUnit.get(MyApp.getInstances().getSpeedUnit()).setChose(true);
        // Runs last, after the labels are set, and the reply fills tvIp asynchronously.
        getIpDetail();

    }

    @Override
    protected void loadData(View headerView) {

    }

    @Override
    protected void setData() {

    }

    private void getIpDetail() {
        // The body is taken raw rather than as a model because the JSON is cut out of surrounding
        // text below.
        Call<ResponseBody> call = RetrofitUtil.getRequest("http://pv.sohu.com/").getIpDetail();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();


                    // Keeps the text from the first '{' through the first '}', so 'x =
                    // {"cip":"a"};' becomes '{"cip":"a"}'. A nested object is cut at its inner
                    // '}', and Gson then fails to parse the result.
                    string = string.substring(string.indexOf("{"), string.indexOf("}") + 1);
                    LogUtil.e(string);
                    IpEntity ipEntity = GsonUtil.getInstance().fromJson(string, IpEntity.class);
                    // Gson returns null for an empty string, and then the label is left as it was.
                    if (ipEntity == null) return;
                    tvIp.setText(ipEntity.getCip() + "\n" + ipEntity.getCname());
                } catch (IOException | NullPointerException | JsonSyntaxException | StringIndexOutOfBoundsException e) {
                    // A read or parse failure, or a body without braces, is only logged, and the
                    // IP text keeps its previous value.
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so tvIp keeps whatever it showed before.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.tv_history, R.id.ll_speed_change, R.id.tv_unit, R.id.speed_view})
    public void onViewClicked(View view) {
        // One handler serves the four clicks wired by the binding class, and each case matches one
        // bound id.
        switch (view.getId()) {
            case R.id.tv_history:
                startActivity(SpeedHistoryActivity.class);
                break;
            case R.id.ll_speed_change:
                // onChose re-reads the stored speed-type index rather than taking a value from the
                // popup, so the label follows whatever MyApp holds when the callback fires.
                SpeedTypePop speedTypePop = new SpeedTypePop(getActivity(), mDataType);
                speedTypePop.setOnClickListener(new SpeedTypePop.OnClick() {
                    @Override
                    public void onChose() {

                        tvSpeedType.setText(mDataType.get(MyApp.getInstances().getSpeedType()).getName());
                        // Choosing a node redraws the factor by the same rule as initHeaderView,
                        // so each change can give a new value.
                        if (MyApp.getInstances().getAddDay().equals(DateTimeUtil.getCurrentTime_ymd())) {
                            percent = 1;
                        } else {
                            //浮动 0.8-0.95
                            int ran = new Random().nextInt(16);
                            percent = 0.8 + (double) ran / 100;
                        }

                    }
                });
                speedTypePop.showPopupWindow();
                break;
            case R.id.tv_unit:
                // No listener is set, so this fragment does not react to a unit change; the result
                // screen reads the stored index when it renders.
                SpeedUnitPop speedUnitPop = new SpeedUnitPop(mContext, mDataUnit);
                speedUnitPop.showPopupWindow();
                break;
            case R.id.speed_view:
                // Re-checks the add day so that a same-day match now forces 1; otherwise the
                // earlier random factor is reused unchanged.
                if (MyApp.getInstances().getAddDay().equals(DateTimeUtil.getCurrentTime_ymd())) {
                    percent = 1;
                }
                // The double is passed by value, so later changes to percent do not reach a popup
                // that is already open.
                SpeedPop speedPop = new SpeedPop(mContext, percent);
                speedPop.showPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible() is false for a hidden fragment, so no banner loads then; each visible resume
        // builds a new BannerAD in container.
        if (isVisible()) {
            new BannerAD(getActivity(), "50117", container);
        }
    }
}
