/*
 * Wraps one inflated headtohead_design card and exposes its 22 child views as public final fields,
 * so callers can fill in match data without repeated id lookups. Both inflate overloads lead to
 * bind, which resolves every child by id under the root and passes them to the private
 * constructor; bind is the only place an instance is created. The root must be a CardView and
 * every listed id must be present, otherwise bind throws instead of returning a partly filled
 * binding.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

/**
 * Every field is assigned once in the constructor and never reassigned, so a binding keeps
 * pointing at the views that bind found.
 */
public final class HeadtoheadDesignBinding implements ViewBinding {
  /**
   * Private and typed as CardView; callers reach it through getRoot, which returns the narrower
   * CardView type rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The away fields and the home fields mirror each other: a logo container, a component layout, a
   * data block, an image, a name and a score text for each side.
   */
  @NonNull
  public final FrameLayout awayLogoContainer;

  @NonNull
  public final RelativeLayout awayTeamComponent;

  @NonNull
  public final LinearLayout awayTeamData;

  @NonNull
  public final ImageView awayTeamImg;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScoreText;

  @NonNull
  public final TextView elapsedTime;

  @NonNull
  public final FrameLayout homeLogoContainer;

  @NonNull
  public final RelativeLayout homeTeamComponent;

  @NonNull
  public final LinearLayout homeTeamData;

  @NonNull
  public final ImageView homeTeamImg;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScoreText;

  @NonNull
  public final LinearLayout leagueBanner;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchDate;

  /**
   * These three RelativeLayouts are held as plain references; nothing in this class shows or hides
   * them, so choosing which one is visible is left to the caller.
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

  @NonNull
  public final LinearLayout scoreContainer;

  /**
   * Many parameters share a type, such as the adjacent awayTeamName and awayTeamScoreText
   * TextViews, so swapping two arguments in bind would still compile and would wire the wrong
   * views.
   */
  private HeadtoheadDesignBinding(@NonNull CardView rootView, @NonNull FrameLayout awayLogoContainer,
      @NonNull RelativeLayout awayTeamComponent, @NonNull LinearLayout awayTeamData,
      @NonNull ImageView awayTeamImg, @NonNull TextView awayTeamName,
      @NonNull TextView awayTeamScoreText, @NonNull TextView elapsedTime,
      @NonNull FrameLayout homeLogoContainer, @NonNull RelativeLayout homeTeamComponent,
      @NonNull LinearLayout homeTeamData, @NonNull ImageView homeTeamImg,
      @NonNull TextView homeTeamName, @NonNull TextView homeTeamScoreText,
      @NonNull LinearLayout leagueBanner, @NonNull TextView leagueName, @NonNull TextView matchDate,
      @NonNull RelativeLayout matchKikOffLayout, @NonNull RelativeLayout matchNotStartedLayout,
      @NonNull RelativeLayout matchSuspended, @NonNull TextView matchSuspendedText,
      @NonNull TextView matchTime, @NonNull LinearLayout scoreContainer) {
    // Stores the references as given; the constructor does no lookup or null check of its own, so
    // the non-null guarantee rests on bind.
    this.rootView = rootView;
    this.awayLogoContainer = awayLogoContainer;
    this.awayTeamComponent = awayTeamComponent;
    this.awayTeamData = awayTeamData;
    this.awayTeamImg = awayTeamImg;
    this.awayTeamName = awayTeamName;
    this.awayTeamScoreText = awayTeamScoreText;
    this.elapsedTime = elapsedTime;
    this.homeLogoContainer = homeLogoContainer;
    this.homeTeamComponent = homeTeamComponent;
    this.homeTeamData = homeTeamData;
    this.homeTeamImg = homeTeamImg;
    this.homeTeamName = homeTeamName;
    this.homeTeamScoreText = homeTeamScoreText;
    this.leagueBanner = leagueBanner;
    this.leagueName = leagueName;
    this.matchDate = matchDate;
    this.matchKikOffLayout = matchKikOffLayout;
    this.matchNotStartedLayout = matchNotStartedLayout;
    this.matchSuspended = matchSuspended;
    this.matchSuspendedText = matchSuspendedText;
    this.matchTime = matchTime;
    this.scoreContainer = scoreContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is left unattached.
   */
  @NonNull
  public static HeadtoheadDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadtoheadDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // instead of the layout's root; the parent still supplies layout params, and attaching is done
    // by addView below.
    View root = inflater.inflate(AppResources.layout.headtohead_design, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout's own root whether or not it was attached, so lookups see the same
    // tree in both cases.
    return bind(root);
  }

  @NonNull
  public static HeadtoheadDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and each failed check breaks out of this block with id still
    // set to that lookup's id; if both away_team_img and match_time were absent, the away_team_img
    // break fires first, match_time is never looked up, and only away_team_img is reported.
    missingId: {
      id = AppResources.id.away_logo_container;
      // The result is cast to the variable's type on assignment, so a view of another class under
      // this id throws ClassCastException here rather than yielding null.
      FrameLayout awayLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (awayLogoContainer == null) {
        break missingId;
      }

      id = AppResources.id.away_team_component;
      RelativeLayout awayTeamComponent = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamComponent == null) {
        break missingId;
      }

      id = AppResources.id.away_team_data;
      LinearLayout awayTeamData = ViewBindings.findChildViewById(rootView, id);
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

      id = AppResources.id.home_logo_container;
      FrameLayout homeLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeLogoContainer == null) {
        break missingId;
      }

      id = AppResources.id.home_team_component;
      RelativeLayout homeTeamComponent = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamComponent == null) {
        break missingId;
      }

      id = AppResources.id.home_team_data;
      LinearLayout homeTeamData = ViewBindings.findChildViewById(rootView, id);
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

      id = AppResources.id.league_banner;
      LinearLayout leagueBanner = ViewBindings.findChildViewById(rootView, id);
      if (leagueBanner == null) {
        break missingId;
      }

      id = AppResources.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = AppResources.id.match_date;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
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

      id = AppResources.id.score_container;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; the cast needs the layout's root to be
      // a CardView, otherwise ClassCastException is thrown.
      return new HeadtoheadDesignBinding((CardView) rootView, awayLogoContainer, awayTeamComponent,
          awayTeamData, awayTeamImg, awayTeamName, awayTeamScoreText, elapsedTime,
          homeLogoContainer, homeTeamComponent, homeTeamData, homeTeamImg, homeTeamName,
          homeTeamScoreText, leagueBanner, leagueName, matchDate, matchKikOffLayout,
          matchNotStartedLayout, matchSuspended, matchSuspendedText, matchTime, scoreContainer);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
