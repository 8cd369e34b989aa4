/*
 * Gives typed access to the standing_design_header layout: six TextViews and three ImageViews
 * under a LinearLayout root, in the order bind resolves them. Both inflate overloads build the
 * tree from that layout and hand its root to bind. bind fills the final fields only after every
 * child is found, otherwise it throws naming the first missing id. The class keeps no other state,
 * so one binding corresponds to exactly one inflated or bound tree.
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

import com.dravitro.yalla365.AppResources;

public final class StandingDesignHeaderBinding implements ViewBinding {
  /**
   * Root view of the bound tree, exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView draws;

  @NonNull
  public final ImageView goalDiff;

  @NonNull
  public final ImageView goalImage;

  @NonNull
  public final TextView losses;

  @NonNull
  public final TextView played;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView teamArrangement;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView wins;

  private StandingDesignHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView draws,
      @NonNull ImageView goalDiff, @NonNull ImageView goalImage, @NonNull TextView losses,
      @NonNull TextView played, @NonNull TextView points, @NonNull TextView teamArrangement,
      @NonNull ImageView teamImage, @NonNull TextView teamName, @NonNull TextView wins) {
    this.rootView = rootView;
    this.draws = draws;
    this.goalDiff = goalDiff;
    this.goalImage = goalImage;
    this.losses = losses;
    this.played = played;
    this.points = points;
    this.teamArrangement = teamArrangement;
    this.teamImage = teamImage;
    this.teamName = teamName;
    this.wins = wins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingDesignHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container; equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingDesignHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater derive layout params from it while attach is false.
    // The separate addView below is what actually attaches, and it needs parent to be non-null.
    View root = inflater.inflate(AppResources.layout.standing_design_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingDesignHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups search beneath rootView, so the ids draws, losses, played and so on can also
    // appear in other layouts without clashing. Only this tree is searched.
    missingId: {
      id = AppResources.id.draws;
      TextView draws = ViewBindings.findChildViewById(rootView, id);
      if (draws == null) {
        break missingId;
      }

      id = AppResources.id.goal_diff;
      // goalDiff and goalImage are declared ImageView; a view with these ids of another class
      // makes the assignment throw ClassCastException.
      ImageView goalDiff = ViewBindings.findChildViewById(rootView, id);
      if (goalDiff == null) {
        break missingId;
      }

      id = AppResources.id.goal_image;
      ImageView goalImage = ViewBindings.findChildViewById(rootView, id);
      if (goalImage == null) {
        break missingId;
      }

      id = AppResources.id.losses;
      TextView losses = ViewBindings.findChildViewById(rootView, id);
      if (losses == null) {
        break missingId;
      }

      id = AppResources.id.played;
      TextView played = ViewBindings.findChildViewById(rootView, id);
      if (played == null) {
        break missingId;
      }

      id = AppResources.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = AppResources.id.team_arrangement;
      TextView teamArrangement = ViewBindings.findChildViewById(rootView, id);
      if (teamArrangement == null) {
        break missingId;
      }

      id = AppResources.id.team_image;
      ImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = AppResources.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = AppResources.id.wins;
      TextView wins = ViewBindings.findChildViewById(rootView, id);
      if (wins == null) {
        break missingId;
      }

      // All ten children were found; the cast requires the root of this layout to be a
      // LinearLayout.
      return new StandingDesignHeaderBinding((LinearLayout) rootView, draws, goalDiff, goalImage,
          losses, played, points, teamArrangement, teamImage, teamName, wins);
    }
    // Runs only after a break, when id holds the first failing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
