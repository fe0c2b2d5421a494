/*
 * Binds the speed_nuit_pop layout, a LinearLayout holding a Button, a close ImageView and a
 * RecyclerView. Either inflate overload builds the view and hands it to bind, which resolves the
 * three children in a fixed order and returns a binding whose fields are all set, or throws with
 * the name of the first missing id.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class SpeedNuitPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This constructor is private, so instances come only from bind, once every view has been found.
   */
  private SpeedNuitPopBinding(@NonNull LinearLayout rootView, @NonNull Button btnPos,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnPos = btnPos;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedNuitPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedNuitPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params at this point; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.speed_nuit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedNuitPopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The order is btn_pos, img_close, recycler_view; with several missing, only the first in that
    // order appears in the message.
    missingId: {
      id = R.id.btn_pos;
      Button btnPos = (Button) rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All children were found, but a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new SpeedNuitPopBinding((LinearLayout) rootView, btnPos, imgClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
