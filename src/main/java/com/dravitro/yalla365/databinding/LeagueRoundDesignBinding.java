/*
 * Wraps a league-round card layout whose CardView root holds a round label, a round number and an
 * accent view. inflate builds the layout and hands its root to bind. bind casts the root, then
 * looks up the three children by id and throws with the name of the first missing one. The card
 * field is never searched for, because it is the root itself.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class LeagueRoundDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind casts the one root for this field and again for rootView.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView leagueRoundTxt;

  @NonNull
  public final View roundAccent;

  @NonNull
  public final TextView roundNumber;

  private LeagueRoundDesignBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull TextView leagueRoundTxt, @NonNull View roundAccent, @NonNull TextView roundNumber) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.leagueRoundTxt = leagueRoundTxt;
    this.roundAccent = roundAccent;
    this.roundNumber = roundNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueRoundDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueRoundDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent for layout params but left unattached. It is added
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.league_round_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueRoundDesignBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked, not with the missing-view exception.
      CardView cardview = (CardView) rootView;

      // findChildViewById searches only the views below the root, so a view with this id must be a
      // descendant and cannot be the root itself.
      id = AppResources.id.league_round_txt;
      TextView leagueRoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (leagueRoundTxt == null) {
        break missingId;
      }

      id = AppResources.id.round_accent;
      View roundAccent = ViewBindings.findChildViewById(rootView, id);
      if (roundAccent == null) {
        break missingId;
      }

      id = AppResources.id.round_number;
      TextView roundNumber = ViewBindings.findChildViewById(rootView, id);
      if (roundNumber == null) {
        break missingId;
      }

      return new LeagueRoundDesignBinding((CardView) rootView, cardview, leagueRoundTxt, roundAccent,
          roundNumber);
    }
    // Example: if league_txt and round_accent are found but round_number is missing, id still
    // holds the round_number id, and the message ends in id/round_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
