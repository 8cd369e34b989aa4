/*
 * Gives the team screen typed, non-null handles to seven views under a LinearLayout root. inflate
 * builds the tree, optionally adds it to a parent and passes the root to bind. bind looks up each
 * id in order and returns a binding only if all seven are present. Otherwise it throws with the
 * resource name of the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.dravitro.yalla365.AppResources;

/**
 * Binding for activity_team_details: toolbar, team logo, name and country, the favourite star,
 * and the tabs with their pager.
 */
public final class ActivityTeamDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView teamCountry;

  @NonNull
  public final ImageView teamImg;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and positional: only bind calls it, with each argument already checked non-null;
   * getRoot on this same line returns the stored root.
   */
  private ActivityTeamDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favoriteIcon, @NonNull TabLayout tabLayout, @NonNull TextView teamCountry,
      @NonNull ImageView teamImg, @NonNull TextView teamName, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) { this.rootView = rootView; this.favoriteIcon = favoriteIcon; this.tabLayout = tabLayout; this.teamCountry = teamCountry; this.teamImg = teamImg; this.teamName = teamName; this.toolbar = toolbar; this.viewPager = viewPager; } @Override @NonNull public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than the parent,
    // which is the view bind needs to search from.
    View root = inflater.inflate(AppResources.layout.activity_team_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first failed lookup ends the search: if favorite_icon and team_name were both absent,
      // only favorite_icon would be named.
      id = AppResources.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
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

      id = AppResources.id.team_img;
      ImageView teamImg = ViewBindings.findChildViewById(rootView, id);
      if (teamImg == null) {
        break missingId;
      }

      id = AppResources.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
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

      // The cast runs after all seven lookups succeed; any other root type throws
      // ClassCastException here.
      return new ActivityTeamDetailsBinding((LinearLayout) rootView, favoriteIcon, tabLayout,
          teamCountry, teamImg, teamName, toolbar, viewPager);
    }
    // The name comes back in package:type/entry form, for example ending in :id/team_img when the
    // team logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
