package com.taldatra.signal.wifi.scanner;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldatra.signal.MainContext;

/**
 * A page that shows the scanner's results: registered with the scanner while it shows, updated at
 * once and on every scan.
 */
public abstract class ScannerPage extends Fragment implements UpdateNotifier {

    @Override
    public void onResume() {
        super.onResume();
        MainContext.INSTANCE.getScanner().register(this);
        update();
    }

    @Override
    public void onPause() {
        MainContext.INSTANCE.getScanner().unregister(this);
        super.onPause();
    }

    /**
     * Pulling the page down scans at once.
     */
    protected void scanOnPull(SwipeRefreshLayout refresh) {
        refresh.setOnRefreshListener(() -> {
            MainContext.INSTANCE.getScanner().update();
            refresh.setRefreshing(false);
        });
    }
}
