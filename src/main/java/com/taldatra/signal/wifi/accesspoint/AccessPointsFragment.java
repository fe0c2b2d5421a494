/*
 * A ScannerPage that shows the latest scan in the grouped list. update reads the scanner's last
 * scan, filters it with no band limit, hands it to the adapter and expands every group.
 */
package com.taldatra.signal.wifi.accesspoint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldatra.signal.MainContext;
import com.taldatra.signal.databinding.AccessPointsContentBinding;
import com.taldatra.signal.wifi.filter.Filter;
import com.taldatra.signal.wifi.scanner.ScannerPage;

/**
 * The access points of the last scan, of both bands, after the filter.
 */
public class AccessPointsFragment extends ScannerPage {
    private final AccessPointsAdapter adapter = new AccessPointsAdapter();
    private AccessPointsContentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AccessPointsContentBinding.inflate(inflater, container, false);
        binding.accessPointsView.setAdapter(adapter);
        scanOnPull(binding.accessPointsRefresh);
        return binding.getRoot();
    }

    @Override
    public void update() {
        // A null band makes Filter keep access points of every band, so only the SSID and level
        // rules apply.
        adapter.setWiFiDetails(Filter.apply(MainContext.INSTANCE.getScanner().getWiFiDetails(), null));
        // This runs after setWiFiDetails, so the count is the new one, and every group is opened
        // so all access points show without a tap.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.accessPointsView.expandGroup(i);
        }
    }
}
