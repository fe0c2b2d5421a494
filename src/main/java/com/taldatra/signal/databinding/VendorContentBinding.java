/*
 * Binds the vendor_content layout: a LinearLayout root holding a TextView, a ListView and a
 * SearchView. The inflate overloads load the layout and pass its root to bind, which resolves each
 * child by id in order and fails with a NullPointerException naming the first id not found. The
 * empty and list views are found by the platform ids android.R.id.empty and android.R.id.list,
 * while the SearchView uses the app's own R.id.vendorSearchText.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class VendorContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final SearchView vendorSearchText;

  private VendorContentBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull ListView list, @NonNull SearchView vendorSearchText) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.vendorSearchText = vendorSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order; if several views are missing, only the first one's id
      // reaches the exception message.
      id = android.R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.vendorSearchText;
      SearchView vendorSearchText = rootView.findViewById(id);
      if (vendorSearchText == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here.
      return new VendorContentBinding((LinearLayout) rootView, empty, list, vendorSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
