/*
 * A ScannerPage that draws each filtered access point of the selected band as a trapezoid on a
 * GraphView, with one view per channel set inside a ViewFlipper. update rebuilds the views only
 * when the band setting has changed, then refills every view's series from the latest scan. The
 * three buttons flip to set 1, 2 or 3, and the button row is hidden when the band has a single
 * set.
 */
package com.taldatra.signal.wifi.channelgraph;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldatra.signal.MainContext;
import com.taldatra.signal.databinding.GraphContentBinding;
import com.taldatra.signal.wifi.band.WiFiBand;
import com.taldatra.signal.wifi.filter.Filter;
import com.taldatra.signal.wifi.graph.GraphView;
import com.taldatra.signal.wifi.model.WiFiDetail;
import com.taldatra.signal.wifi.scanner.ScannerPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Each access point of the band drawn across its channel width at its signal: one graph for
 * 2.4 GHz, one per channel set for 5 GHz, chosen with the navigation buttons.
 */
public class ChannelGraphFragment extends ScannerPage {
    private GraphContentBinding binding;
    private WiFiBand wiFiBand;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GraphContentBinding.inflate(inflater, container, false);
        // Resetting to null makes the next update build the graph views for this new binding,
        // whose flipper starts empty.
        wiFiBand = null;
        binding.graphNavigationSet1.setOnClickListener(v -> binding.graphFlipper.setDisplayedChild(0));
        binding.graphNavigationSet2.setOnClickListener(v -> binding.graphFlipper.setDisplayedChild(1));
        binding.graphNavigationSet3.setOnClickListener(v -> binding.graphFlipper.setDisplayedChild(2));
        scanOnPull(binding.graphRefresh);
        return binding.getRoot();
    }

    @Override
    public void update() {
        WiFiBand band = MainContext.INSTANCE.getSettings().getWiFiBand();
        int[][] sets = band.getChannelSets();
        if (band != wiFiBand) {
            wiFiBand = band;
            binding.graphFlipper.removeAllViews();
            for (int[] set : sets) {
                // 2.4 GHz labels every channel and 5 GHz every fourth; a margin of 2 channels on
                // each side leaves room for the edge of a 20 MHz access point at the end of a set.
                binding.graphFlipper.addView(new GraphView(getActivity(), set[0], set[1], band == WiFiBand.GHZ2 ? 1 : 4, 2));
            }
            binding.graphNavigation.setVisibility(sets.length > 1 ? View.VISIBLE : View.GONE);
        }
        List<WiFiDetail> details = Filter.apply(MainContext.INSTANCE.getScanner().getWiFiDetails(), band);
        // Index i matches a set and a flipper child, because both come from the same band's
        // channel sets.
        for (int i = 0; i < sets.length; i++) {
            List<GraphView.Series> series = new ArrayList<>();
            for (WiFiDetail detail : details) {
                // A detail is placed by its primary channel, not its centre, so the drawn shape
                // can reach past the set's range.
                if (detail.getChannel() >= sets[i][0] && detail.getChannel() <= sets[i][1]) {
                    float center = detail.getCenterChannel();
                    // Width in MHz / 10 is half the width in channels, since channels are 5 MHz
                    // apart; 40 MHz gives 4, so an access point centred on 38 spans 34 to 42.
                    float half = detail.getChannelWidth() / 10f;
                    // The four points go up from -100 at the left edge, run flat at the level from
                    // one channel in, and come down to -100 at the right edge; GraphView titles
                    // each line at its highest point.
                    series.add(new GraphView.Series(detail.getSsid()).add(center - half, -100)
                            .add(center - half + 1, detail.getLevel()).add(center + half - 1, detail.getLevel())
                            .add(center + half, -100));
                }
            }
            ((GraphView) binding.graphFlipper.getChildAt(i)).setSeries(series);
        }
    }
}
