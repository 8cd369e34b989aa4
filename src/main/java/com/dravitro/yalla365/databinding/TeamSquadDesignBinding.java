/*
 * Wraps one inflated squad player card and exposes eight typed child views: a CardView, a
 * LinearLayout, a FrameLayout, a ShapeableImageView and four TextViews. inflate builds the tree
 * from the team_squad_design resource and always hands it to bind. bind looks up each child by id
 * in a fixed order and throws on the first missing one. Only a complete set reaches the private
 * constructor, so no field of a returned binding is null.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravitro.yalla365.AppResources;

public final class TeamSquadDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final TextView playerAge;

  @NonNull
  public final ShapeableImageView playerImage;

  @NonNull
  public final FrameLayout playerImageContainer;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerNumber;

  @NonNull
  public final TextView playerPosition;

  /**
   * Private; bind calls it only after every view below was found.
   */
  private TeamSquadDesignBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout leftContainer, @NonNull TextView playerAge,
      @NonNull ShapeableImageView playerImage, @NonNull FrameLayout playerImageContainer,
      @NonNull TextView playerName, @NonNull TextView playerNumber,
      @NonNull TextView playerPosition) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.leftContainer = leftContainer;
    this.playerAge = playerAge;
    this.playerImage = playerImage;
    this.playerImageContainer = playerImageContainer;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
    this.playerPosition = playerPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSquadDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSquadDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it; attachToRoot stays false so the returned
    // view is the layout root, and addView attaches it when asked.
    View root = inflater.inflate(AppResources.layout.team_squad_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSquadDesignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id at the
    // first missing view. For example, with card_view and left_container present but player_age
    // absent, id holds AppResources.id.player_age and the five later lookups never run.
    missingId: {
      // The ids here are snake_case while the fields are camelCase, so cardView is read through
      // AppResources.id.card_view; renaming an id in the layout changes which constant must be
      // used here.
      id = AppResources.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = AppResources.id.player_age;
      TextView playerAge = ViewBindings.findChildViewById(rootView, id);
      if (playerAge == null) {
        break missingId;
      }

      id = AppResources.id.player_image;
      ShapeableImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = AppResources.id.player_image_container;
      FrameLayout playerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerImageContainer == null) {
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

      id = AppResources.id.player_position;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerPosition == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast requires the root to be a
      // RelativeLayout.
      return new TeamSquadDesignBinding((RelativeLayout) rootView, cardView, leftContainer,
          playerAge, playerImage, playerImageContainer, playerName, playerNumber, playerPosition);
    }
    // getResourceName gives the package:type/entry name of the id left by the failed step, so the
    // exception names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
