/*
 * Binds the speed_type_pop layout: a LinearLayout root holding a Button, a container FrameLayout,
 * a close ImageView and a RecyclerView. It has the same shape as SpeedNuitPopBinding plus the
 * container frame. Both inflate overloads end in bind, which finds the four children in order and
 * returns a fully set binding, or throws with the name of the first missing id.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class SpeedTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This constructor is private and called only from bind, after all four lookups succeed, so no
   * field is ever null.
   */
  private SpeedTypePopBinding(@NonNull LinearLayout rootView, @NonNull Button btnPos,
      @NonNull FrameLayout container, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnPos = btnPos;
    this.container = container;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true then calls addView on it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.speed_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedTypePopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The lookup order is btn_pos, container, img_close, recycler_view; when several are missing,
    // the earliest in that list is the one reported.
    missingId: {
      id = R.id.btn_pos;
      Button btnPos = (Button) rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, after all child lookups
      // have passed.
      return new SpeedTypePopBinding((LinearLayout) rootView, btnPos, container, imgClose,
          recyclerView);
    }
    // id holds the value assigned just before the failed lookup, which is what lets one shared
    // throw report any of the four views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
