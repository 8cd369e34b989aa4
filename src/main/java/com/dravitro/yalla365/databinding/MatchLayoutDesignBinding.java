/*
 * Binds the views of the match_layout_design layout, whose root is a CardView, to typed final
 * fields so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind searches below the root for each of the sixteen required ids in
 * a fixed order, and then either builds the binding or throws with the first id it could not find.
 * The constructor is private, so every instance comes from bind and all its fields are set and
 * non-null.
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
import com.dravitro.yalla365.util.CustomTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the covariant
 * return type here gives a CardView directly.
 */
public final class MatchLayoutDesignBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, because it is the inflated layout itself rather
   * than a child found by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The away-side views are two container layouts, an image, a name and a score text, and bind
   * requires every one of them.
   */
  @NonNull
  public final RelativeLayout awayTeamComponent;

  @NonNull
  public final RelativeLayout awayTeamData;

  @NonNull
  public final ImageView awayTeamImg;

  /**
   * Declared as CustomTextView, so the view found under away_team_name is cast to that type when
   * bind assigns it; a plain TextView under that id fails with ClassCastException there.
   */
  @NonNull
  public final CustomTextView awayTeamName;

  @NonNull
  public final TextView awayTeamScoreText;

  @NonNull
  public final TextView elapsedTime;

  /**
   * The home-side views mirror the away side one for one, including CustomTextView for the name.
   */
  @NonNull
  public final RelativeLayout homeTeamComponent;

  @NonNull
  public final RelativeLayout homeTeamData;

  @NonNull
  public final ImageView homeTeamImg;

  @NonNull
  public final CustomTextView homeTeamName;

  @NonNull
  public final TextView homeTeamScoreText;

  /**
   * matchKikOffLayout, matchNotStartedLayout, matchSuspended and matchSuspendedText are all
   * required by bind, so a layout that drops any of them cannot be bound.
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
   * Only stores references; bind has already checked each argument for null before calling it.
   */
  private MatchLayoutDesignBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout awayTeamComponent, @NonNull RelativeLayout awayTeamData,
      @NonNull ImageView awayTeamImg, @NonNull CustomTextView awayTeamName,
      @NonNull TextView awayTeamScoreText, @NonNull TextView elapsedTime,
      @NonNull RelativeLayout homeTeamComponent, @NonNull RelativeLayout homeTeamData,
      @NonNull ImageView homeTeamImg, @NonNull CustomTextView homeTeamName,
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
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static MatchLayoutDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the root layout params from
   * parent without attaching it, and the addView call then attaches it only when asked; parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static MatchLayoutDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.match_layout_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails at inflation instead of
    // later, when a field would be used.
    return bind(root);
  }

  /**
   * rootView must be the layout's CardView root, because it is cast for the constructor after
   * every child lookup succeeds.
   */
  @NonNull
  public static MatchLayoutDesignBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when both away_team_img and match_time are absent, the
    // exception names away_team_img; once that is fixed, the next run reports match_time.
    missingId: {
      id = AppResources.id.away_team_component;
      // findChildViewById searches the children of rootView rather than rootView itself, and its
      // generic result is cast to the declared local type on assignment.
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
      CustomTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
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
      CustomTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all sixteen lookups found a view; a root that is not a CardView throws
      // ClassCastException here.
      return new MatchLayoutDesignBinding((CardView) rootView, awayTeamComponent, awayTeamData,
          awayTeamImg, awayTeamName, awayTeamScoreText, elapsedTime, homeTeamComponent,
          homeTeamData, homeTeamImg, homeTeamName, homeTeamScoreText, matchKikOffLayout,
          matchNotStartedLayout, matchSuspended, matchSuspendedText, matchTime);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns the
    // number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
