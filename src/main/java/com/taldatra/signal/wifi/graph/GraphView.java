/*
 * A custom View that draws horizontal dBm grid lines, x labels and one coloured line per Series. x
 * spans the configured range plus a margin, and y spans -100 to -20 with room for the labels.
 * setSeries replaces the lines and invalidates the view so that onDraw repaints, and getSeries
 * returns the held list itself.
 */
package com.taldatra.signal.wifi.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws lines of signal (dBm, -100 to -20) over x (channel or scan), each with its title at its
 * top; keeps them so that they can be read back.
 */
public class GraphView extends View {
    private static final int MIN_Y = -100;
    private static final int MAX_Y = -20;
    /**
     * Colours are picked by series index and repeat, so the seventh line reuses the first colour.
     */
    private static final int[] COLORS = {0xFF2F80ED, 0xFFF2994A, 0xFF27AE60, 0xFFEB5757, 0xFFBB6BD9, 0xFFF2C94C};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Series> series = new ArrayList<>();
    private final int first;
    private final int last;
    private final int step;
    private final int margin;

    /**
     * x labels from first to last every step; x runs from first - margin to last + margin.
     */
    public GraphView(Context context, int first, int last, int step, int margin) {
        super(context);
        this.first = first;
        this.last = last;
        this.step = step;
        this.margin = margin;
        // Sets a text size of 10 sp in pixels; onDraw also derives the label padding from this
        // size.
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSeries(List<Series> series) {
        this.series.clear();
        this.series.addAll(series);
        invalidate();
    }

    public List<Series> getSeries() {
        return series;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The padding of three text heights leaves room on the left for the y labels and at the
        // bottom for the x labels.
        float pad = paint.getTextSize() * 3;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        for (int y = MIN_Y; y <= MAX_Y; y += 10) {
            canvas.drawText(String.valueOf(y), 0, toY(y, pad), paint);
            // Grid lines every 10 dBm give nine lines from -100 to -20.
            canvas.drawLine(pad, toY(y, pad), getWidth(), toY(y, pad), paint);
        }
        for (int x = first; x <= last; x += step) {
            canvas.drawText(String.valueOf(x), toX(x, pad), getHeight() - paint.getTextSize() / 2, paint);
        }
        for (int i = 0; i < series.size(); i++) {
            Series line = series.get(i);
            paint.setColor(COLORS[i % COLORS.length]);
            paint.setStyle(Paint.Style.STROKE);
            Path path = new Path();
            // The first point is read directly, so a Series with no points would throw; top starts
            // there and ends at the point with the highest signal.
            PointF top = line.points.get(0);
            for (PointF point : line.points) {
                // Points are compared by reference, so only the first PointF starts the path and
                // every other one extends it.
                if (point == line.points.get(0)) {
                    path.moveTo(toX(point.x, pad), toY(point.y, pad));
                } else {
                    path.lineTo(toX(point.x, pad), toY(point.y, pad));
                }
                // Only a strictly higher y replaces top, so among equal maxima the earliest wins;
                // a trapezoid is titled at its left shoulder.
                top = point.y > top.y ? point : top;
            }
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(line.title, toX(top.x, pad), toY(top.y, pad) - 4, paint);
        }
    }

    private float toX(float x, float pad) {
        // Maps first - margin to pad and last + margin to width - pad; channels 1 to 14 with
        // margin 2 split the plot into 17 channel widths.
        return pad + (x - first + margin) * (getWidth() - 2 * pad) / (last - first + 2 * margin);
    }

    private float toY(float y, float pad) {
        // -100 maps to height - pad, and -20 sits 5 dBm below the top edge, leaving room for
        // titles: with height - pad of 850, -20 lands at 50.
        return (MAX_Y + 5 - y) * (getHeight() - pad) / (MAX_Y + 5 - MIN_Y);
    }

    /**
     * One line: its title and its points (at least one).
     */
    public static class Series {
        public final String title;
        public final List<PointF> points = new ArrayList<>();

        public Series(String title) {
            this.title = title;
        }

        public Series add(float x, float y) {
            points.add(new PointF(x, y));
            return this;
        }
    }
}
