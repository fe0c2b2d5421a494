// Stand-in for AndroidX RecyclerView: a vertical LinearLayout showing a view for every adapter item, rebuilt on notifyDataSetChanged().
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private LayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        // The old adapter gets no onDetachedFromRecyclerView call here, unlike AndroidX.
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Creates and binds a holder for every item and hands the item views to the layout manager. */
    private void rebuild() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        List<View> itemViews = new ArrayList<>();
        // Each rebuild creates and binds a new holder for every item, with no recycling, where
        // AndroidX creates holders only for visible items and reuses them.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            itemViews.add(createItemView(adapter, position));
        }
        layoutManager.layoutItems(this, itemViews);
    }

    private <VH extends ViewHolder> View createItemView(Adapter<VH> adapter, int position) {
        int viewType = adapter.getItemViewType(position);
        VH holder = adapter.onCreateViewHolder(this, viewType);
        ((ViewHolder) holder).itemViewType = viewType;
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            // Only the last RecyclerView given this adapter is rebuilt, where AndroidX notifies
            // every attached RecyclerView.
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class LayoutManager {
        /** Adds the bound item views, in adapter order, to the RecyclerView. */
        abstract void layoutItems(RecyclerView parent, List<View> itemViews);
    }
}
