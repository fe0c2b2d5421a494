// Stand-in for Glide: the entry point of image loading, Glide.with(context).load(url).into(...).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
