/*
 * Gives typed access to the match details layout: seven text views, whose fields name the
 * commentator, league, date, time, referee, round and stadium, under a coordinator root. The
 * inflate overloads build the views from the layout resource and pass the root to bind. bind
 * builds the holder only when all seven ids resolve and throws otherwise. Callers fill in the text
 * through the fields and show getRoot.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class FragmentMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView commentatorName;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView refreeName;

  @NonNull
  public final TextView roundNumber;

  @NonNull
  public final TextView stadiumName;

  /**
   * All seven parameters are TextViews, so the compiler cannot catch two swapped arguments in
   * bind's call; the order there must match this list exactly.
   */
  private FragmentMatchDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView commentatorName, @NonNull TextView leagueName, @NonNull TextView matchDate,
      @NonNull TextView matchTime, @NonNull TextView refreeName, @NonNull TextView roundNumber,
      @NonNull TextView stadiumName) {
    this.rootView = rootView;
    this.commentatorName = commentatorName;
    this.leagueName = leagueName;
    this.matchDate = matchDate;
    this.matchTime = matchTime;
    this.refreeName = refreeName;
    this.roundNumber = roundNumber;
    this.stadiumName = stadiumName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the attach flag is handled by the step
    // below.
    View root = inflater.inflate(AppResources.layout.fragment_match_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Resource ids use snake_case while the fields use camelCase: commentator_name binds
    // commentatorName. The exception reports the snake_case resource name.
    missingId: {
      id = AppResources.id.commentator_name;
      TextView commentatorName = ViewBindings.findChildViewById(rootView, id);
      if (commentatorName == null) {
        break missingId;
      }

      id = AppResources.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = AppResources.id.match_date;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = AppResources.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      // The id refree_name and the field refreeName are spelled this way in both places; changing
      // one without the other makes this lookup fail.
      id = AppResources.id.refree_name;
      TextView refreeName = ViewBindings.findChildViewById(rootView, id);
      if (refreeName == null) {
        break missingId;
      }

      id = AppResources.id.round_number;
      TextView roundNumber = ViewBindings.findChildViewById(rootView, id);
      if (roundNumber == null) {
        break missingId;
      }

      id = AppResources.id.stadium_name;
      TextView stadiumName = ViewBindings.findChildViewById(rootView, id);
      if (stadiumName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new FragmentMatchDetailsBinding((CoordinatorLayout) rootView, commentatorName,
          leagueName, matchDate, matchTime, refreeName, roundNumber, stadiumName);
    }
    // This is reached only through a break. If match_date and stadium_name are both absent, the
    // message names match_date, the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
