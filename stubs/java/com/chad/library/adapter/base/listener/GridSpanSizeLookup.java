// Stand-in for BRVAH 3.x GridSpanSizeLookup: the span size of an item in a GridLayoutManager.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
