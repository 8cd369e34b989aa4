/*
 * Binds sixteen views of a match card whose root is a CardView. These are a matching set of five
 * views for each of the home and away teams, the elapsed time, the match time, and three
 * match-state containers, one of which has its own text. inflate builds the
 * fav_match_layout_design layout and hands the root to bind, and bind can also be called on an
 * existing view. bind looks up each ID in a fixed order and either returns an instance with every
 * field set or throws, naming the first ID it could not find.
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

public final class FavMatchLayoutDesignBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to CardView, so a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The away fields mirror the home fields below: component, data, image, name and score text,
   * each bound from its own ID, so both sides must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout awayTeamComponent;

  @NonNull
  public final RelativeLayout awayTeamData;

  @NonNull
  public final ImageView awayTeamImg;

  /**
   * CustomTextView is the app's own view type. bind assigns the lookup result to it without a type
   * check, so a plain TextView under this ID throws ClassCastException.
   */
  @NonNull
  public final CustomTextView awayTeamName;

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
  public final CustomTextView homeTeamName;

  @NonNull
  public final TextView homeTeamScoreText;

  /**
   * Like every field here, the three state containers and the suspended text are all required, so
   * the layout must contain all of them at once.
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
   * Only bind calls this, after all sixteen lookups returned a view.
   */
  private FavMatchLayoutDesignBinding(@NonNull CardView rootView,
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

  @NonNull
  public static FavMatchLayoutDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavMatchLayoutDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets fitting layout parameters;
    // attaching happens in the next step. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(AppResources.layout.fav_match_layout_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavMatchLayoutDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups follow the order of the fields and stop at the first miss. If both away_team_img and
    // match_time are absent, only away_team_img is named, and match_time is reported only once
    // away_team_img is restored.
    missingId: {
      id = AppResources.id.away_team_component;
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

      // elapsedTime and matchTime are separate views with separate IDs. A missing elapsedTime
      // stops the search before any home-team view is checked.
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

      // Reached only when no lookup returned null, so every public field of the result is
      // non-null.
      return new FavMatchLayoutDesignBinding((CardView) rootView, awayTeamComponent, awayTeamData,
          awayTeamImg, awayTeamName, awayTeamScoreText, elapsedTime, homeTeamComponent,
          homeTeamData, homeTeamImg, homeTeamName, homeTeamScoreText, matchKikOffLayout,
          matchNotStartedLayout, matchSuspended, matchSuspendedText, matchTime);
    }
    // Each step set id before searching, so id still holds the ID that failed. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
