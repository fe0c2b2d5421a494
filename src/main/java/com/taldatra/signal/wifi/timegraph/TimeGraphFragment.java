/*
 * Draws each access point's signal level across the scanner's kept scan history as one line per
 * BSSID, limited to the band chosen in the settings. onCreateView builds the graph and hooks
 * pull-to-refresh to an immediate scan. The ScannerPage base registers the page with the scanner
 * while it is resumed, so update runs at once and after each scan. Every update rebuilds all
 * series from the whole history.
 */
package com.taldatra.signal.wifi.timegraph;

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
import com.taldatra.signal.wifi.scanner.Scanner;
import com.taldatra.signal.wifi.scanner.ScannerPage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each access point's signal over the recent scans of the band, one line per BSSID.
 */
public class TimeGraphFragment extends ScannerPage {
    /**
     * Set in onCreateView; update uses graphView, and the fragment lifecycle runs onCreateView
     * before the onResume that first calls update.
     */
    private GraphContentBinding binding;
    private GraphView graphView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GraphContentBinding.inflate(inflater, container, false);
        // The x axis spans 0 to MAX_HISTORY - 1, one slot per kept scan index.
        graphView = new GraphView(getActivity(), 0, Scanner.MAX_HISTORY - 1, 5, 0);
        binding.graphFlipper.addView(graphView);
        // Only this one graph is added to the flipper, so its navigation is hidden.
        binding.graphNavigation.setVisibility(View.GONE);
        scanOnPull(binding.graphRefresh);
        return binding.getRoot();
    }

    @Override
    public void update() {
        WiFiBand band = MainContext.INSTANCE.getSettings().getWiFiBand();
        List<List<WiFiDetail>> history = MainContext.INSTANCE.getScanner().getHistory();
        // The LinkedHashMap keeps BSSIDs in order of first appearance, oldest scan first. For
        // example, history [[A], [B, A]] gives series A with points at 0 and 1, then B with a
        // point at 1.
        Map<String, GraphView.Series> series = new LinkedHashMap<>();
        for (int i = 0; i < history.size(); i++) {
            for (WiFiDetail detail : Filter.apply(history.get(i), band)) {
                if (!series.containsKey(detail.getBssid())) {
                    // The label is the SSID seen when the BSSID first appears; a later SSID for
                    // the same BSSID does not rename the line.
                    series.put(detail.getBssid(), new GraphView.Series(detail.getSsid()));
                }
                series.get(detail.getBssid()).add(i, detail.getLevel());
            }
        }
        graphView.setSeries(new ArrayList<>(series.values()));
    }
}
