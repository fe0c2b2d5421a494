// Stand-in for BRVAH 3.x BaseItemProvider: one item type of a BaseProviderMultiAdapter (layout, binding, click).
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    private BaseProviderMultiAdapter<T> adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    public void onClick(BaseViewHolder helper, View view, T data, int position) {
    }

    /** Called by BaseProviderMultiAdapter.addItemProvider. */
    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public Context getContext() {
        return adapter.getContext();
    }
}
