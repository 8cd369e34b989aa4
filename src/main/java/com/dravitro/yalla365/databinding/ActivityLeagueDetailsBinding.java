/*
 * Binds the views of the activity_league_details layout, which has paired home-team and away-team
 * views, to typed fields. inflate builds the layout and passes its root to bind. bind looks up
 * twenty-nine child views by id in field order. The first one not found stops the search and
 * raises a NullPointerException naming that id, so an incomplete layout never yields a binding.
 * The root must be a RelativeLayout and is held both as rootView and as main.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravitro.yalla365.AppResources;

public final class ActivityLeagueDetailsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. main refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id like every other child. If the layout lacks an adView, bind fails before any later
   * view is looked up.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The away-side fields pair one for one with the home-side fields further down. Each pair is
   * bound from two distinct ids.
   */
  @NonNull
  public final ImageButton awayTeamFavButton;

  @NonNull
  public final ProgressBar awayTeamGoalsLoading;

  @NonNull
  public final RecyclerView awayTeamGoalsRecyclerView;

  @NonNull
  public final LinearLayout awayTeamLayout;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final TextView cupName;

  @NonNull
  public final TextView elapsedTime;

  /**
   * Bound from the id fragmentLoadingProgress, separate from the two per-team goal loading bars.
   */
  @NonNull
  public final ProgressBar fragmentLoadingProgress;

  @NonNull
  public final ImageButton homeTeamFavButton;

  @NonNull
  public final ProgressBar homeTeamGoalsLoading;

  @NonNull
  public final RecyclerView homeTeamGoalsRecyclerView;

  @NonNull
  public final LinearLayout homeTeamLayout;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  /**
   * Not a child view: bind fills it with the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView matchDate;

  /**
   * Bound from the id match_events_container_hhi, and the field name follows that id.
   */
  @NonNull
  public final RelativeLayout matchEventsContainerHhi;

  @NonNull
  public final RelativeLayout matchResultContainer;

  @NonNull
  public final LinearLayout matchScoreContainer;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final ImageView spaceImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView vsText;

  private ActivityLeagueDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton awayTeamFavButton,
      @NonNull ProgressBar awayTeamGoalsLoading, @NonNull RecyclerView awayTeamGoalsRecyclerView,
      @NonNull LinearLayout awayTeamLayout, @NonNull ImageView awayTeamLogo,
      @NonNull TextView awayTeamName, @NonNull TextView awayTeamScore, @NonNull TextView cupName,
      @NonNull TextView elapsedTime, @NonNull ProgressBar fragmentLoadingProgress,
      @NonNull ImageButton homeTeamFavButton, @NonNull ProgressBar homeTeamGoalsLoading,
      @NonNull RecyclerView homeTeamGoalsRecyclerView, @NonNull LinearLayout homeTeamLayout,
      @NonNull ImageView homeTeamLogo, @NonNull TextView homeTeamName,
      @NonNull TextView homeTeamScore, @NonNull RelativeLayout main, @NonNull TextView matchDate,
      @NonNull RelativeLayout matchEventsContainerHhi, @NonNull RelativeLayout matchResultContainer,
      @NonNull LinearLayout matchScoreContainer, @NonNull TextView matchStatus,
      @NonNull ImageView spaceImg, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager, @NonNull TextView vsText) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.awayTeamFavButton = awayTeamFavButton;
    this.awayTeamGoalsLoading = awayTeamGoalsLoading;
    this.awayTeamGoalsRecyclerView = awayTeamGoalsRecyclerView;
    this.awayTeamLayout = awayTeamLayout;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.cupName = cupName;
    this.elapsedTime = elapsedTime;
    this.fragmentLoadingProgress = fragmentLoadingProgress;
    this.homeTeamFavButton = homeTeamFavButton;
    this.homeTeamGoalsLoading = homeTeamGoalsLoading;
    this.homeTeamGoalsRecyclerView = homeTeamGoalsRecyclerView;
    this.homeTeamLayout = homeTeamLayout;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.main = main;
    this.matchDate = matchDate;
    this.matchEventsContainerHhi = matchEventsContainerHhi;
    this.matchResultContainer = matchResultContainer;
    this.matchScoreContainer = matchScoreContainer;
    this.matchStatus = matchStatus;
    this.spaceImg = spaceImg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.vsText = vsText;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The caller must add getRoot to a
   * view hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters shape the root, while false stops the inflater
    // from attaching it.
    View root = inflater.inflate(AppResources.layout.activity_league_details, parent, false);
    // Attaching after inflation gives the same tree as attaching during it. With a null parent and
    // true, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding this layout's root, whether it came from inflate or was found
   * elsewhere. rootView itself is not modified.
   */
  @NonNull
  public static ActivityLeagueDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw after the block can report which id failed.
    int id;
    // Breaking out of this block skips the return and falls through to the throw.
    missingId: {
      // First of twenty-nine lookups, which follow the field list. When several views are missing,
      // a missing adView is reported first and hides any later gap.
      id = AppResources.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = AppResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.away_team_fav_button;
      ImageButton awayTeamFavButton = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamFavButton == null) {
        break missingId;
      }

      id = AppResources.id.away_team_goals_loading;
      ProgressBar awayTeamGoalsLoading = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamGoalsLoading == null) {
        break missingId;
      }

      id = AppResources.id.away_team_goals_recycler_view;
      RecyclerView awayTeamGoalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamGoalsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.away_team_layout;
      LinearLayout awayTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLayout == null) {
        break missingId;
      }

      id = AppResources.id.away_team_logo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = AppResources.id.away_team_name;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = AppResources.id.away_team_score;
      TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = AppResources.id.cup_name;
      TextView cupName = ViewBindings.findChildViewById(rootView, id);
      if (cupName == null) {
        break missingId;
      }

      id = AppResources.id.elapsed_time;
      TextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      // Checked between the away-side and home-side groups because the lookups follow alphabetical
      // field order, not screen position.
      id = AppResources.id.fragmentLoadingProgress;
      ProgressBar fragmentLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoadingProgress == null) {
        break missingId;
      }

      id = AppResources.id.home_team_fav_button;
      ImageButton homeTeamFavButton = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamFavButton == null) {
        break missingId;
      }

      id = AppResources.id.home_team_goals_loading;
      ProgressBar homeTeamGoalsLoading = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamGoalsLoading == null) {
        break missingId;
      }

      id = AppResources.id.home_team_goals_recycler_view;
      RecyclerView homeTeamGoalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamGoalsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.home_team_layout;
      LinearLayout homeTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLayout == null) {
        break missingId;
      }

      id = AppResources.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = AppResources.id.home_team_name;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = AppResources.id.home_team_score;
      TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no id is set and no null check is needed. A
      // wrong root type throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = AppResources.id.match_date;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      // A missing container here is reported under the id name match_events_container_hhi.
      id = AppResources.id.match_events_container_hhi;
      RelativeLayout matchEventsContainerHhi = ViewBindings.findChildViewById(rootView, id);
      if (matchEventsContainerHhi == null) {
        break missingId;
      }

      id = AppResources.id.match_result_container;
      RelativeLayout matchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchResultContainer == null) {
        break missingId;
      }

      id = AppResources.id.match_score_container;
      LinearLayout matchScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreContainer == null) {
        break missingId;
      }

      id = AppResources.id.match_status;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = AppResources.id.space_img;
      ImageView spaceImg = ViewBindings.findChildViewById(rootView, id);
      if (spaceImg == null) {
        break missingId;
      }

      id = AppResources.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all twenty-nine children exist.
      id = AppResources.id.vs_text;
      TextView vsText = ViewBindings.findChildViewById(rootView, id);
      if (vsText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument and is the same object passed as
      // main.
      return new ActivityLeagueDetailsBinding((RelativeLayout) rootView, adView, appBarLayout,
          awayTeamFavButton, awayTeamGoalsLoading, awayTeamGoalsRecyclerView, awayTeamLayout,
          awayTeamLogo, awayTeamName, awayTeamScore, cupName, elapsedTime, fragmentLoadingProgress,
          homeTeamFavButton, homeTeamGoalsLoading, homeTeamGoalsRecyclerView, homeTeamLayout,
          homeTeamLogo, homeTeamName, homeTeamScore, main, matchDate, matchEventsContainerHhi,
          matchResultContainer, matchScoreContainer, matchStatus, spaceImg, tabLayout, toolbar,
          viewPager, vsText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
