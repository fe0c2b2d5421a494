/*
 * A banner page for the goods detail gallery. Each page's data is one image URL string, which is
 * loaded center-cropped into img_banner.
 */
package com.taldatra.signal.shop;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.taldatra.signal.R;
import com.taldatra.signal.base.MyApp;

public class DetailBannerHolderView extends Holder<String> {
    private ImageView imageView;

    public DetailBannerHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.img_banner);
    }

    @Override
    public void updateUI(String data) {
        // Using the application context ties the Glide request to the application's lifecycle
        // rather than to the activity's.
        Glide.with(MyApp.getContext())
                .load(data)
                .centerCrop()
                .into(imageView);
    }
}
