/*
 * Wraps one inflated league header row, a LinearLayout root holding a card, an image and two text
 * views, and exposes them as public final fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds each child by id, in order, and throws a
 * NullPointerException naming the first id it cannot find, so a binding never holds a missing
 * view.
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

public final class CardviewLeagueHeaderDesignBinding implements ViewBinding {
  /**
   * The root, cast in bind to LinearLayout. Any other root type makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView leagueImg;

  @NonNull
  public final TextView leagueMore;

  @NonNull
  public final TextView leagueName;

  private CardviewLeagueHeaderDesignBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView leagueImg, @NonNull TextView leagueMore,
      @NonNull TextView leagueName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.leagueImg = leagueImg;
    this.leagueMore = leagueMore;
    this.leagueName = leagueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewLeagueHeaderDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewLeagueHeaderDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater returns this layout's root even when a parent is
    // given. The parent still supplies the root's layout parameters. Attaching, if requested,
    // happens by addView below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.cardview_league_header_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewLeagueHeaderDesignBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it naming the view that was missing.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks to the error path after the
    // block.
    missingId: {
      id = AppResources.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The snake-case id league_img fills the leagueImg field, and league_more and league_name
      // follow the same pattern.
      id = AppResources.id.league_img;
      ImageView leagueImg = ViewBindings.findChildViewById(rootView, id);
      if (leagueImg == null) {
        break missingId;
      }

      id = AppResources.id.league_more;
      TextView leagueMore = ViewBindings.findChildViewById(rootView, id);
      if (leagueMore == null) {
        break missingId;
      }

      id = AppResources.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new CardviewLeagueHeaderDesignBinding((LinearLayout) rootView, cardview, leagueImg,
          leagueMore, leagueName);
    }
    // Reports the full package:type/entry resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
