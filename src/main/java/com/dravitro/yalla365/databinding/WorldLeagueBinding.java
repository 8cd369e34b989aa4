/*
 * Binds the views of the world_league layout to typed fields, so callers reach them without
 * repeated lookups. inflate builds the tree from AppResources.layout.world_league, may attach it
 * to a parent, then hands the root to bind; bind can also be called alone on a tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order and builds the binding only
 * when all of them exist. The first missing id stops the search and is reported in a
 * NullPointerException. Every field is final and set once, so a binding never changes which views
 * it points to.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dravitro.yalla365.AppResources;

public final class WorldLeagueBinding implements ViewBinding {
  /**
   * Same object as the public root field: bind passes the cast rootView for both, and this copy
   * backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView calendarButton;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView dateScrollView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView errorTextViewEmpty;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final RecyclerView leaguesRecyclerview;

  @NonNull
  public final ImageView loggo;

  @NonNull
  public final ImageView nextDayIndicator;

  @NonNull
  public final LinearLayout noResultsLayout;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final ImageView previousDayIndicator;

  /**
   * The layout's top ConstraintLayout itself, taken by cast in bind rather than looked up, so root
   * is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SearchView searchMatchIcon;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView shimmerRecyclerView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id; the same holds for
   * swipeOverlayRight.
   */
  @NonNull
  public final View swipeOverlayLeft;

  @NonNull
  public final View swipeOverlayRight;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchCompat themeSwitch;

  @NonNull
  public final ImageView today;

  @NonNull
  public final Toolbar toolBar;

  private WorldLeagueBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView calendarButton, @NonNull FrameLayout contentLayout,
      @NonNull RecyclerView dateScrollView, @NonNull ImageView errorImage,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTextView,
      @NonNull TextView errorTextViewEmpty, @NonNull ImageView filterButton,
      @NonNull RecyclerView leaguesRecyclerview, @NonNull ImageView loggo,
      @NonNull ImageView nextDayIndicator, @NonNull LinearLayout noResultsLayout,
      @NonNull TextView noResultsText, @NonNull ImageView previousDayIndicator,
      @NonNull ConstraintLayout root, @NonNull SearchView searchMatchIcon,
      @NonNull ShimmerFrameLayout shimmer, @NonNull RecyclerView shimmerRecyclerView,
      @NonNull View swipeOverlayLeft, @NonNull View swipeOverlayRight,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwitchCompat themeSwitch,
      @NonNull ImageView today, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.calendarButton = calendarButton;
    this.contentLayout = contentLayout;
    this.dateScrollView = dateScrollView;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.errorTextViewEmpty = errorTextViewEmpty;
    this.filterButton = filterButton;
    this.leaguesRecyclerview = leaguesRecyclerview;
    this.loggo = loggo;
    this.nextDayIndicator = nextDayIndicator;
    this.noResultsLayout = noResultsLayout;
    this.noResultsText = noResultsText;
    this.previousDayIndicator = previousDayIndicator;
    this.root = root;
    this.searchMatchIcon = searchMatchIcon;
    this.shimmer = shimmer;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.swipeOverlayLeft = swipeOverlayLeft;
    this.swipeOverlayRight = swipeOverlayRight;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.themeSwitch = themeSwitch;
    this.today = today;
    this.toolBar = toolBar;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, the top of the bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build LayoutParams from the root's layout
   * attributes, so they are dropped; the caller must attach the tree and give it params.
   */
  @NonNull
  public static WorldLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorldLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its XML attributes;
    // false keeps the inflater from attaching it, so attaching happens only in the branch below.
    View root = inflater.inflate(AppResources.layout.world_league, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // view keeps the params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a failed bind still leaves the tree added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, as it is cast once the lookups pass. Lookups run in field
   * order, and each one runs only if the one before it succeeded.
   */
  @NonNull
  public static WorldLeagueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup can name the missing view.
    int id;
    // Labelled block: every failed lookup breaks out past the return, with id still holding the id
    // that failed.
    missingId: {
      id = AppResources.id.appBar;
      // The found view is cast to the local's type, so a view of another class under this id fails
      // with ClassCastException here instead of taking the missing-id path; null means no child
      // carries the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.id.calendar_button;
      ImageView calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = AppResources.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.id.dateScrollView;
      RecyclerView dateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dateScrollView == null) {
        break missingId;
      }

      id = AppResources.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = AppResources.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = AppResources.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = AppResources.id.errorTextViewEmpty;
      TextView errorTextViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (errorTextViewEmpty == null) {
        break missingId;
      }

      id = AppResources.id.filter_button;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = AppResources.id.leagues_recyclerview;
      RecyclerView leaguesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (leaguesRecyclerview == null) {
        break missingId;
      }

      id = AppResources.id.loggo;
      ImageView loggo = ViewBindings.findChildViewById(rootView, id);
      if (loggo == null) {
        break missingId;
      }

      id = AppResources.id.nextDayIndicator;
      ImageView nextDayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nextDayIndicator == null) {
        break missingId;
      }

      id = AppResources.id.noResultsLayout;
      LinearLayout noResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = AppResources.id.noResultsText;
      TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      id = AppResources.id.previousDayIndicator;
      ImageView previousDayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (previousDayIndicator == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, never rootView itself, so the
      // top view is taken by cast. No id is set for this step, so it can never be the reported
      // missing view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.id.search_match_icon;
      SearchView searchMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchMatchIcon == null) {
        break missingId;
      }

      id = AppResources.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = AppResources.id.shimmer_recycler_view;
      RecyclerView shimmerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.swipeOverlayLeft;
      View swipeOverlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlayLeft == null) {
        break missingId;
      }

      id = AppResources.id.swipeOverlayRight;
      View swipeOverlayRight = ViewBindings.findChildViewById(rootView, id);
      if (swipeOverlayRight == null) {
        break missingId;
      }

      id = AppResources.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.id.theme_switch;
      SwitchCompat themeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitch == null) {
        break missingId;
      }

      id = AppResources.id.today;
      ImageView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = AppResources.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; rootView goes in twice, as the private
      // rootView and as the public root.
      return new WorldLeagueBinding((ConstraintLayout) rootView, appBar, calendarButton,
          contentLayout, dateScrollView, errorImage, errorLayout, errorTextView, errorTextViewEmpty,
          filterButton, leaguesRecyclerview, loggo, nextDayIndicator, noResultsLayout,
          noResultsText, previousDayIndicator, root, searchMatchIcon, shimmer, shimmerRecyclerView,
          swipeOverlayLeft, swipeOverlayRight, swipeRefreshLayout, themeSwitch, today, toolBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // contentLayout is absent, the break leaves id equal to AppResources.id.contentLayout and the
    // message names that entry. Only the first missing view is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced; getResourceName itself
    // throws Resources.NotFoundException if the id has no name in these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
