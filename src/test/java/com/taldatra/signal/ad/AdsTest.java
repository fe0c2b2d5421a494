package com.taldatra.signal.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.taldatra.signal.MainActivity;
import com.taldatra.signal.SplashActivity;
import com.taldatra.signal.base.MyApp;
import com.taldatra.signal.util.MainUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.Host;

/**
 * Every ad runs its flow from the page that creates it; the SDK stand-ins have no ad, so
 * each flow asks the slot's network (its gid) and then, as the config says, the other one.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Host host = new Host();

    @After
    public void stop() {
        host.stop();
    }

    private static boolean noAdFor(String posId) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("signal")) {
            if (item.msg.endsWith("no ad for " + posId)) return true;
        }
        return false;
    }

    private void noAdFor(String... posIds) {
        assertTrue(Arrays.toString(posIds), host.settleUntil(() -> Arrays.stream(posIds).allMatch(AdsTest::noAdFor), 5000));
    }

    /** The splash tries GDT, then CSJ's other id, and reaches MainActivity by noAd(). */
    @Test
    public void splashTriesBothNetworksThenOpensMain() {
        host.start();
        noAdFor("887100110", "9000000050110");
        assertTrue(host.top() instanceof SplashActivity);
        host.waitMs(2500);
        assertTrue(host.top() instanceof MainActivity);
    }

    /** Jobs 2, 3 and 5: banners, the rewarded video and the list ads of each page end in no ad. */
    @Test
    public void everyPageRunsItsAdsToTheNoAdEnd() {
        host.start();
        host.waitMs(2500);
        host.permission(true);
        host.tap("测速");
        noAdFor("887100117", "9000000050117");
        ShadowLog.clear();
        host.tap("ll_speed_change");
        noAdFor("887100117", "9000000050117");
        host.back();
        host.tap("tv_history");
        noAdFor("887100114", "9000000050114");
        host.back();
        host.tap("我的");
        noAdFor("887100136", "9000000050136");
        host.tap("商城");
        noAdFor("887100505", "9000000050505", "887100135", "887100506");
        assertEquals("", MyApp.getInstances().getLastShopData()); // no video closed
    }

    /** A banner loaded again for the same slot puts its reused GDT view back in place. */
    @Test
    public void bannerLoadedAgainShowsItsView() {
        host.start();
        host.waitMs(2500);
        FrameLayout container = new FrameLayout(host.top());
        BannerAD banner = new BannerAD(host.top(), "50117", container);
        noAdFor("887100117", "9000000050117");
        View gdt = container.getChildAt(0);
        ShadowLog.clear();
        banner.initAD();
        noAdFor("887100117", "9000000050117");
        assertSame(gdt, container.getChildAt(0));
    }

    /** A GDT interstitial that has an ad: it notes what the app asks of it. */
    @Implements(UnifiedInterstitialAD.class)
    public static class ReceivingInterstitial {
        static final List<String> calls = new ArrayList<>();
        private UnifiedInterstitialADListener listener;

        @Implementation
        protected void __constructor__(Activity activity, String posId, UnifiedInterstitialADListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void loadAD() {
            calls.add("load");
            new Handler(Looper.getMainLooper()).post(() -> {
                calls.add("receive");
                listener.onADReceive();
            });
        }

        @Implementation
        protected void show() {
            calls.add("show");
        }
    }

    /** The GDT interstitial is shown once its ad is received. */
    @Test
    @Config(shadows = ReceivingInterstitial.class, instrumentedPackages = "com.qq.e.ads.interstitial2")
    public void interstitialShowsOnceReceived() {
        ReceivingInterstitial.calls.clear();
        host.start();
        host.waitMs(2500);
        new InsertAD(host.top(), "50110");
        assertTrue(host.settleUntil(() -> ReceivingInterstitial.calls.size() == 3, 5000));
        assertEquals(Arrays.asList("load", "receive", "show"), ReceivingInterstitial.calls);
    }

    /** The dislike dialog lists the reasons and hands on the one tapped and the prompt. */
    @Test
    public void dislikeDialogListsTheReasonsAndCallsBack() {
        host.start();
        host.waitMs(2500);
        List<FilterWord> words = Arrays.asList(new FilterWord("1", "不感兴趣"), new FilterWord("2", "内容重复"));
        PersonalizationPrompt prompt = new PersonalizationPrompt();
        DislikeDialog dialog = new DislikeDialog(host.top(), new DislikeInfo() {
            @Override
            public List<FilterWord> getFilterWords() {
                return words;
            }

            @Override
            public PersonalizationPrompt getPersonalizationPrompt() {
                return prompt;
            }
        });
        List<Object> picked = new ArrayList<>();
        dialog.setOnDislikeItemClick(picked::add);
        dialog.setOnPersonalizationPromptClick(picked::add);
        dialog.show();
        host.tap("tv_personalize_prompt");
        host.tap("内容重复");
        assertEquals(Arrays.asList(prompt, words.get(1)), picked);
        assertFalse(dialog.isShowing());
    }

    private Boolean check(String adID) {
        Boolean[] showAD = {null};
        new AdSwitchUtil(host.top(), adID, show -> showAD[0] = show);
        assertTrue(host.settleUntil(() -> showAD[0] != null, 15000));
        return showAD[0];
    }

    /** True for an open slot only; false for a VIP, a closed slot, no body and no server. */
    @Test
    public void adSwitchIsTrueOnlyForAnOpenSlotAndNoVip() {
        host.start();
        host.waitMs(2500);
        assertTrue(check("50110"));
        assertFalse(check("50999"));
        MainUtil.getInstance().putString("token", "1003");
        assertFalse(check("50110"));
        MainUtil.getInstance().putString("token", "");
        System.setProperty("signal.server", host.server.url() + "/none");
        assertFalse(check("50110"));
        System.setProperty("signal.server", "http://127.0.0.1:1");
        assertFalse(check("50110"));
    }
}
