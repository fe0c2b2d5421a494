/*
 * Gives typed access to a custom dislike dialog layout: a linear root holding a TTDislikeListView
 * and a personalize-prompt text view. Either inflate method produces the view tree and hands it to
 * bind. bind checks the list first and the prompt second, and fails with the resource name of the
 * first one it cannot find.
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

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.taldatra.signal.R;

public final class DlgDislikeCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTDislikeListView lvDislikeCustom;

  @NonNull
  public final TextView tvPersonalizePrompt;

  private DlgDislikeCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TTDislikeListView lvDislikeCustom, @NonNull TextView tvPersonalizePrompt) {
    this.rootView = rootView;
    this.lvDislikeCustom = lvDislikeCustom;
    this.tvPersonalizePrompt = tvPersonalizePrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDislikeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached;
    // the caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDislikeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation rather than by the inflater, so the returned root is
    // always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.dlg_dislike_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDislikeCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_dislike_custom;
      TTDislikeListView lvDislikeCustom = rootView.findViewById(id);
      if (lvDislikeCustom == null) {
        break missingId;
      }

      id = R.id.tv_personalize_prompt;
      TextView tvPersonalizePrompt = rootView.findViewById(id);
      if (tvPersonalizePrompt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new DlgDislikeCustomBinding((LinearLayout) rootView, lvDislikeCustom,
          tvPersonalizePrompt);
    }
    // getResourceName turns the failing id into its package-qualified resource name, so the
    // exception text points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
