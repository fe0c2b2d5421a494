/*
 * Binds the speed_result_activity layout: a root LinearLayout with a container frame, a SpeedView,
 * an AndroidX Toolbar and seven TextViews. Either inflate overload builds the tree and hands it to
 * bind, which resolves all ten children in a fixed order before creating the instance. Every
 * public field is therefore non-null on any returned binding. If a child is absent, bind throws a
 * NullPointerException naming the first absent id and no binding is produced, so callers never see
 * a partly filled object.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;
import com.taldatra.signal.speed.SpeedView;

public final class SpeedResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvSpeedLoad;

  @NonNull
  public final TextView tvSpeedUpload;

  @NonNull
  public final TextView tvUnitLoad;

  @NonNull
  public final TextView tvUnitUpload;

  /**
   * The constructor takes eleven views, seven of them TextViews, so argument order is the only
   * thing that ties each field to its view. A swapped pair would compile and silently show text in
   * the wrong place, so any change here must match the call in bind.
   */
  private SpeedResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull SpeedView speedView, @NonNull Toolbar toolbar,
      @NonNull TextView tvDelay, @NonNull TextView tvDiff, @NonNull TextView tvLoss,
      @NonNull TextView tvSpeedLoad, @NonNull TextView tvSpeedUpload, @NonNull TextView tvUnitLoad,
      @NonNull TextView tvUnitUpload) {
    this.rootView = rootView;
    this.container = container;
    this.speedView = speedView;
    this.toolbar = toolbar;
    this.tvDelay = tvDelay;
    this.tvDiff = tvDiff;
    this.tvLoss = tvLoss;
    this.tvSpeedLoad = tvSpeedLoad;
    this.tvSpeedUpload = tvSpeedUpload;
    this.tvUnitLoad = tvUnitLoad;
    this.tvUnitUpload = tvUnitUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it;
    // addView below does the attaching only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.speed_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedResultActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // There are ten lookups, from container through tv_unit_upload; each stores its id before
    // searching, so a break always carries the id of the view that failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.speed_view;
      SpeedView speedView = (SpeedView) rootView.findViewById(id);
      if (speedView == null) {
        break missingId;
      }

      // The cast is to the appcompat Toolbar, so a platform Toolbar with this id throws
      // ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = (TextView) rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_diff;
      TextView tvDiff = (TextView) rootView.findViewById(id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = (TextView) rootView.findViewById(id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_speed_load;
      TextView tvSpeedLoad = (TextView) rootView.findViewById(id);
      if (tvSpeedLoad == null) {
        break missingId;
      }

      id = R.id.tv_speed_upload;
      TextView tvSpeedUpload = (TextView) rootView.findViewById(id);
      if (tvSpeedUpload == null) {
        break missingId;
      }

      id = R.id.tv_unit_load;
      TextView tvUnitLoad = (TextView) rootView.findViewById(id);
      if (tvUnitLoad == null) {
        break missingId;
      }

      id = R.id.tv_unit_upload;
      TextView tvUnitUpload = (TextView) rootView.findViewById(id);
      if (tvUnitUpload == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order above.
      return new SpeedResultActivityBinding((LinearLayout) rootView, container, speedView, toolbar,
          tvDelay, tvDiff, tvLoss, tvSpeedLoad, tvSpeedUpload, tvUnitLoad, tvUnitUpload);
    }
    // With, say, tv_loss and tv_unit_load both absent, the search stops at tv_loss and only that
    // name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
