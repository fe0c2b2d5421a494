/*
 * Reads the graph page's current GraphView and lists the titles of its series, in series order,
 * for the graph tests.
 */
package com.taldatra.signal.wifi;

import android.widget.ViewFlipper;

import com.taldatra.signal.wifi.graph.GraphView;

import java.util.ArrayList;
import java.util.List;

import stub.Host;

/**
 * What the shown graph of a graph page draws.
 */
public class Graphs {
    public static GraphView shown(Host host) {
        // The flipper's current child is the page in view, cast to GraphView.
        return (GraphView) ((ViewFlipper) host.find("graphFlipper")).getCurrentView();
    }

    /**
     * Empty when the shown graph has no series.
     */
    public static List<String> titles(Host host) {
        List<String> titles = new ArrayList<>();
        for (GraphView.Series series : shown(host).getSeries()) {
            titles.add(series.title);
        }
        return titles;
    }
}
