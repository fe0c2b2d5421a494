/*
 * A plain WebView subclass that only passes the context and XML attributes through, so it can be
 * declared in a layout.
 */
package com.taldatra.signal.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The goods detail's HTML view.
 */
public class TBSWebView extends WebView {

    public TBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
