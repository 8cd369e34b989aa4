/*
 * Gives typed access to the eight required views of the match_shimmer_design layout, whose root
 * must be a CardView. Both inflate overloads create the view tree and pass its root to bind. bind
 * finds each child by resource ID and only then calls the private constructor. The first lookup
 * that fails stops binding and throws a NullPointerException naming that ID. The score, image and
 * name entries are held only as plain View, while the two team containers are LinearLayouts.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class MatchShimmerDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as View, so callers get only the base View methods here without a cast. The same holds
   * for the other image, name and score fields.
   */
  @NonNull
  public final View awayScore;

  @NonNull
  public final LinearLayout awayTeamContainer;

  @NonNull
  public final View awayTeamImg;

  @NonNull
  public final View awayTeamName;

  @NonNull
  public final View homeScore;

  @NonNull
  public final LinearLayout homeTeamContainer;

  @NonNull
  public final View homeTeamImg;

  @NonNull
  public final View homeTeamName;

  /**
   * Only bind calls this, after checking every argument, so all fields are set and non-null.
   */
  private MatchShimmerDesignBinding(@NonNull CardView rootView, @NonNull View awayScore,
      @NonNull LinearLayout awayTeamContainer, @NonNull View awayTeamImg,
      @NonNull View awayTeamName, @NonNull View homeScore,
      @NonNull LinearLayout homeTeamContainer, @NonNull View homeTeamImg,
      @NonNull View homeTeamName) {
    this.rootView = rootView;
    this.awayScore = awayScore;
    this.awayTeamContainer = awayTeamContainer;
    this.awayTeamImg = awayTeamImg;
    this.awayTeamName = awayTeamName;
    this.homeScore = homeScore;
    this.homeTeamContainer = homeTeamContainer;
    this.homeTeamImg = homeTeamImg;
    this.homeTeamName = homeTeamName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchShimmerDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout parameters from
    // a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchShimmerDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Adding the root to it happens
    // below, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.match_shimmer_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchShimmerDesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    missingId: {
      // Lookups run in a fixed order: all away views first, then all home views. If both
      // away_score and home_score are absent, the error names away_score.
      id = AppResources.id.away_score;
      View awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = AppResources.id.away_team_container;
      // findChildViewById's result is assigned straight to the LinearLayout variable. A null
      // result still reaches the break below.
      LinearLayout awayTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamContainer == null) {
        break missingId;
      }

      id = AppResources.id.away_team_img;
      View awayTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImg == null) {
        break missingId;
      }

      id = AppResources.id.away_team_name;
      View awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = AppResources.id.home_score;
      View homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = AppResources.id.home_team_container;
      LinearLayout homeTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamContainer == null) {
        break missingId;
      }

      id = AppResources.id.home_team_img;
      View homeTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImg == null) {
        break missingId;
      }

      id = AppResources.id.home_team_name;
      View homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrongly typed root surfaces as ClassCastException only
      // when every child is present.
      return new MatchShimmerDesignBinding((CardView) rootView, awayScore, awayTeamContainer,
          awayTeamImg, awayTeamName, homeScore, homeTeamContainer, homeTeamImg, homeTeamName);
    }
    // Turns the integer ID of the first view not found into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
