// Stand-in for AndroidX GridLayoutManager: rows of spanCount spans, each item as wide as its span size (SpanSizeLookup, default 1).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;
    private SpanSizeLookup spanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    void layoutItems(RecyclerView parent, List<View> itemViews) {
        LinearLayout row = null;
        int usedSpans = 0;
        for (int position = 0; position < itemViews.size(); position++) {
            int spanSize = spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(position);
            // A span size larger than spanCount gets a row of its own here, where AndroidX
            // GridLayoutManager throws IllegalArgumentException instead.
            if (row == null || usedSpans + spanSize > spanCount) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(spanCount);
                parent.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                usedSpans = 0;
            }
            View itemView = itemViews.get(position);
            ViewGroup.LayoutParams source = itemView.getLayoutParams();
            LinearLayout.LayoutParams params = source instanceof ViewGroup.MarginLayoutParams
                    ? new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) source)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = 0;
            params.weight = spanSize;
            row.addView(itemView, params);
            usedSpans += spanSize;
        }
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
