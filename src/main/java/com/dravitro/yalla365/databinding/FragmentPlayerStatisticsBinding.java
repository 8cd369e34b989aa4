/*
 * Binds the fragment_player_statistics layout, rooted in a ConstraintLayout, to an empty-state
 * text, a circular loading indicator, the player stats list and a nested binding for the
 * errorLayout view. bind walks the four IDs in order. For errorLayout it first finds the view as a
 * plain View and then delegates to LayoutErrorStateBinding.bind, so this class holds the nested
 * binding rather than the view. Any missing top-level view stops creation with an exception naming
 * its ID.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dravitro.yalla365.AppResources;

public final class FragmentPlayerStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateText;

  /**
   * Nested binding, not a View. The views below errorLayout are reached through this object's own
   * fields rather than through this class.
   */
  @NonNull
  public final LayoutErrorStateBinding errorLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final RecyclerView playerStatsRecyclerView;

  private FragmentPlayerStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateText, @NonNull LayoutErrorStateBinding errorLayout,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull RecyclerView playerStatsRecyclerView) {
    this.rootView = rootView;
    this.emptyStateText = emptyStateText;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.playerStatsRecyclerView = playerStatsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its root layout params are not built against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below instead of by the inflater, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(AppResources.layout.fragment_player_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = AppResources.id.errorLayout;
      // Typed as View because only the errorLayout view itself is needed here; it is handed to the
      // nested bind call next.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Called before loadingIndicator and playerStatsRecyclerView are looked up. If one of those
      // later turns out to be missing, this nested binding is built but then discarded when the
      // exception is thrown.
      LayoutErrorStateBinding binding_errorLayout = LayoutErrorStateBinding.bind(errorLayout);

      id = AppResources.id.loadingIndicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = AppResources.id.playerStatsRecyclerView;
      RecyclerView playerStatsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentPlayerStatisticsBinding((ConstraintLayout) rootView, emptyStateText,
          binding_errorLayout, loadingIndicator, playerStatsRecyclerView);
    }
    // If loadingIndicator is missing, id still holds its ID here, giving a message that ends in
    // <package>:id/loadingIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
