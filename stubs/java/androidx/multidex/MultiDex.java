// Stand-in for AndroidX MultiDex: nothing to install on API 21 and up, where the runtime loads every dex file.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
