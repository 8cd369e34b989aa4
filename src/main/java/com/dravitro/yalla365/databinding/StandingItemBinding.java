/*
 * Gives typed access to the standing_item layout, whose root is a CardView. That root holds ten
 * TextViews and ImageViews plus a LinearLayout. The inflate methods create the tree from that
 * layout resource and pass its root to bind. bind resolves the eleven children by id in
 * constructor order and builds the binding only when all are present. A missing child ends bind
 * with an exception naming it. Each instance is bound to one tree, and all its fields are
 * non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class StandingItemBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the passed root to that class. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView draws;

  @NonNull
  public final TextView goalDifference;

  @NonNull
  public final TextView goals;

  @NonNull
  public final TextView losses;

  @NonNull
  public final TextView played;

  @NonNull
  public final TextView points;

  /**
   * The one child of this binding typed as a layout container rather than a TextView or ImageView.
   */
  @NonNull
  public final LinearLayout standingDataContainer;

  @NonNull
  public final TextView teamArrangement;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView wins;

  private StandingItemBinding(@NonNull CardView rootView, @NonNull TextView draws,
      @NonNull TextView goalDifference, @NonNull TextView goals, @NonNull TextView losses,
      @NonNull TextView played, @NonNull TextView points,
      @NonNull LinearLayout standingDataContainer, @NonNull TextView teamArrangement,
      @NonNull ImageView teamImage, @NonNull TextView teamName, @NonNull TextView wins) {
    this.rootView = rootView;
    this.draws = draws;
    this.goalDifference = goalDifference;
    this.goals = goals;
    this.losses = losses;
    this.played = played;
    this.points = points;
    this.standingDataContainer = standingDataContainer;
    this.teamArrangement = teamArrangement;
    this.teamImage = teamImage;
    this.teamName = teamName;
    this.wins = wins;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is not attached and its root layout_ attributes are not
    // applied until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching is a separate addView step that runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(AppResources.layout.standing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first failing lookup fixes id and skips the rest. For example, if goals and wins are
    // both absent, goals is checked third and wins last, so goals is reported.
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
      // The generic lookup infers LinearLayout from this variable; a view with this id of a
      // different class throws ClassCastException here.
      LinearLayout standingDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (standingDataContainer == null) {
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

      // Reached only after eleven successful lookups. A root that is not a CardView fails this
      // cast with ClassCastException.
      return new StandingItemBinding((CardView) rootView, draws, goalDifference, goals, losses,
          played, points, standingDataContainer, teamArrangement, teamImage, teamName, wins);
    }
    // getResourceName converts the int id to its package:type/entry form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
