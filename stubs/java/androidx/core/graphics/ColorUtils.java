// Stand-in for AndroidX core ColorUtils: luminance from the framework's Color.luminance.
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static double calculateLuminance(int color) {
        return Color.luminance(color);
    }
}
