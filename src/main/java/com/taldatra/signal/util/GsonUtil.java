package com.taldatra.signal.util;

import com.google.gson.Gson;

/**
 * One shared Gson for every parse in the app.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
