/*
 * Feeds an ExpandableListView with scan results grouped by SSID. setWiFiDetails sorts a copy of
 * the list by signal and groups it in a LinkedHashMap, so groups keep the order of their strongest
 * member and each group's members stay sorted. Group rows show the SSID with a count, and child
 * rows show the fields of one access point. Ids are plain positions and are not stable, and no row
 * can be selected.
 */
package com.taldatra.signal.wifi.accesspoint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.taldatra.signal.R;
import com.taldatra.signal.wifi.model.WiFiDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One group per SSID, holding its access points; strongest first in both.
 */
class AccessPointsAdapter extends BaseExpandableListAdapter {
    /**
     * Each inner list is non-empty, because a group is only created just before a detail is added
     * to it; getGroupView relies on this when it reads element 0.
     */
    private final List<List<WiFiDetail>> groups = new ArrayList<>();

    void setWiFiDetails(List<WiFiDetail> details) {
        // Sorting a copy leaves the caller's list untouched.
        List<WiFiDetail> sorted = new ArrayList<>(details);
        // Levels are negative dBm, so b - a puts -40 before -70; Collections.sort is stable, so
        // equal levels keep their scan order.
        Collections.sort(sorted, (a, b) -> b.getLevel() - a.getLevel());
        Map<String, List<WiFiDetail>> bySsid = new LinkedHashMap<>();
        for (WiFiDetail detail : sorted) {
            // SSIDs are compared exactly, so all details with the same string, including an empty
            // one, share one group.
            if (!bySsid.containsKey(detail.getSsid())) {
                bySsid.put(detail.getSsid(), new ArrayList<>());
            }
            bySsid.get(detail.getSsid()).add(detail);
        }
        // The old groups are cleared only after the new ones are built; notifyDataSetChanged then
        // makes the list query counts and views again.
        groups.clear();
        groups.addAll(bySsid.values());
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public List<WiFiDetail> getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public WiFiDetail getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        List<WiFiDetail> group = getGroup(groupPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(group.get(0).getSsid() + " (" + group.size() + ")");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows come from access_point_item, while group rows use the platform's one-line
        // layout.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.access_point_item, parent, false);
        WiFiDetail detail = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.access_point_ssid)).setText(detail.getSsid());
        ((TextView) view.findViewById(R.id.access_point_level)).setText(detail.getLevel() + "dBm");
        ((TextView) view.findViewById(R.id.access_point_bssid)).setText(detail.getBssid());
        ((TextView) view.findViewById(R.id.access_point_channel)).setText("信道 " + detail.getChannel());
        ((TextView) view.findViewById(R.id.access_point_frequency)).setText(detail.getFrequency() + "MHz");
        ((TextView) view.findViewById(R.id.access_point_security)).setText(detail.getSecurity());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
