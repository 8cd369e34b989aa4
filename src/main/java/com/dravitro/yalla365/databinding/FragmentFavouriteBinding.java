/*
 * Gives typed access to the favourites screen. The screen has an ad view, an app bar with a
 * toolbar, a search view and an add button, and a list of favourite matches inside a swipe-refresh
 * container. It also has an empty-state group with an icon and a title, an error group with an
 * icon, a message and a retry button, and a sign-in button. The inflate overloads build the view
 * tree from the layout resource and hand its root to bind. bind resolves all fifteen children by
 * id in alphabetical field order. If any is absent, it throws a NullPointerException naming the
 * first one it failed to find. Callers show getRoot and switch between the list, the empty state
 * and the error state through the public fields.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.dravitro.yalla365.AppResources;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton addFav;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView emptyStateIcon;

  /**
   * This is a container for the empty state. emptyStateIcon and emptyStateTitle are found from
   * rootView by their own ids, not through this layout, so each needs a unique id.
   */
  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final ImageView errorIcon;

  /**
   * The error group works the same way: errorIcon, errorMessageTextView and retryButton are looked
   * up from rootView, not through errorLayout.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final RecyclerView favoriteMatchesRecyclerView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Several parameters share a type: two ImageViews, two ConstraintLayouts, two TextViews and two
   * MaterialButtons. The compiler cannot catch a swapped pair in bind's call, so the argument
   * order there must match this list exactly.
   */
  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton addFav, @NonNull AppBarLayout appBar,
      @NonNull ImageView emptyStateIcon, @NonNull ConstraintLayout emptyStateLayout,
      @NonNull TextView emptyStateTitle, @NonNull ImageView errorIcon,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView errorMessageTextView,
      @NonNull RecyclerView favoriteMatchesRecyclerView, @NonNull MaterialButton retryButton,
      @NonNull SearchView searchView, @NonNull MaterialButton signInButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.adView = adView;
    this.addFav = addFav;
    this.appBar = appBar;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateTitle = emptyStateTitle;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.favoriteMatchesRecyclerView = favoriteMatchesRecyclerView;
    this.retryButton = retryButton;
    this.searchView = searchView;
    this.signInButton = signInButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below so that both overloads share one path
    // into bind.
    View root = inflater.inflate(AppResources.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // With fifteen lookups, a layout missing several ids reports only the earliest in alphabetical
    // order. For example, if both errorIcon and signInButton are gone, the message names
    // errorIcon.
    missingId: {
      id = AppResources.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = AppResources.id.addFav;
      ImageButton addFav = ViewBindings.findChildViewById(rootView, id);
      if (addFav == null) {
        break missingId;
      }

      id = AppResources.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.id.emptyStateIcon;
      ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      // emptyStateLayout is a ConstraintLayout like the root, but it is a separate child found by
      // id, so the root cast below does not cover it.
      id = AppResources.id.emptyStateLayout;
      ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = AppResources.id.emptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = AppResources.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = AppResources.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = AppResources.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = AppResources.id.favoriteMatchesRecyclerView;
      RecyclerView favoriteMatchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteMatchesRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = AppResources.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = AppResources.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, adView, addFav, appBar,
          emptyStateIcon, emptyStateLayout, emptyStateTitle, errorIcon, errorLayout,
          errorMessageTextView, favoriteMatchesRecyclerView, retryButton, searchView, signInButton,
          swipeRefreshLayout, toolBar);
    }
    // This is reached only by a break. getResourceName produces the package:type/name text, so the
    // message points at the exact id to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
