/*
 * Holds typed references to the views of the user_fragment layout: a LinearLayout root with a
 * NestedScrollView and a Toolbar. Either inflate overload loads the layout and hands its root to
 * bind, which looks up each required child by id and builds the instance, so callers get either a
 * complete binding or an exception. The fields are set once in the private constructor and never
 * change afterwards.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class UserFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private UserFragmentBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before checking it, so a null result breaks out of the block
    // with id still naming the missing view, which the exception message then turns into a
    // resource name.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so binding a view of any other type
      // throws ClassCastException.
      return new UserFragmentBinding((LinearLayout) rootView, scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
