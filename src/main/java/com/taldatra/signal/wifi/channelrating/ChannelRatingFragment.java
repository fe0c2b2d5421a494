/*
 * A ScannerPage that lists a rating row for each channel the configured country allows in the
 * selected band. update takes those channels and rates them with ChannelRating against the
 * filtered scan of that band. It then replaces the adapter's rows and writes the best channels,
 * joined with commas, into the header.
 */
package com.taldatra.signal.wifi.channelrating;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.taldatra.signal.MainContext;
import com.taldatra.signal.R;
import com.taldatra.signal.databinding.ChannelRatingContentBinding;
import com.taldatra.signal.settings.Settings;
import com.taldatra.signal.wifi.band.WiFiBand;
import com.taldatra.signal.wifi.band.WiFiChannelCountry;
import com.taldatra.signal.wifi.filter.Filter;
import com.taldatra.signal.wifi.scanner.ScannerPage;

import java.util.List;

/**
 * One row per channel that the country allows in the band, and the best channels.
 */
public class ChannelRatingFragment extends ScannerPage {
    private ChannelRatingContentBinding binding;
    private ArrayAdapter<ChannelRating> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChannelRatingContentBinding.inflate(inflater, container, false);
        adapter = new ArrayAdapter<ChannelRating>(getActivity(), R.layout.channel_rating_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView : inflater.inflate(R.layout.channel_rating_item, parent, false);
                // The star text below is a 5-character window into five filled and five empty
                // stars: rating 3 takes substring(2, 7), which is three filled and two empty.
                ChannelRating rating = getItem(position);
                ((TextView) view.findViewById(R.id.channel_rating_channel)).setText("信道 " + rating.channel);
                ((TextView) view.findViewById(R.id.channel_rating_count)).setText(rating.count + " 个热点");
                ((TextView) view.findViewById(R.id.channel_rating_stars)).setText("★★★★★☆☆☆☆☆".substring(5 - rating.getRating(), 10 - rating.getRating()));
                return view;
            }
        };
        binding.channelRatingView.setAdapter(adapter);
        scanOnPull(binding.channelRatingRefresh);
        return binding.getRoot();
    }

    @Override
    public void update() {
        Settings settings = MainContext.INSTANCE.getSettings();
        WiFiBand band = settings.getWiFiBand();
        // Only the country's channels are rated, so channels the country does not allow never
        // appear, even when access points use them.
        List<ChannelRating> ratings = ChannelRating.rate(WiFiChannelCountry.find(settings.getCountryCode()).getChannels(band),
                Filter.apply(MainContext.INSTANCE.getScanner().getWiFiDetails(), band));
        // The old rows are dropped before the new ones are added, and each call notifies the list.
        adapter.clear();
        adapter.addAll(ratings);
        // best returns up to three channel numbers, such as "1, 6, 11"; an empty rating list
        // leaves the text blank.
        binding.channelRatingBest.channelRatingBestChannels.setText(TextUtils.join(", ", ChannelRating.best(ratings)));
    }
}
