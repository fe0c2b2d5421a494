/*
 * Binds the speed_pop layout: a LinearLayout root with a close ImageView and three TextViews,
 * tvName, tvSpeed and tvUnit. inflate produces the view tree and bind turns it into a binding,
 * looking each child up once. A binding is returned only when all four are present; otherwise bind
 * throws and names the id that was missing.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class SpeedPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvUnit;

  /**
   * The three TextView parameters share a type, so their order must match the call in bind; the
   * compiler cannot catch a swap.
   */
  private SpeedPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvName, @NonNull TextView tvSpeed, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.speed_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedPopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Checks run in the order img_close, tv_name, tv_speed, tv_unit, and the first failure ends
      // the block with id still set to its value.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type throws only after every child lookup has
      // passed.
      return new SpeedPopBinding((LinearLayout) rootView, imgClose, tvName, tvSpeed, tvUnit);
    }
    // getResourceName resolves the stored id to its full resource name, for example one ending in
    // id/tv_unit when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
