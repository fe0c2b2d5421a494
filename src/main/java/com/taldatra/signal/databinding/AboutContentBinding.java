package com.taldatra.signal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldatra.signal.R;

public final class AboutContentBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutApplicationName;

  @NonNull
  public final TextView aboutCopyright;

  @NonNull
  public final TextView aboutPackageName;

  @NonNull
  public final TextView aboutVersionInfo;

  @NonNull
  public final TextView apacheCommonsLicense;

  @NonNull
  public final Button contributors;

  @NonNull
  public final TextView graphViewLicense;

  @NonNull
  public final TextView license;

  @NonNull
  public final TextView materialDesignIconsLicense;

  @NonNull
  public final Button writeReview;

  private AboutContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutApplicationName, @NonNull TextView aboutCopyright,
      @NonNull TextView aboutPackageName, @NonNull TextView aboutVersionInfo,
      @NonNull TextView apacheCommonsLicense, @NonNull Button contributors,
      @NonNull TextView graphViewLicense, @NonNull TextView license,
      @NonNull TextView materialDesignIconsLicense, @NonNull Button writeReview) {
    this.rootView = rootView;
    this.aboutApplicationName = aboutApplicationName;
    this.aboutCopyright = aboutCopyright;
    this.aboutPackageName = aboutPackageName;
    this.aboutVersionInfo = aboutVersionInfo;
    this.apacheCommonsLicense = apacheCommonsLicense;
    this.contributors = contributors;
    this.graphViewLicense = graphViewLicense;
    this.license = license;
    this.materialDesignIconsLicense = materialDesignIconsLicense;
    this.writeReview = writeReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater because with true it would return the parent rather than the
    // layout root that bind needs; the parent is still used to build the root's LayoutParams, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.about_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before testing the lookup, so a break out of this labeled
    // block leaves id naming the first missing view for the error after it.
    missingId: {
      id = R.id.about_application_name;
      TextView aboutApplicationName = rootView.findViewById(id);
      if (aboutApplicationName == null) {
        break missingId;
      }

      id = R.id.about_copyright;
      TextView aboutCopyright = rootView.findViewById(id);
      if (aboutCopyright == null) {
        break missingId;
      }

      id = R.id.about_package_name;
      TextView aboutPackageName = rootView.findViewById(id);
      if (aboutPackageName == null) {
        break missingId;
      }

      id = R.id.about_version_info;
      TextView aboutVersionInfo = rootView.findViewById(id);
      if (aboutVersionInfo == null) {
        break missingId;
      }

      id = R.id.apacheCommonsLicense;
      TextView apacheCommonsLicense = rootView.findViewById(id);
      if (apacheCommonsLicense == null) {
        break missingId;
      }

      id = R.id.contributors;
      Button contributors = rootView.findViewById(id);
      if (contributors == null) {
        break missingId;
      }

      id = R.id.graphViewLicense;
      TextView graphViewLicense = rootView.findViewById(id);
      if (graphViewLicense == null) {
        break missingId;
      }

      id = R.id.license;
      TextView license = rootView.findViewById(id);
      if (license == null) {
        break missingId;
      }

      id = R.id.materialDesignIconsLicense;
      TextView materialDesignIconsLicense = rootView.findViewById(id);
      if (materialDesignIconsLicense == null) {
        break missingId;
      }

      id = R.id.writeReview;
      Button writeReview = rootView.findViewById(id);
      if (writeReview == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view.
      return new AboutContentBinding((LinearLayout) rootView, aboutApplicationName, aboutCopyright,
          aboutPackageName, aboutVersionInfo, apacheCommonsLicense, contributors, graphViewLicense,
          license, materialDesignIconsLicense, writeReview);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the absent view, e.g. one ending in id/about_copyright.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
