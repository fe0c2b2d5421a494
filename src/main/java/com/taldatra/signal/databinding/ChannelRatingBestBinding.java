/*
 * Holds the one TextView of the channel_rating_best layout, channelRatingBestChannels, inside a
 * LinearLayout root. inflate builds the views and calls bind, which looks the TextView up by ID
 * and throws naming it if it is absent, so a constructed binding always has it.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class ChannelRatingBestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelRatingBestChannels;

  private ChannelRatingBestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelRatingBestChannels) {
    this.rootView = rootView;
    this.channelRatingBestChannels = channelRatingBestChannels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelRatingBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelRatingBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; attaching to the parent is done by
    // hand so bind still gets that root.
    View root = inflater.inflate(R.layout.channel_rating_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelRatingBestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error below can name it if the view is missing.
      id = R.id.channelRatingBestChannels;
      TextView channelRatingBestChannels = rootView.findViewById(id);
      if (channelRatingBestChannels == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ChannelRatingBestBinding((LinearLayout) rootView, channelRatingBestChannels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
