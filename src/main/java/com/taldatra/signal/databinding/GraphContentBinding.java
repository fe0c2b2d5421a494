/*
 * Binds the graph screen layout: a view flipper, a button bar holding three set buttons, and a
 * swipe-refresh layout under a linear root. Both inflate methods build the tree and end in bind.
 * bind searches the six ids in a fixed order from the root. It returns a binding only when all are
 * found, and otherwise throws naming the first id that was absent.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class GraphContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper graphFlipper;

  /**
   * Held separately from the three buttons; each button is searched from the root, not from inside
   * this bar.
   */
  @NonNull
  public final ButtonBarLayout graphNavigation;

  @NonNull
  public final Button graphNavigationSet1;

  @NonNull
  public final Button graphNavigationSet2;

  @NonNull
  public final Button graphNavigationSet3;

  @NonNull
  public final SwipeRefreshLayout graphRefresh;

  private GraphContentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper graphFlipper, @NonNull ButtonBarLayout graphNavigation,
      @NonNull Button graphNavigationSet1, @NonNull Button graphNavigationSet2,
      @NonNull Button graphNavigationSet3, @NonNull SwipeRefreshLayout graphRefresh) {
    this.rootView = rootView;
    this.graphFlipper = graphFlipper;
    this.graphNavigation = graphNavigation;
    this.graphNavigationSet1 = graphNavigationSet1;
    this.graphNavigationSet2 = graphNavigationSet2;
    this.graphNavigationSet3 = graphNavigationSet3;
    this.graphRefresh = graphRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view is always the layout root,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.graph_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is updated before every search, so a break at any of the six checks leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.graphFlipper;
      ViewFlipper graphFlipper = rootView.findViewById(id);
      if (graphFlipper == null) {
        break missingId;
      }

      id = R.id.graphNavigation;
      ButtonBarLayout graphNavigation = rootView.findViewById(id);
      if (graphNavigation == null) {
        break missingId;
      }

      // findViewById on the root searches the whole tree, so these buttons are found wherever they
      // sit, not only under graphNavigation.
      id = R.id.graphNavigationSet1;
      Button graphNavigationSet1 = rootView.findViewById(id);
      if (graphNavigationSet1 == null) {
        break missingId;
      }

      id = R.id.graphNavigationSet2;
      Button graphNavigationSet2 = rootView.findViewById(id);
      if (graphNavigationSet2 == null) {
        break missingId;
      }

      id = R.id.graphNavigationSet3;
      Button graphNavigationSet3 = rootView.findViewById(id);
      if (graphNavigationSet3 == null) {
        break missingId;
      }

      // Searched last, so an absent refresh layout is reported only when all five earlier views
      // are present.
      id = R.id.graphRefresh;
      SwipeRefreshLayout graphRefresh = rootView.findViewById(id);
      if (graphRefresh == null) {
        break missingId;
      }

      // Reached only with all six views found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new GraphContentBinding((LinearLayout) rootView, graphFlipper, graphNavigation,
          graphNavigationSet1, graphNavigationSet2, graphNavigationSet3, graphRefresh);
    }
    // E.g. if graphNavigationSet2 is absent, id is R.id.graphNavigationSet2 here, and set 3 and
    // the refresh layout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
