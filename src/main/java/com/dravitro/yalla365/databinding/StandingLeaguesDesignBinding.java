/*
 * Gives typed access to the standing_leagues_design layout. Under a LinearLayout root it holds
 * eleven TextViews and ImageViews plus two LinearLayout containers. The inflate methods build the
 * tree from that layout and always return through bind. bind resolves the thirteen children by id
 * in constructor order and keeps them in final fields. A missing child makes bind throw, naming
 * the first absent id, so a returned binding never has a null field. The class shares many ids
 * with the other standing bindings, but each binding searches only its own tree.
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

public final class StandingLeaguesDesignBinding implements ViewBinding {
  /**
   * Private root kept for getRoot, which returns it as the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView draws;

  @NonNull
  public final TextView goalDifference;

  @NonNull
  public final TextView goals;

  @NonNull
  public final TextView groupHeader;

  @NonNull
  public final TextView losses;

  @NonNull
  public final TextView played;

  @NonNull
  public final TextView points;

  /**
   * This and statsHeader are the two LinearLayout children; all other bound children are TextViews
   * or ImageViews.
   */
  @NonNull
  public final LinearLayout standingDataContainer;

  @NonNull
  public final LinearLayout statsHeader;

  @NonNull
  public final TextView teamArrangement;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView wins;

  private StandingLeaguesDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView draws,
      @NonNull TextView goalDifference, @NonNull TextView goals, @NonNull TextView groupHeader,
      @NonNull TextView losses, @NonNull TextView played, @NonNull TextView points,
      @NonNull LinearLayout standingDataContainer, @NonNull LinearLayout statsHeader,
      @NonNull TextView teamArrangement, @NonNull ImageView teamImage, @NonNull TextView teamName,
      @NonNull TextView wins) {
    this.rootView = rootView;
    this.draws = draws;
    this.goalDifference = goalDifference;
    this.goals = goals;
    this.groupHeader = groupHeader;
    this.losses = losses;
    this.played = played;
    this.points = points;
    this.standingDataContainer = standingDataContainer;
    this.statsHeader = statsHeader;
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
  public static StandingLeaguesDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingLeaguesDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is supplied. The explicit addView below is
    // the only attach path and requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.standing_leagues_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingLeaguesDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Thirteen checks run in a fixed order and stop at the first miss. If group_header and
    // stats_header are both absent, group_header comes fourth and stats_header ninth, so
    // group_header is reported.
    missingId: {
      id = AppResources.id.draws;
      TextView draws = ViewBindings.findChildViewById(rootView, id);
      if (draws == null) {
        break missingId;
      }

      id = AppResources.id.goalDifference;
      TextView goalDifference = ViewBindings.findChildViewById(rootView, id);
      if (goalDifference == null) {
        break missingId;
      }

      id = AppResources.id.goals;
      TextView goals = ViewBindings.findChildViewById(rootView, id);
      if (goals == null) {
        break missingId;
      }

      id = AppResources.id.group_header;
      TextView groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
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

      id = AppResources.id.standingDataContainer;
      LinearLayout standingDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (standingDataContainer == null) {
        break missingId;
      }

      id = AppResources.id.stats_header;
      // Declared LinearLayout, so a view found under this id with another class makes the
      // assignment throw ClassCastException instead of breaking out.
      LinearLayout statsHeader = ViewBindings.findChildViewById(rootView, id);
      if (statsHeader == null) {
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

      // All thirteen children were found; the root itself must be a LinearLayout, or this cast
      // throws.
      return new StandingLeaguesDesignBinding((LinearLayout) rootView, draws, goalDifference, goals,
          groupHeader, losses, played, points, standingDataContainer, statsHeader, teamArrangement,
          teamImage, teamName, wins);
    }
    // id still holds the failing id from the labelled block, and is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
