/*
 * Binds the views of the match_layout_design_cup layout, whose root is a CardView, to public final
 * fields for the home side, the away side and match state. The two inflate methods build the tree
 * and pass its root to bind. bind looks up all sixteen required ids one after another and stops at
 * the first one missing. Because the constructor is private and is reached only from bind, a
 * binding that exists has every field filled. The team names are plain TextView fields, so any
 * TextView subclass under those ids also binds.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

/**
 * Implements ViewBinding, and getRoot narrows the root type to CardView for callers that need
 * card-specific calls.
 */
public final class MatchLayoutDesignCupBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; unlike the public fields, it is the view passed into
   * bind, not one found beneath it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * These five away-side views, and the five home-side ones after them, must all exist in the
   * inflated tree or bind throws.
   */
  @NonNull
  public final RelativeLayout awayTeamComponent;

  @NonNull
  public final RelativeLayout awayTeamData;

  @NonNull
  public final ImageView awayTeamImg;

  /**
   * A TextView field, so bind accepts any TextView or subclass found under away_team_name.
   */
  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScoreText;

  @NonNull
  public final TextView elapsedTime;

  @NonNull
  public final RelativeLayout homeTeamComponent;

  @NonNull
  public final RelativeLayout homeTeamData;

  @NonNull
  public final ImageView homeTeamImg;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScoreText;

  /**
   * The kick-off, not-started and suspended containers and the suspended text are checked like the
   * team views; none is optional.
   */
  @NonNull
  public final RelativeLayout matchKikOffLayout;

  @NonNull
  public final RelativeLayout matchNotStartedLayout;

  @NonNull
  public final RelativeLayout matchSuspended;

  @NonNull
  public final TextView matchSuspendedText;

  @NonNull
  public final TextView matchTime;

  /**
   * Assigns each argument as given; the null checks were already done in bind before this runs.
   */
  private MatchLayoutDesignCupBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout awayTeamComponent, @NonNull RelativeLayout awayTeamData,
      @NonNull ImageView awayTeamImg, @NonNull TextView awayTeamName,
      @NonNull TextView awayTeamScoreText, @NonNull TextView elapsedTime,
      @NonNull RelativeLayout homeTeamComponent, @NonNull RelativeLayout homeTeamData,
      @NonNull ImageView homeTeamImg, @NonNull TextView homeTeamName,
      @NonNull TextView homeTeamScoreText, @NonNull RelativeLayout matchKikOffLayout,
      @NonNull RelativeLayout matchNotStartedLayout, @NonNull RelativeLayout matchSuspended,
      @NonNull TextView matchSuspendedText, @NonNull TextView matchTime) {
    this.rootView = rootView;
    this.awayTeamComponent = awayTeamComponent;
    this.awayTeamData = awayTeamData;
    this.awayTeamImg = awayTeamImg;
    this.awayTeamName = awayTeamName;
    this.awayTeamScoreText = awayTeamScoreText;
    this.elapsedTime = elapsedTime;
    this.homeTeamComponent = homeTeamComponent;
    this.homeTeamData = homeTeamData;
    this.homeTeamImg = homeTeamImg;
    this.homeTeamName = homeTeamName;
    this.homeTeamScoreText = homeTeamScoreText;
    this.matchKikOffLayout = matchKikOffLayout;
    this.matchNotStartedLayout = matchNotStartedLayout;
    this.matchSuspended = matchSuspended;
    this.matchSuspendedText = matchSuspendedText;
    this.matchTime = matchTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root has no parent-derived layout params until
   * the caller places it.
   */
  @NonNull
  public static MatchLayoutDesignCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build suitable layout params; attaching is left to the
   * explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MatchLayoutDesignCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.match_layout_design_cup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing every inflation through bind means a missing view is reported immediately rather
    // than when a field is first read.
    return bind(root);
  }

  /**
   * Expects the cup layout's CardView root; lookups stop at the first id not found below it.
   */
  @NonNull
  public static MatchLayoutDesignCupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The checks follow field order; for example, if home_team_name and match_suspended are both
    // gone, only home_team_name is reported, since the block exits at the first null.
    missingId: {
      id = AppResources.id.away_team_component;
      // findChildViewById looks among rootView's children, so an id placed on the root itself
      // would not be found.
      RelativeLayout awayTeamComponent = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamComponent == null) {
        break missingId;
      }

      id = AppResources.id.away_team_data;
      RelativeLayout awayTeamData = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamData == null) {
        break missingId;
      }

      id = AppResources.id.away_team_img;
      ImageView awayTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImg == null) {
        break missingId;
      }

      id = AppResources.id.away_team_name;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = AppResources.id.away_team_score_text;
      TextView awayTeamScoreText = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScoreText == null) {
        break missingId;
      }

      id = AppResources.id.elapsedTime;
      TextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = AppResources.id.home_team_component;
      RelativeLayout homeTeamComponent = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamComponent == null) {
        break missingId;
      }

      id = AppResources.id.home_team_data;
      RelativeLayout homeTeamData = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamData == null) {
        break missingId;
      }

      id = AppResources.id.home_team_img;
      ImageView homeTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImg == null) {
        break missingId;
      }

      id = AppResources.id.home_team_name;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = AppResources.id.home_team_score_text;
      TextView homeTeamScoreText = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScoreText == null) {
        break missingId;
      }

      id = AppResources.id.match_kik_off_layout;
      RelativeLayout matchKikOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchKikOffLayout == null) {
        break missingId;
      }

      id = AppResources.id.match_not_started_layout;
      RelativeLayout matchNotStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchNotStartedLayout == null) {
        break missingId;
      }

      id = AppResources.id.match_suspended;
      RelativeLayout matchSuspended = ViewBindings.findChildViewById(rootView, id);
      if (matchSuspended == null) {
        break missingId;
      }

      id = AppResources.id.match_suspended_text;
      TextView matchSuspendedText = ViewBindings.findChildViewById(rootView, id);
      if (matchSuspendedText == null) {
        break missingId;
      }

      id = AppResources.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new MatchLayoutDesignCupBinding((CardView) rootView, awayTeamComponent, awayTeamData,
          awayTeamImg, awayTeamName, awayTeamScoreText, elapsedTime, homeTeamComponent, homeTeamData,
          homeTeamImg, homeTeamName, homeTeamScoreText, matchKikOffLayout, matchNotStartedLayout,
          matchSuspended, matchSuspendedText, matchTime);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException so callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
