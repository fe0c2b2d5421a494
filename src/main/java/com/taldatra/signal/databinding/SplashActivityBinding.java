/*
 * Binds the splash_activity layout: a FrameLayout root holding a nested FrameLayout, an ImageView
 * and a TextView. inflate builds the tree and passes it to bind, which looks the three children up
 * in order and returns a binding with every field set, or throws with the name of the first
 * missing id.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final TextView skipView;

  /**
   * The private constructor means only bind creates instances, so all three fields are known to be
   * non-null.
   */
  private SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdContent,
      @NonNull ImageView imgAd, @NonNull TextView skipView) {
    this.rootView = rootView;
    this.flAdContent = flAdContent;
    this.imgAd = imgAd;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; it is attached only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // findViewById also matches the view it is called on, so a root carrying the fl_ad_content id
    // would be returned as flAdContent itself.
    missingId: {
      id = R.id.fl_ad_content;
      FrameLayout flAdContent = (FrameLayout) rootView.findViewById(id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = (ImageView) rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = (TextView) rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the three lookups succeed; a root of another
      // type throws ClassCastException.
      return new SplashActivityBinding((FrameLayout) rootView, flAdContent, imgAd, skipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
