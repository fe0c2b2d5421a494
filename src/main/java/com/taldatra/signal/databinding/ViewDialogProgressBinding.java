/*
 * Binds the view_dialog_progress layout, a FrameLayout root holding a ProgressBar and a TextView.
 * bind looks up progress_loading and then progress_message, returning a binding only when both
 * exist and otherwise throwing a NullPointerException with the resource name of the first missing
 * id. The inflate overloads build the view tree from the layout and pass its root to bind. The
 * same layout is also inflated directly by MyProgressDialog, which reads the two views by id
 * without this class.
 */
package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class ViewDialogProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressMessage;

  private ViewDialogProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressLoading, @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it only on request, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = rootView.findViewById(id);
      if (progressMessage == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; another root type throws ClassCastException.
      return new ViewDialogProgressBinding((FrameLayout) rootView, progressLoading,
          progressMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
