/*
 * Holds typed references to the sixteen child views of the league list layout, whose root is a
 * LinearLayout. Instances come from inflate, which inflates the layout resource and passes the
 * root to bind, or from bind called on a tree inflated elsewhere. bind resolves the children one
 * at a time in a fixed order. The first id it cannot find ends the process with a
 * NullPointerException carrying that id's resource name, so no partly filled binding is ever
 * returned. Fields are final and public, so callers use them directly, while the root is read
 * through getRoot.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dravitro.yalla365.AppResources;

public final class ArabLeagueBinding implements ViewBinding {
  /**
   * The root, typed as the LinearLayout that bind casts the incoming view to. A layout whose root
   * is another type makes bind throw a ClassCastException instead of returning.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView calendarButton;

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
  public final RecyclerView leaguesRecyclerview;

  @NonNull
  public final ImageView loggo;

  @NonNull
  public final SearchView searchMatchIcon;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView shimmerRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchCompat themeSwitch;

  @NonNull
  public final ImageView today;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private constructor with seventeen parameters, called only from bind. Adding a view to the
   * layout means adding a field, a parameter here, and a lookup plus an argument in bind, all in
   * matching order.
   */
  private ArabLeagueBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView calendarButton, @NonNull RecyclerView dateScrollView,
      @NonNull ImageView errorImage, @NonNull LinearLayout errorLayout,
      @NonNull TextView errorTextView, @NonNull TextView errorTextViewEmpty,
      @NonNull RecyclerView leaguesRecyclerview, @NonNull ImageView loggo,
      @NonNull SearchView searchMatchIcon, @NonNull ShimmerFrameLayout shimmer,
      @NonNull RecyclerView shimmerRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull SwitchCompat themeSwitch, @NonNull ImageView today, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.calendarButton = calendarButton;
    this.dateScrollView = dateScrollView;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.errorTextViewEmpty = errorTextViewEmpty;
    this.leaguesRecyclerview = leaguesRecyclerview;
    this.loggo = loggo;
    this.searchMatchIcon = searchMatchIcon;
    this.shimmer = shimmer;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.themeSwitch = themeSwitch;
    this.today = today;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArabLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The root is left detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArabLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so this call returns the layout's
    // own root rather than the parent. That keeps bind working on the right view whether or not
    // attachment follows.
    View root = inflater.inflate(AppResources.layout.arab_league, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArabLeagueBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Every failed check below jumps out of this block to the error path. Because checks run top
    // to bottom, only the first missing id is reported, even if later ones are missing too.
    missingId: {
      id = AppResources.id.appBar;
      // The search covers all descendants of the root, so views nested inside containers such as
      // the app bar or the swipe-refresh layout are found as well.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Resource ids with underscores map to camel-case fields, for example calendar_button to
      // calendarButton. When tracing a missing-view error, search the layout for the id shown in
      // the message, not for the field name.
      id = AppResources.id.calendar_button;
      ImageView calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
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

      // A separate id from errorTextView. Both must exist in the layout, and a missing one is
      // reported under its own name.
      id = AppResources.id.errorTextViewEmpty;
      TextView errorTextViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (errorTextViewEmpty == null) {
        break missingId;
      }

      // Another snake-case id: leagues_recyclerview fills the leaguesRecyclerview field.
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

      id = AppResources.id.search_match_icon;
      SearchView searchMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchMatchIcon == null) {
        break missingId;
      }

      // ShimmerFrameLayout comes from the Facebook shimmer library. The lookup fails unless the
      // view with this id is of a compatible type, since the result is assigned without a checked
      // cast and a mismatch surfaces as a ClassCastException.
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

      // Runs only after all sixteen lookups returned non-null. Argument order must match the
      // constructor exactly, because several parameters share a type and a swap would compile but
      // wire the wrong views.
      return new ArabLeagueBinding((LinearLayout) rootView, appBar, calendarButton, dateScrollView,
          errorImage, errorLayout, errorTextView, errorTextViewEmpty, leaguesRecyclerview, loggo,
          searchMatchIcon, shimmer, shimmerRecyclerView, swipeRefreshLayout, themeSwitch, today,
          toolBar);
    }
    // Builds the exception message from the resource name (package:type/entry) of the first id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
