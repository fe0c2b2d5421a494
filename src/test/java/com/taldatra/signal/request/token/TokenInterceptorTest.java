/*
 * Checks that TokenInterceptor writes the VIP flag from the server's answer before the request
 * goes on. It does so at startup and for requests made signed out and signed in. A second
 * interceptor reads the flag mid-chain, and the server's feedback list shows that both requests
 * arrived.
 */
package com.taldatra.signal.request.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.taldatra.signal.util.MainUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stub.Host;

/**
 * TokenInterceptor stores the server's VIP flag before the request goes on: the
 * app's ad requests carry it from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {
    private Host host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void storesVipFlag() throws IOException {
        host = new Host();
        // Setting true before start lets the startup request's reset to false prove that the
        // server reports no VIP.
        MainUtil.getInstance().putBoolean("is_vip", true);
        host.start();
        // The default true means a missing flag would also fail the check.
        assertTrue(host.settleUntil(() -> !MainUtil.getInstance().getBoolean("is_vip", true), 5000));
        for (String token : new String[]{"", "1001"}) { // signed out, signed in
            MainUtil.getInstance().putString("token", token);
            // The flag is reset to true before each request so each pass must clear it again.
            MainUtil.getInstance().putBoolean("is_vip", true);
            boolean[] seen = {true};
            // Interceptors run in the order added, so the second one sees the flag after
            // TokenInterceptor has acted but before the request reaches the server.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .addInterceptor(chain -> {
                        seen[0] = MainUtil.getInstance().getBoolean("is_vip", true);
                        return chain.proceed(chain.request());
                    }).build();
            // The body is tagged with the token so the server's feedback list shows which requests
            // arrived.
            Request request = new Request.Builder().url(host.server.url() + "/api/app/tousu/")
                    .post(new FormBody.Builder().add("context", "vip" + token).build()).build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals(200, response.code());
            }
            // A false here proves the flag was stored before the request went on, not only after
            // the response.
            assertFalse(token, seen[0]);
            assertFalse(token, MainUtil.getInstance().getBoolean("is_vip", true));
        }
        assertEquals(Arrays.asList("vip", "vip1001"), host.server.feedback());
    }
}
