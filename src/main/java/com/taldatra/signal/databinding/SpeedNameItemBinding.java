/*
 * Wraps the speed_name_item layout, whose root is itself the single TextView, so getRoot and
 * tvName return the same view object. bind does no child lookup; it only checks the root for null
 * and casts it.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class SpeedNameItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private SpeedNameItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speed_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedNameItemBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException that names rootView, even when the
    // annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, not with a missing-id message.
    TextView tvName = (TextView) rootView;

    return new SpeedNameItemBinding((TextView) rootView, tvName);
  }
}
