/*
 * Inflates or wraps the shop_fragment layout and keeps direct references to its container frame,
 * its ConvenientBanner and its RecyclerView, so callers read fields instead of repeating view
 * lookups. Both inflate overloads end in bind, which looks each child up once and either returns a
 * fully populated instance or throws with the name of the first id it could not find.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.taldatra.signal.R;

public final class ShopFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so an instance exists only after bind has found every view, and
   * each field is non-null from then on.
   */
  private ShopFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout container, @NonNull ConvenientBanner convenientBanner,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.convenientBanner = convenientBanner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and stays
   * detached.
   */
  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent's type
    // without attaching the view. Attaching happens only in the next step, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.convenient_banner;
      ConvenientBanner convenientBanner = (ConvenientBanner) rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a NestedScrollView fails
      // here with a ClassCastException.
      return new ShopFragmentBinding((NestedScrollView) rootView, container, convenientBanner,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
