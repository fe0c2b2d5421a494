package com.taldatra.signal.wifi;

import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stub.Host;

/**
 * Starts the app on the main screen with the location permission, scanning every given seconds.
 */
public class Scans {
    public static Host start(String scanInterval) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("scan_interval", scanInterval).commit();
        Host host = new Host();
        host.start();
        host.waitMs(2500);
        host.permission(true);
        return host;
    }

    /**
     * A scan file for host.scan with these access points: ssid, bssid, level, frequency each.
     */
    public static String file(TemporaryFolder folder, Object... aps) throws IOException {
        StringBuilder json = new StringBuilder("{\"scan\": [");
        for (int i = 0; i < aps.length; i += 4) {
            json.append(i > 0 ? "," : "").append(String.format("{\"ssid\": \"%s\", \"bssid\": \"%s\", "
                    + "\"capabilities\": \"[ESS]\", \"level\": %d, \"frequency\": %d}", aps[i], aps[i + 1], aps[i + 2], aps[i + 3]));
        }
        File file = folder.newFile();
        Files.write(file.toPath(), json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    public static void assertInOrder(String text, String... parts) {
        int at = 0;
        for (String part : parts) {
            int found = text.indexOf(part, at);
            assertTrue(part + " after " + at + " in\n" + text, found >= 0);
            at = found + part.length();
        }
    }
}
