/*
 * Binds fourteen views of a fixture row under a RelativeLayout root. These are an image and a name
 * for each team, the league name, a live container, an inner card, the two scores with a view
 * between them, a score container, a status text and two time texts. inflate builds the
 * fixtures_design layout and passes its root to bind, and bind may also be called on an existing
 * view. bind checks the IDs in a fixed order and either returns an instance with every field set
 * or throws, naming the first ID it did not find.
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

public final class FixturesDesignBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout and the card is a child held in mainCardView, so getRoot does not
   * return the card.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView awayTeamImg;

  @NonNull
  public final TextView awayTeamTxt;

  @NonNull
  public final ImageView homeTeamImg;

  @NonNull
  public final TextView homeTeamTxt;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final CardView mainCardView;

  /**
   * scoreAway, scoreHome and scoreSpace are three separate views, each with its own ID and each
   * required by bind.
   */
  @NonNull
  public final TextView scoreAway;

  @NonNull
  public final TextView scoreHome;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final TextView scoreSpace;

  @NonNull
  public final TextView status;

  /**
   * time and timeMatch are both TextView, so swapping their two IDs in the layout would not fail
   * in bind; the views would simply trade places.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeMatch;

  /**
   * Only bind calls this, after all fourteen lookups returned a view.
   */
  private FixturesDesignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView awayTeamImg,
      @NonNull TextView awayTeamTxt, @NonNull ImageView homeTeamImg, @NonNull TextView homeTeamTxt,
      @NonNull TextView leagueName, @NonNull RelativeLayout liveLayout,
      @NonNull CardView mainCardView, @NonNull TextView scoreAway, @NonNull TextView scoreHome,
      @NonNull RelativeLayout scoreLayout, @NonNull TextView scoreSpace, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView timeMatch) {
    this.rootView = rootView;
    this.awayTeamImg = awayTeamImg;
    this.awayTeamTxt = awayTeamTxt;
    this.homeTeamImg = homeTeamImg;
    this.homeTeamTxt = homeTeamTxt;
    this.leagueName = leagueName;
    this.liveLayout = liveLayout;
    this.mainCardView = mainCardView;
    this.scoreAway = scoreAway;
    this.scoreHome = scoreHome;
    this.scoreLayout = scoreLayout;
    this.scoreSpace = scoreSpace;
    this.status = status;
    this.time = time;
    this.timeMatch = timeMatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixturesDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixturesDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout parameters; attaching happens in
    // the next step. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.fixtures_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixturesDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups follow the field order and stop at the first miss. If live_layout and timeMatch are
    // both absent, the message names live_layout and timeMatch is never checked.
    missingId: {
      id = AppResources.id.away_team_img;
      ImageView awayTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamImg == null) {
        break missingId;
      }

      id = AppResources.id.away_team_txt;
      TextView awayTeamTxt = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamTxt == null) {
        break missingId;
      }

      id = AppResources.id.home_team_img;
      ImageView homeTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamImg == null) {
        break missingId;
      }

      id = AppResources.id.home_team_txt;
      TextView homeTeamTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamTxt == null) {
        break missingId;
      }

      id = AppResources.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = AppResources.id.live_layout;
      RelativeLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = AppResources.id.main_cardView;
      // A view with this ID that is not a CardView fails with ClassCastException at this
      // assignment.
      CardView mainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView == null) {
        break missingId;
      }

      id = AppResources.id.score_away;
      TextView scoreAway = ViewBindings.findChildViewById(rootView, id);
      if (scoreAway == null) {
        break missingId;
      }

      id = AppResources.id.score_home;
      TextView scoreHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreHome == null) {
        break missingId;
      }

      id = AppResources.id.score_layout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = AppResources.id.score_space;
      TextView scoreSpace = ViewBindings.findChildViewById(rootView, id);
      if (scoreSpace == null) {
        break missingId;
      }

      id = AppResources.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = AppResources.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = AppResources.id.timeMatch;
      TextView timeMatch = ViewBindings.findChildViewById(rootView, id);
      if (timeMatch == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FixturesDesignBinding((RelativeLayout) rootView, awayTeamImg, awayTeamTxt,
          homeTeamImg, homeTeamTxt, leagueName, liveLayout, mainCardView, scoreAway, scoreHome,
          scoreLayout, scoreSpace, status, time, timeMatch);
    }
    // id still holds the failed ID, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
