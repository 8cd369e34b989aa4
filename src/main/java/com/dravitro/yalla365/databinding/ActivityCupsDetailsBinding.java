/*
 * Binds the views of the activity_cups_details layout to typed fields. inflate builds the layout
 * from resources and passes its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find. Only when every child is found does it
 * call the private constructor. The root must be a RelativeLayout and is exposed both through
 * getRoot and through the main field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravitro.yalla365.AppResources;

public final class ActivityCupsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView leagueImg;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView season;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView teamCountry;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCupsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView leagueImg,
      @NonNull TextView leagueName, @NonNull RelativeLayout main, @NonNull TextView season,
      @NonNull TabLayout tabLayout, @NonNull TextView teamCountry, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.leagueImg = leagueImg;
    this.leagueName = leagueName;
    this.main = main;
    this.season = season;
    this.tabLayout = tabLayout;
    this.teamCountry = teamCountry;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCupsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCupsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the view. When attachToParent is true the view is added
    // afterwards, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.activity_cups_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCupsDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The return inside
    // is reached only when all eight child lookups succeed.
    missingId: {
      id = AppResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.id.league_img;
      ImageView leagueImg = ViewBindings.findChildViewById(rootView, id);
      if (leagueImg == null) {
        break missingId;
      }

      id = AppResources.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      // The root serves as main without a lookup, so no null check is needed. A root of another
      // type fails here with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = AppResources.id.season;
      TextView season = ViewBindings.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = AppResources.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.team_country;
      TextView teamCountry = ViewBindings.findChildViewById(rootView, id);
      if (teamCountry == null) {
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

      return new ActivityCupsDetailsBinding((RelativeLayout) rootView, appBarLayout, leagueImg,
          leagueName, main, season, tabLayout, teamCountry, toolbar, viewPager);
    }
    // Turns the failing id back into its resource name for the message. For example, a missing
    // toolbar reports the name of AppResources.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
