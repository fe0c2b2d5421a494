// Stand-in for Glide's RequestBuilder: fetches and decodes the URL off the main thread, delivers the Drawable on the main looper.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class RequestBuilder<TranscodeType> {
    private static final String TAG = "Glide";
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-load");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final String url;
    private boolean centerCrop;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder<TranscodeType> centerCrop() {
        centerCrop = true;
        return this;
    }

    public void into(ImageView view) {
        // This sets the view's scale type, whereas Glide's centerCrop crops the decoded image
        // itself.
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        load(view::setImageDrawable);
    }

    @SuppressWarnings("unchecked")
    public void into(SimpleTarget<TranscodeType> target) {
        // Every request here is for a Drawable.
        load(drawable -> target.onResourceReady((TranscodeType) drawable, null));
    }

    /**
     * There is no cache and no cancelling of an earlier load into the same view, unlike Glide, and
     * failures are only logged.
     */
    private void load(Consumer<Drawable> onReady) {
        LOADER.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("not an image");
                }
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                new Handler(Looper.getMainLooper()).post(() -> onReady.accept(drawable));
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Load failed for " + url, e);
            }
        });
    }
}
