/*
 * Wraps a substitute-player card layout: a MaterialCardView root with a player image, name, number
 * and rating, two LinearLayout containers, and assist, goal, red-card and yellow-card icons.
 * inflate produces the root and passes it to bind. bind resolves all ten children by id, in the
 * same order as the fields, and builds the binding only if every one is found. The first missing
 * view stops the remaining lookups and throws with that view's resource name, so a layout change
 * that drops or renames any of these ids fails at bind time for every caller.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravitro.yalla365.AppResources;

public final class LineupSubsDesignBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns the MaterialCardView type so callers
   * need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView assistIcon;

  @NonNull
  public final ImageView goalIcon;

  @NonNull
  public final LinearLayout playerDetailsContainer;

  /**
   * Declared as ShapeableImageView rather than ImageView, so the view under this id in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerNumber;

  @NonNull
  public final TextView playerRating;

  @NonNull
  public final LinearLayout playerStatsContainer;

  @NonNull
  public final ImageView redCardIcon;

  @NonNull
  public final ImageView yellowCardIcon;

  private LineupSubsDesignBinding(@NonNull MaterialCardView rootView, @NonNull ImageView assistIcon,
      @NonNull ImageView goalIcon, @NonNull LinearLayout playerDetailsContainer,
      @NonNull ShapeableImageView playerImage, @NonNull TextView playerName,
      @NonNull TextView playerNumber, @NonNull TextView playerRating,
      @NonNull LinearLayout playerStatsContainer, @NonNull ImageView redCardIcon,
      @NonNull ImageView yellowCardIcon) {
    this.rootView = rootView;
    this.assistIcon = assistIcon;
    this.goalIcon = goalIcon;
    this.playerDetailsContainer = playerDetailsContainer;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
    this.playerRating = playerRating;
    this.playerStatsContainer = playerStatsContainer;
    this.redCardIcon = redCardIcon;
    this.yellowCardIcon = yellowCardIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupSubsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupSubsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the layout params match the parent's type.
    // addView then attaches the root only on request, and that requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.lineup_subs_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupSubsDesignBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = AppResources.id.assistIcon;
      ImageView assistIcon = ViewBindings.findChildViewById(rootView, id);
      if (assistIcon == null) {
        break missingId;
      }

      id = AppResources.id.goalIcon;
      ImageView goalIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalIcon == null) {
        break missingId;
      }

      id = AppResources.id.playerDetailsContainer;
      LinearLayout playerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerDetailsContainer == null) {
        break missingId;
      }

      id = AppResources.id.playerImage;
      // findChildViewById is generic, so the narrowing to ShapeableImageView happens at this
      // assignment. A view of another class under this id throws ClassCastException here, not a
      // null result.
      ShapeableImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = AppResources.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = AppResources.id.playerNumber;
      TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      id = AppResources.id.playerRating;
      TextView playerRating = ViewBindings.findChildViewById(rootView, id);
      if (playerRating == null) {
        break missingId;
      }

      id = AppResources.id.playerStatsContainer;
      LinearLayout playerStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsContainer == null) {
        break missingId;
      }

      id = AppResources.id.redCardIcon;
      ImageView redCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (redCardIcon == null) {
        break missingId;
      }

      id = AppResources.id.yellowCardIcon;
      ImageView yellowCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (yellowCardIcon == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; the cast runs only after all ten lookups have passed,
      // so a wrong root type shows up as ClassCastException rather than as a missing view.
      return new LineupSubsDesignBinding((MaterialCardView) rootView, assistIcon, goalIcon,
          playerDetailsContainer, playerImage, playerName, playerNumber, playerRating,
          playerStatsContainer, redCardIcon, yellowCardIcon);
    }
    // Lookups stop at the first gap, so only one name is reported even when several views are
    // missing. Example: if the first nine views are found and yellowCardIcon is not, id still
    // holds that id and the message ends in id/yellowCardIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
