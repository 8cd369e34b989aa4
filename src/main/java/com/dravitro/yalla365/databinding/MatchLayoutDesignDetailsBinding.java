/*
 * Binds the views of the match_layout_design_details layout, whose root is a LinearLayout, to
 * seventeen typed public fields. The inflate overloads build the tree and pass its root to bind.
 * bind checks each required id in turn, with match_time_linear last, and stops at the first one
 * that is missing. The constructor is private and is called only from bind, so once a binding
 * exists every field refers to a real view. Callers that inflate the layout themselves can call
 * bind directly on its root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

/**
 * Implements ViewBinding; getRoot narrows the root type to LinearLayout.
 */
public final class MatchLayoutDesignDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view passed into bind rather than a child found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The away-side views and the matching home-side group are all required; bind fails on the first
   * one missing.
   */
  @NonNull
  public final RelativeLayout awayTeamComponent;

  @NonNull
  public final RelativeLayout awayTeamData;

  @NonNull
  public final ImageView awayTeamImg;

  /**
   * Plain TextView, so any TextView subclass placed under away_team_name passes the cast bind
   * applies on assignment.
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
   * The match-state containers and their text are as mandatory as the team views.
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
   * Checked last in bind, so it is reported only when every earlier view was found; for example, a
   * layout lacking just this container fails after sixteen successful lookups.
   */
  @NonNull
  public final LinearLayout matchTimeLinear;

  /**
   * Takes eighteen references, the root plus seventeen children, and stores them unchanged; bind
   * guarantees none is null.
   */
  private MatchLayoutDesignDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout awayTeamComponent, @NonNull RelativeLayout awayTeamData,
      @NonNull ImageView awayTeamImg, @NonNull TextView awayTeamName,
      @NonNull TextView awayTeamScoreText, @NonNull TextView elapsedTime,
      @NonNull RelativeLayout homeTeamComponent, @NonNull RelativeLayout homeTeamData,
      @NonNull ImageView homeTeamImg, @NonNull TextView homeTeamName,
      @NonNull TextView homeTeamScoreText, @NonNull RelativeLayout matchKikOffLayout,
      @NonNull RelativeLayout matchNotStartedLayout, @NonNull RelativeLayout matchSuspended,
      @NonNull TextView matchSuspendedText, @NonNull TextView matchTime,
      @NonNull LinearLayout matchTimeLinear) {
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
    this.matchTimeLinear = matchTimeLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static MatchLayoutDesignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets matching layout params; when
   * attachToParent is true it must be non-null, because addView is then called on it.
   */
  @NonNull
  public static MatchLayoutDesignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.match_layout_design_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation is checked by bind at once, so a layout without a required id fails here.
    return bind(root);
  }

  /**
   * rootView must be the details layout's LinearLayout root, because it is cast for the
   * constructor once all lookups pass.
   */
  @NonNull
  public static MatchLayoutDesignDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Checks run top to bottom; if both elapsedTime and match_time_linear are missing, the message
    // names elapsedTime, the first failure reached.
    missingId: {
      id = AppResources.id.away_team_component;
      // findChildViewById searches the descendants of rootView, never rootView itself, and its
      // result is cast to the local's declared type.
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

      id = AppResources.id.match_time_linear;
      // The lookup is typed to LinearLayout, so a view of another type under match_time_linear
      // throws ClassCastException instead of breaking out.
      LinearLayout matchTimeLinear = ViewBindings.findChildViewById(rootView, id);
      if (matchTimeLinear == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new MatchLayoutDesignDetailsBinding((LinearLayout) rootView, awayTeamComponent,
          awayTeamData, awayTeamImg, awayTeamName, awayTeamScoreText, elapsedTime,
          homeTeamComponent, homeTeamData, homeTeamImg, homeTeamName, homeTeamScoreText,
          matchKikOffLayout, matchNotStartedLayout, matchSuspended, matchSuspendedText, matchTime,
          matchTimeLinear);
    }
    // Reached only through a break; getResourceName converts the failed numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as an unchecked NullPointerException, so no binding with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
