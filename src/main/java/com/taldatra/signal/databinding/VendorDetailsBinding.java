/*
 * Gives typed access to the vendor_details layout, a LinearLayout root with two TextViews for
 * vendor_macs and vendor_name. bind resolves both by id and either returns a binding holding them
 * with the root or throws a NullPointerException carrying the resource name of the missing id. The
 * inflate overloads load the layout first and then defer to bind.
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

public final class VendorDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vendorMacs;

  @NonNull
  public final TextView vendorName;

  private VendorDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView vendorMacs,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.vendorMacs = vendorMacs;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.vendor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vendor_macs;
      TextView vendorMacs = rootView.findViewById(id);
      if (vendorMacs == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = rootView.findViewById(id);
      if (vendorName == null) {
        break missingId;
      }

      return new VendorDetailsBinding((LinearLayout) rootView, vendorMacs, vendorName);
    }
    // Reached only through break; id still holds the last id tried, for example R.id.vendor_name
    // when vendor_macs was found but vendor_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
