/*
 * Binds the channel-rating layout to typed references: a linear root holding a nested best-entry
 * binding, a swipe-refresh layout, a list view and a frame container. Both inflate methods build
 * the view tree and pass it to bind, and callers with an already inflated tree can call bind
 * directly. bind looks up every child by id in a fixed order and builds the object only when all
 * four are found. Otherwise it throws, naming the first absent id.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class ChannelRatingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built from the view found under channel_rating_best, so that sub-layout's
   * children are reached through this nested object.
   */
  @NonNull
  public final ChannelRatingBestBinding channelRatingBest;

  @NonNull
  public final SwipeRefreshLayout channelRatingRefresh;

  @NonNull
  public final ListView channelRatingView;

  @NonNull
  public final FrameLayout container;

  private ChannelRatingContentBinding(@NonNull LinearLayout rootView,
      @NonNull ChannelRatingBestBinding channelRatingBest,
      @NonNull SwipeRefreshLayout channelRatingRefresh, @NonNull ListView channelRatingView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.channelRatingBest = channelRatingBest;
    this.channelRatingRefresh = channelRatingRefresh;
    this.channelRatingView = channelRatingView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelRatingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelRatingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but never attached here, so the inflater can use it for layout
    // parameters while the returned root stays the inflated layout; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.channel_rating_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelRatingContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      View channelRatingBest;
      id = R.id.channel_rating_best;
      channelRatingBest = rootView.findViewById(id);
      if (channelRatingBest == null) {
        break missingId;
      }
      // The found view is wrapped by its own binding type at once, before the refresh, list and
      // container lookups run.
      ChannelRatingBestBinding binding_channelRatingBest = ChannelRatingBestBinding.bind(channelRatingBest);

      id = R.id.channelRatingRefresh;
      SwipeRefreshLayout channelRatingRefresh = rootView.findViewById(id);
      if (channelRatingRefresh == null) {
        break missingId;
      }

      id = R.id.channelRatingView;
      ListView channelRatingView = rootView.findViewById(id);
      if (channelRatingView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new ChannelRatingContentBinding((LinearLayout) rootView, binding_channelRatingBest,
          channelRatingRefresh, channelRatingView, container);
    }
    // Reached only through a break, with id holding the first absent view; e.g. if only
    // channelRatingView is absent, the message names it and the container is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
