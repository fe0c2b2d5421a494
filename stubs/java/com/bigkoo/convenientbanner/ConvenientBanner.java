// Stand-in for ConvenientBanner: a FrameLayout showing one page per item, turned by a main-looper Handler, reporting page taps.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                showPage((current + 1) % getChildCount());
            }
            handler.postDelayed(this, turningTime);
        }
    };
    private OnItemClickListener onItemClickListener;
    private long turningTime;
    private int current;

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> data) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (T item : data) {
            View page = inflater.inflate(holderCreator.getLayoutId(), this, false);
            Holder<T> holder = holderCreator.createHolder(page);
            holder.updateUI(item);
            addView(page);
        }
        setClickListeners();
        showPage(0);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        setClickListeners();
        return this;
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        turningTime = autoTurningTime;
        handler.postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        handler.removeCallbacks(turnTask);
    }

    private void setClickListeners() {
        if (onItemClickListener == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            int position = i;
            getChildAt(i).setOnClickListener(v -> onItemClickListener.onItemClick(position));
        }
    }

    /**
     * Pages change here only by showing one child and hiding the rest, with no swipe or slide
     * animation; the library's banner pages through a scrolling view that the user can also swipe.
     */
    private void showPage(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
    }
}
