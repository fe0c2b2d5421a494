package com.taldatra.signal.util;

import android.content.Context;

import com.taldatra.signal.base.Constants;

import java.io.File;

public class FileUtil {

    /**
     * The app's own apk folder, ending with a separator.
     */
    public static String getApkDirectory(Context context) {
        return new File(context.getFilesDir(), Constants.APK_DIR).getPath() + File.separator;
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
