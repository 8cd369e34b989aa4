/*
 * Gives typed access to the cups screen: an app bar with a toolbar, a search view and an add
 * button, two section headers, two lists and a progress bar. The inflate overloads create the view
 * tree from the layout resource and pass its root to bind. bind resolves all nine children by id
 * before constructing the holder. If any child is absent, it throws a NullPointerException that
 * names the resource id of the first one it could not find. Callers place getRoot on screen and
 * reach every view through the public final fields.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravitro.yalla365.AppResources;

public final class FragmentCupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addFav;

  @NonNull
  public final TextView allLeaguesHeader;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView favoritesHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerCup and recyclerFavorites are separate lists with their own ids, and bind requires
   * both.
   */
  @NonNull
  public final RecyclerView recyclerCup;

  @NonNull
  public final RecyclerView recyclerFavorites;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Both headers are TextViews and both lists are RecyclerViews, so a swapped pair in bind's call
   * would still compile; keep the argument order aligned with this list.
   */
  private FragmentCupsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addFav,
      @NonNull TextView allLeaguesHeader, @NonNull AppBarLayout appBar,
      @NonNull TextView favoritesHeader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCup, @NonNull RecyclerView recyclerFavorites,
      @NonNull SearchView searchView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.addFav = addFav;
    this.allLeaguesHeader = allLeaguesHeader;
    this.appBar = appBar;
    this.favoritesHeader = favoritesHeader;
    this.progressBar = progressBar;
    this.recyclerCup = recyclerCup;
    this.recyclerFavorites = recyclerFavorites;
    this.searchView = searchView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control,
    // while the parent still shapes the root's layout params.
    View root = inflater.inflate(AppResources.layout.fragment_cups, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCupsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups follow alphabetical field order, so addFav is checked first. With both appBar and
    // toolBar absent, the error names only appBar.
    missingId: {
      id = AppResources.id.addFav;
      ImageButton addFav = ViewBindings.findChildViewById(rootView, id);
      if (addFav == null) {
        break missingId;
      }

      id = AppResources.id.allLeaguesHeader;
      TextView allLeaguesHeader = ViewBindings.findChildViewById(rootView, id);
      if (allLeaguesHeader == null) {
        break missingId;
      }

      id = AppResources.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.id.favoritesHeader;
      TextView favoritesHeader = ViewBindings.findChildViewById(rootView, id);
      if (favoritesHeader == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource id is recycler_cup while the field is recyclerCup. The exception reports the
      // resource name, so search the layout for recycler_cup, and likewise for recycler_favorites
      // below.
      id = AppResources.id.recycler_cup;
      RecyclerView recyclerCup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCup == null) {
        break missingId;
      }

      id = AppResources.id.recycler_favorites;
      RecyclerView recyclerFavorites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavorites == null) {
        break missingId;
      }

      id = AppResources.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = AppResources.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentCupsBinding((LinearLayout) rootView, addFav, allLeaguesHeader, appBar,
          favoritesHeader, progressBar, recyclerCup, recyclerFavorites, searchView, toolBar);
    }
    // This is reached only through a break, with id still holding the failed lookup.
    // getResourceName turns it into the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
