/*
 * Holds typed references to the views of the match-event fragment layout, so callers reach them
 * without doing their own ID lookups. Either inflate overload inflates that layout, adds it to a
 * parent only if asked, and passes the result to bind. bind finds the six child views by ID in a
 * fixed order and builds the holder. If any view is missing, bind throws instead of returning a
 * partly filled holder, so each public view field is non-null once an instance exists.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravitro.yalla365.AppResources;

public final class FragmentMatchEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFull;

  @NonNull
  public final MaterialButton btnSummary;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout filterButtonsLayout;

  @NonNull
  public final RecyclerView matchEventRecycle;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMatchEventBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnFull,
      @NonNull MaterialButton btnSummary, @NonNull TextView errorText,
      @NonNull LinearLayout filterButtonsLayout, @NonNull RecyclerView matchEventRecycle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnFull = btnFull;
    this.btnSummary = btnSummary;
    this.errorText = errorText;
    this.filterButtonsLayout = filterButtonsLayout;
    this.matchEventRecycle = matchEventRecycle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root as
    // the layout's own view, while a given parent still supplies layout parameters. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_match_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchEventBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a miss, so the last tried ID is reported.
    int id;
    missingId: {
      id = AppResources.id.btnFull;
      // The search covers the root's descendants, not the root view itself.
      MaterialButton btnFull = ViewBindings.findChildViewById(rootView, id);
      if (btnFull == null) {
        break missingId;
      }

      id = AppResources.id.btnSummary;
      MaterialButton btnSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnSummary == null) {
        break missingId;
      }

      id = AppResources.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.id.filterButtonsLayout;
      LinearLayout filterButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonsLayout == null) {
        break missingId;
      }

      id = AppResources.id.match_event_recycle;
      RecyclerView matchEventRecycle = ViewBindings.findChildViewById(rootView, id);
      if (matchEventRecycle == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMatchEventBinding((LinearLayout) rootView, btnFull, btnSummary, errorText,
          filterButtonsLayout, matchEventRecycle, progressBar);
    }
    // For example, if both btnSummary and progressBar are absent, the lookups stop at btnSummary
    // and the message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
