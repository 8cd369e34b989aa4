/*
 * Wraps one cup item layout whose root is a RelativeLayout, giving typed access to its two cards,
 * a favourite ImageButton, a ShapeableImageView and a name label. inflate inflates the layout
 * resource without attaching through the inflater, optionally adds the root to the parent, and
 * then hands it to bind. bind looks up the five children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravitro.yalla365.AppResources;

public final class CupDesignLayoutBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the incoming view to RelativeLayout, so a different
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageButton favButton;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ShapeableImageView leagueImg;

  @NonNull
  public final TextView leagueName;

  private CupDesignLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageButton favButton, @NonNull CardView imageCard,
      @NonNull ShapeableImageView leagueImg, @NonNull TextView leagueName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.favButton = favButton;
    this.imageCard = imageCard;
    this.leagueImg = leagueImg;
    this.leagueName = leagueName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CupDesignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CupDesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the layout's own root rather than parent.
    // The optional addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(AppResources.layout.cup_design_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CupDesignLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still names the view that was not
    // found.
    int id;
    missingId: {
      // The cardview id is also looked up by CardviewLeagueHeaderDesignBinding. Each binding
      // searches only beneath its own root, so the shared id does not clash.
      id = AppResources.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = AppResources.id.favButton;
      ImageButton favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = AppResources.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // Looks up the camel-case id leagueImg, which is a different resource from league_img used
      // by CardviewLeagueHeaderDesignBinding. Renaming either one in a layout breaks only the
      // binding that uses it.
      id = AppResources.id.leagueImg;
      ShapeableImageView leagueImg = ViewBindings.findChildViewById(rootView, id);
      if (leagueImg == null) {
        break missingId;
      }

      // The id here is snake-case league_name, unlike leagueImg just above.
      id = AppResources.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null.
      return new CupDesignLayoutBinding((RelativeLayout) rootView, cardview, favButton, imageCard,
          leagueImg, leagueName);
    }
    // The message carries the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
