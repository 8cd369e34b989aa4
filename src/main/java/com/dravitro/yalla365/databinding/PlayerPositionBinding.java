/*
 * Gives typed access to the player_position layout: a RelativeLayout root with an inner player
 * container, a ShapeableImageView for the player, and eight text views for name, number, rating,
 * goal, assist, cards and substitution. Both inflate overloads create the tree and pass its root
 * to bind. bind resolves all ten children by ID before the private constructor runs. The first one
 * not found ends binding with a NullPointerException naming its ID.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravitro.yalla365.AppResources;

public final class PlayerPositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assist;

  @NonNull
  public final TextView goal;

  /**
   * A separate RelativeLayout found by its own ID beneath the root, not the root itself. getRoot
   * returns the outer layout.
   */
  @NonNull
  public final RelativeLayout playerContainer;

  /**
   * A Material ShapeableImageView, so shape-related calls are available on it without a cast.
   */
  @NonNull
  public final ShapeableImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerNumber;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView redCard;

  @NonNull
  public final TextView substitution;

  @NonNull
  public final TextView yellowCard;

  /**
   * Private, with eleven non-null parameters. Only bind supplies them, after every lookup has
   * succeeded.
   */
  private PlayerPositionBinding(@NonNull RelativeLayout rootView, @NonNull TextView assist,
      @NonNull TextView goal, @NonNull RelativeLayout playerContainer,
      @NonNull ShapeableImageView playerImage, @NonNull TextView playerName,
      @NonNull TextView playerNumber, @NonNull TextView rating, @NonNull TextView redCard,
      @NonNull TextView substitution, @NonNull TextView yellowCard) {
    this.rootView = rootView;
    this.assist = assist;
    this.goal = goal;
    this.playerContainer = playerContainer;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
    this.rating = rating;
    this.redCard = redCard;
    this.substitution = substitution;
    this.yellowCard = yellowCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the inflater derive layout parameters from it. The
    // separate addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.player_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPositionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    missingId: {
      // The ten lookups follow a fixed order from assist to yellow_card. If both goal and rating
      // are missing, goal is reported because it is checked first.
      id = AppResources.id.assist;
      TextView assist = ViewBindings.findChildViewById(rootView, id);
      if (assist == null) {
        break missingId;
      }

      id = AppResources.id.goal;
      TextView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = AppResources.id.player_container;
      // Stored as a RelativeLayout straight from the lookup. Null still goes to the break below.
      RelativeLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = AppResources.id.player_image;
      ShapeableImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = AppResources.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = AppResources.id.player_number;
      TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      id = AppResources.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = AppResources.id.red_card;
      TextView redCard = ViewBindings.findChildViewById(rootView, id);
      if (redCard == null) {
        break missingId;
      }

      id = AppResources.id.substitution;
      TextView substitution = ViewBindings.findChildViewById(rootView, id);
      if (substitution == null) {
        break missingId;
      }

      id = AppResources.id.yellow_card;
      TextView yellowCard = ViewBindings.findChildViewById(rootView, id);
      if (yellowCard == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only after all ten children are found, so a wrongly typed
      // root throws ClassCastException instead of the missing-view error.
      return new PlayerPositionBinding((RelativeLayout) rootView, assist, goal, playerContainer,
          playerImage, playerName, playerNumber, rating, redCard, substitution, yellowCard);
    }
    // id holds the last ID assigned. If every view up to red_card exists but substitution does
    // not, the message names substitution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
