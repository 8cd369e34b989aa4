/*
 * Binds the team matches layout: two MaterialButtons, a ProgressBar, a NestedScrollView and a
 * RecyclerView under a ConstraintLayout root. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent if asked, and then call bind. bind resolves the five children
 * by id in a fixed order. The first absent child aborts with an exception naming its resource;
 * otherwise the private constructor stores all six views in final fields.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravitro.yalla365.AppResources;

public final class FragmentTeamMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton comingMatch;

  @NonNull
  public final MaterialButton endMatch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView statisticsRecyclerView;

  private FragmentTeamMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton comingMatch, @NonNull MaterialButton endMatch,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView statisticsRecyclerView) {
    this.rootView = rootView;
    this.comingMatch = comingMatch;
    this.endMatch = endMatch;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.statisticsRecyclerView = statisticsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_team_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamMatchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The ids coming_match and end_match feed the fields comingMatch and endMatch. The order of
      // lookups decides which id is reported when several are missing; for example, coming_match
      // is named ahead of scrollView.
      id = AppResources.id.coming_match;
      MaterialButton comingMatch = ViewBindings.findChildViewById(rootView, id);
      if (comingMatch == null) {
        break missingId;
      }

      id = AppResources.id.end_match;
      MaterialButton endMatch = ViewBindings.findChildViewById(rootView, id);
      if (endMatch == null) {
        break missingId;
      }

      // findChildViewById searches only under this rootView, so reusing the progressBar id name in
      // another layout does not mix up the two screens.
      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.id.statisticsRecyclerView;
      RecyclerView statisticsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsRecyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root class throws ClassCastException
      // after all five lookups have succeeded.
      return new FragmentTeamMatchesBinding((ConstraintLayout) rootView, comingMatch, endMatch,
          progressBar, scrollView, statisticsRecyclerView);
    }
    // Only a break from the block reaches here, with id still holding the resource whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
