// Stand-in for ConvenientBanner's CBViewHolderCreator: gives the page layout and a Holder for each page view.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
