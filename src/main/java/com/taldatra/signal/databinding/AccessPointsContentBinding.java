/*
 * Holds typed references to the access_points_content layout: a SwipeRefreshLayout and the
 * ExpandableListView inside the outer LinearLayout. inflate builds the views and delegates to
 * bind, which checks both children by ID in order and throws naming the first one it cannot find.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class AccessPointsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout accessPointsRefresh;

  @NonNull
  public final ExpandableListView accessPointsView;

  private AccessPointsContentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout accessPointsRefresh,
      @NonNull ExpandableListView accessPointsView) {
    this.rootView = rootView;
    this.accessPointsRefresh = accessPointsRefresh;
    this.accessPointsView = accessPointsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessPointsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessPointsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below so that bind receives
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.access_points_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessPointsContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out leaves it on the missing view.
    missingId: {
      id = R.id.accessPointsRefresh;
      SwipeRefreshLayout accessPointsRefresh = rootView.findViewById(id);
      if (accessPointsRefresh == null) {
        break missingId;
      }

      id = R.id.accessPointsView;
      ExpandableListView accessPointsView = rootView.findViewById(id);
      if (accessPointsView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new AccessPointsContentBinding((LinearLayout) rootView, accessPointsRefresh,
          accessPointsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
