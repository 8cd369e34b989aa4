/*
 * Gives typed access to the player_statistic_item_layout views, whose root must be a
 * ConstraintLayout: a ShapeableImageView for the player, three text views for name, rank and
 * score, and a team logo ImageView. inflate creates the tree and hands its root to bind. bind
 * looks up these five children by ID and only then calls the private constructor. The first view
 * not found stops binding with a NullPointerException naming its resource ID.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravitro.yalla365.AppResources;

public final class PlayerStatisticItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Material's ShapeableImageView, while teamLogo is a plain ImageView. Callers get shape
   * features only on this one without casting.
   */
  @NonNull
  public final ShapeableImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerRank;

  @NonNull
  public final TextView playerScore;

  @NonNull
  public final ImageView teamLogo;

  /**
   * Only bind calls this, after every argument has been found, so none of the fields is ever null.
   */
  private PlayerStatisticItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView playerImage, @NonNull TextView playerName,
      @NonNull TextView playerRank, @NonNull TextView playerScore, @NonNull ImageView teamLogo) {
    this.rootView = rootView;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerRank = playerRank;
    this.playerScore = playerScore;
    this.teamLogo = teamLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatisticItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatisticItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout parameters during inflation. Attaching is
    // done below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.player_statistic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatisticItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    missingId: {
      // Lookups go playerImage, playerName, playerRank, playerScore, teamLogo. A missing
      // playerRank is reported even if teamLogo is also absent, since the search stops at the
      // first gap.
      id = AppResources.id.playerImage;
      ShapeableImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = AppResources.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = AppResources.id.playerRank;
      TextView playerRank = ViewBindings.findChildViewById(rootView, id);
      if (playerRank == null) {
        break missingId;
      }

      id = AppResources.id.playerScore;
      TextView playerScore = ViewBindings.findChildViewById(rootView, id);
      if (playerScore == null) {
        break missingId;
      }

      id = AppResources.id.teamLogo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new PlayerStatisticItemLayoutBinding((ConstraintLayout) rootView, playerImage,
          playerName, playerRank, playerScore, teamLogo);
    }
    // Maps the integer ID left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
