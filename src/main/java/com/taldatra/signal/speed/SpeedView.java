/*
 * Draws a ring around a TextView's centered label, using the current text color. That way the ring
 * follows any state-driven color change of the text.
 */
package com.taldatra.signal.speed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The round speed control: its label (android:text) inside a ring.
 */
public class SpeedView extends TextView {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ring.setColor(getCurrentTextColor());
        // Example: a 200 by 160 px view at density 2 has a stroke of 8, so the radius is 160/2 − 8
        // = 72. The centered stroke reaches 76, which stays inside the shorter side.
        float radius = Math.min(getWidth(), getHeight()) / 2f - ring.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ring);
        // The label is drawn last, so it sits on top of the ring.
        super.onDraw(canvas);
    }
}
