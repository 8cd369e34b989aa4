/*
 * Wraps one inflated stadium details block and exposes nine child views: a plain View, an
 * ImageView, a LinearLayout and six TextViews. inflate builds the tree from the
 * team_stadium_design resource and always hands it to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first one missing. Only a complete set
 * reaches the private constructor, so every public field of a returned binding is non-null and
 * never reassigned.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class TeamStadiumDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final LinearLayout llLabels;

  @NonNull
  public final TextView stadCapcity;

  @NonNull
  public final TextView stadOpened;

  @NonNull
  public final TextView stadSurface;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStadiumLabel;

  @NonNull
  public final TextView tvStadiumName;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private TeamStadiumDesignBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivLocationIcon, @NonNull LinearLayout llLabels,
      @NonNull TextView stadCapcity, @NonNull TextView stadOpened, @NonNull TextView stadSurface,
      @NonNull TextView tvLocation, @NonNull TextView tvStadiumLabel,
      @NonNull TextView tvStadiumName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivLocationIcon = ivLocationIcon;
    this.llLabels = llLabels;
    this.stadCapcity = stadCapcity;
    this.stadOpened = stadOpened;
    this.stadSurface = stadSurface;
    this.tvLocation = tvLocation;
    this.tvStadiumLabel = tvStadiumLabel;
    this.tvStadiumName = tvStadiumName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamStadiumDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamStadiumDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; bind
    // needs that root, and addView attaches it when asked.
    View root = inflater.inflate(AppResources.layout.team_stadium_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamStadiumDesignBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the first missing view. For
    // example, if divider, ivLocationIcon, llLabels and stad_capcity are found but stad_opened is
    // not, id ends as AppResources.id.stad_opened and the four later lookups are skipped.
    missingId: {
      id = AppResources.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.ivLocationIcon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = AppResources.id.llLabels;
      LinearLayout llLabels = ViewBindings.findChildViewById(rootView, id);
      if (llLabels == null) {
        break missingId;
      }

      // Some ids here are snake_case and others camelCase, so each field name differs from its id
      // constant in its own way; stadCapcity is read through AppResources.id.stad_capcity.
      id = AppResources.id.stad_capcity;
      TextView stadCapcity = ViewBindings.findChildViewById(rootView, id);
      if (stadCapcity == null) {
        break missingId;
      }

      id = AppResources.id.stad_opened;
      TextView stadOpened = ViewBindings.findChildViewById(rootView, id);
      if (stadOpened == null) {
        break missingId;
      }

      id = AppResources.id.stad_surface;
      TextView stadSurface = ViewBindings.findChildViewById(rootView, id);
      if (stadSurface == null) {
        break missingId;
      }

      id = AppResources.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = AppResources.id.tvStadiumLabel;
      TextView tvStadiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumLabel == null) {
        break missingId;
      }

      id = AppResources.id.tvStadiumName;
      TextView tvStadiumName = ViewBindings.findChildViewById(rootView, id);
      if (tvStadiumName == null) {
        break missingId;
      }

      // All nine views were found; the cast requires the root to be a RelativeLayout.
      return new TeamStadiumDesignBinding((RelativeLayout) rootView, divider, ivLocationIcon,
          llLabels, stadCapcity, stadOpened, stadSurface, tvLocation, tvStadiumLabel,
          tvStadiumName);
    }
    // The message carries the package:type/entry name of the id from the failed step rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
