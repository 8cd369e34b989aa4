/*
 * Wraps a live-matches header layout: a LinearLayout root holding a CardView, a league image and a
 * header text. inflate creates the root and passes it to bind. bind resolves the three children by
 * id and builds the binding only when all of them exist; otherwise it throws with the first
 * missing id's name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class LiveMatchesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the league-round binding, here the CardView is a child found by id, not the root.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView leagueImg;

  @NonNull
  public final TextView liveMatchesHeaderText;

  private LiveMatchesHeaderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView leagueImg, @NonNull TextView liveMatchesHeaderText) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.leagueImg = leagueImg;
    this.liveMatchesHeaderText = liveMatchesHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent so it gets matching layout params, but it is attached
    // only by the explicit addView below.
    View root = inflater.inflate(AppResources.layout.live_matches_header, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMatchesHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = AppResources.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = AppResources.id.league_img;
      ImageView leagueImg = ViewBindings.findChildViewById(rootView, id);
      if (leagueImg == null) {
        break missingId;
      }

      id = AppResources.id.liveMatchesHeaderText;
      TextView liveMatchesHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (liveMatchesHeaderText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is checked only after the three children are
      // found.
      return new LiveMatchesHeaderBinding((LinearLayout) rootView, cardview, leagueImg,
          liveMatchesHeaderText);
    }
    // Example: if cardview is found but league_img is missing, the liveMatchesHeaderText lookup
    // never runs and the message ends in id/league_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
