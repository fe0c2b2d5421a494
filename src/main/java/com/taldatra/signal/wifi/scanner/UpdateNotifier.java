package com.taldatra.signal.wifi.scanner;

/**
 * A page or view that shows the scanner's results.
 */
public interface UpdateNotifier {
    void update();
}
