/*
 * Robolectric test of the speed page's address lookup against a local HTTP server. The server
 * answers every path with status 200 and an HTML error body containing no braces. The test expects
 * tv_ip to stay empty.
 */
package com.taldatra.signal.speed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Host;

@RunWith(RobolectricTestRunner.class)
public class SpeedAddressTest {
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.stop();
    }

    /** An address lookup that answers a page without braces (an error page) leaves the address empty. */
    @Test
    public void anAddressPageWithoutBracesLeavesTheAddressEmpty() throws IOException {
        // Port 0 lets the system pick a free loopback port; the backlog of 0 means the system
        // default.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        page.createContext("/", exchange -> {
            byte[] body = "<html>502 Bad Gateway</html>".getBytes(StandardCharsets.UTF_8);
            // Status 200 means only the body's content, not the HTTP status, can make the lookup
            // fail.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        host.start();
        host.waitMs(2500);
        host.permission(true);
        // Pointed at the local server before the speed page opens, so the lookup that page makes
        // goes there.
        System.setProperty("signal.server", "http://127.0.0.1:" + page.getAddress().getPort());
        try {
            host.tap("测速");
            host.settle(1000);
        } finally {
            // Stopped in finally so the server's thread does not outlive a failed step.
            page.stop(0);
        }
        assertEquals("", ((TextView) host.find("tv_ip")).getText().toString());
    }
}
