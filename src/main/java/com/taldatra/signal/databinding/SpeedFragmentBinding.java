/*
 * Gives typed access to the speed_fragment layout: a root LinearLayout plus a container frame, a
 * nested LinearLayout, a SpeedView and four TextViews. An instance comes from either inflate
 * overload or from bind on a view that is already inflated. Every path ends in bind, which
 * resolves all seven children before construction, so each public field is set once and is never
 * null after a successful call. Any absent id stops construction with a NullPointerException whose
 * message names that id.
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
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;
import com.taldatra.signal.speed.SpeedView;

public final class SpeedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llSpeedChange;

  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvSpeedType;

  @NonNull
  public final TextView tvUnit;

  /**
   * This constructor is private and reached only from bind, so it can assume every argument was
   * found. The four TextView parameters share one type, so swapping two of them would still
   * compile but would bind the wrong views.
   */
  private SpeedFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout llSpeedChange, @NonNull SpeedView speedView,
      @NonNull TextView tvHistory, @NonNull TextView tvIp, @NonNull TextView tvSpeedType,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.container = container;
    this.llSpeedChange = llSpeedChange;
    this.speedView = speedView;
    this.tvHistory = tvHistory;
    this.tvIp = tvIp;
    this.tvSpeedType = tvSpeedType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here; it is joined to the view only when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.speed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in declaration order, so when several ids are missing the message names only the
    // earliest one; with container and speed_view both absent, it names container.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_speed_change;
      LinearLayout llSpeedChange = (LinearLayout) rootView.findViewById(id);
      if (llSpeedChange == null) {
        break missingId;
      }

      id = R.id.speed_view;
      SpeedView speedView = (SpeedView) rootView.findViewById(id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = (TextView) rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_speed_type;
      TextView tvSpeedType = (TextView) rootView.findViewById(id);
      if (tvSpeedType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of the wrong
      // type shows up as a ClassCastException, not as a missing id.
      return new SpeedFragmentBinding((LinearLayout) rootView, container, llSpeedChange, speedView,
          tvHistory, tvIp, tvSpeedType, tvUnit);
    }
    // At this point id still holds the value set just before the failed lookup, and
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
