/*
 * Wraps an inflated fragment_team_overview layout in an object whose final fields point at its
 * RelativeLayout root and twelve required descendant views. Both inflate overloads end in bind,
 * which looks up each view by id in a fixed order. It either passes every reference to the private
 * constructor or throws on the first one that is absent. Nothing changes after construction, so a
 * caller binds once and then reads the fields directly.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class FragmentTeamOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public references are final and set only by the constructor, so after bind returns each one is
   * non-null for the life of the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final CardView lastMatches;

  @NonNull
  public final LinearLayout llLabels;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stadCapcity;

  @NonNull
  public final CardView stadDetails;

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
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private FragmentTeamOverviewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivLocationIcon, @NonNull CardView lastMatches,
      @NonNull LinearLayout llLabels, @NonNull RecyclerView recyclerView,
      @NonNull TextView stadCapcity, @NonNull CardView stadDetails, @NonNull TextView stadOpened,
      @NonNull TextView stadSurface, @NonNull TextView tvLocation,
      @NonNull TextView tvStadiumLabel, @NonNull TextView tvStadiumName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivLocationIcon = ivLocationIcon;
    this.lastMatches = lastMatches;
    this.llLabels = llLabels;
    this.recyclerView = recyclerView;
    this.stadCapcity = stadCapcity;
    this.stadDetails = stadDetails;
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
  public static FragmentTeamOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // left to the check below.
    View root = inflater.inflate(AppResources.layout.fragment_team_overview, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside means all twelve views were found.
    missingId: {
      id = AppResources.id.divider;
      // findChildViewById returns null rather than throwing when nothing under rootView has this
      // id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.ivLocationIcon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = AppResources.id.last_matches;
      CardView lastMatches = ViewBindings.findChildViewById(rootView, id);
      if (lastMatches == null) {
        break missingId;
      }

      id = AppResources.id.llLabels;
      LinearLayout llLabels = ViewBindings.findChildViewById(rootView, id);
      if (llLabels == null) {
        break missingId;
      }

      id = AppResources.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.stad_capcity;
      TextView stadCapcity = ViewBindings.findChildViewById(rootView, id);
      if (stadCapcity == null) {
        break missingId;
      }

      id = AppResources.id.stad_details;
      CardView stadDetails = ViewBindings.findChildViewById(rootView, id);
      if (stadDetails == null) {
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

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentTeamOverviewBinding((RelativeLayout) rootView, divider, ivLocationIcon,
          lastMatches, llLabels, recyclerView, stadCapcity, stadDetails, stadOpened, stadSurface,
          tvLocation, tvStadiumLabel, tvStadiumName);
    }
    // id still holds the failing lookup's id, so the message names the first absent view. If
    // divider and ivLocationIcon are found but last_matches is not, last_matches is reported and
    // the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
