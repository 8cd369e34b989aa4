/*
 * Maps the fragment_player_overview layout, a ScrollView root, onto nine pairs of views for age,
 * birthday, country, height, league, number, position, team and weight. Each pair is a TextView
 * for one player attribute plus a companion ImageView. bind resolves all eighteen children in that
 * pair order, text before image, and only then calls the private constructor, so either every
 * field is set or no instance is created. The inflate overloads are thin wrappers that build the
 * tree and hand its root to bind. getRoot exposes the ScrollView itself.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class FragmentPlayerOverviewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Value text for age; its companion ImageView is playerAgeImg, and the same Text-then-Img
   * pairing holds for every field below.
   */
  @NonNull
  public final TextView playerAge;

  @NonNull
  public final ImageView playerAgeImg;

  @NonNull
  public final TextView playerBirthday;

  @NonNull
  public final ImageView playerBirthdayImg;

  @NonNull
  public final TextView playerCountry;

  @NonNull
  public final ImageView playerCountryImg;

  @NonNull
  public final TextView playerHeight;

  @NonNull
  public final ImageView playerHeightImg;

  @NonNull
  public final TextView playerLeague;

  @NonNull
  public final ImageView playerLeagueImg;

  @NonNull
  public final TextView playerNumber;

  @NonNull
  public final ImageView playerNumberImg;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final ImageView playerPositionImg;

  @NonNull
  public final TextView playerTeam;

  @NonNull
  public final ImageView playerTeamImg;

  @NonNull
  public final TextView playerWeight;

  @NonNull
  public final ImageView playerWeightImg;

  /**
   * Private, so that every instance passes through bind's checks. The argument order mirrors the
   * lookup order, with each text view followed by its image.
   */
  private FragmentPlayerOverviewBinding(@NonNull ScrollView rootView,
      @NonNull TextView playerAge, @NonNull ImageView playerAgeImg,
      @NonNull TextView playerBirthday, @NonNull ImageView playerBirthdayImg,
      @NonNull TextView playerCountry, @NonNull ImageView playerCountryImg,
      @NonNull TextView playerHeight, @NonNull ImageView playerHeightImg,
      @NonNull TextView playerLeague, @NonNull ImageView playerLeagueImg,
      @NonNull TextView playerNumber, @NonNull ImageView playerNumberImg,
      @NonNull TextView playerPosition, @NonNull ImageView playerPositionImg,
      @NonNull TextView playerTeam, @NonNull ImageView playerTeamImg,
      @NonNull TextView playerWeight, @NonNull ImageView playerWeightImg) {
    this.rootView = rootView;
    this.playerAge = playerAge;
    this.playerAgeImg = playerAgeImg;
    this.playerBirthday = playerBirthday;
    this.playerBirthdayImg = playerBirthdayImg;
    this.playerCountry = playerCountry;
    this.playerCountryImg = playerCountryImg;
    this.playerHeight = playerHeight;
    this.playerHeightImg = playerHeightImg;
    this.playerLeague = playerLeague;
    this.playerLeagueImg = playerLeagueImg;
    this.playerNumber = playerNumber;
    this.playerNumberImg = playerNumberImg;
    this.playerPosition = playerPosition;
    this.playerPositionImg = playerPositionImg;
    this.playerTeam = playerTeam;
    this.playerTeamImg = playerTeamImg;
    this.playerWeight = playerWeight;
    this.playerWeightImg = playerWeightImg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returned as ScrollView rather than plain View, so callers can use scrolling methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentPlayerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes are dropped for lack of a
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false keeps the XML root's layout attributes as params
    // for that parent without adding the view. Adding happens below only on request.
    View root = inflater.inflate(AppResources.layout.fragment_player_overview, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups run in field order, and the first null ends the block, so later views are
    // never searched. For example, if playerHeightImg is absent, the seven earlier views are
    // found, id holds the playerHeightImg ID at the break, and playerLeague onward are skipped.
    missingId: {
      id = AppResources.id.playerAge;
      // findChildViewById searches the descendants of rootView rather than rootView itself, so
      // these IDs must sit on views inside the scroll content.
      TextView playerAge = ViewBindings.findChildViewById(rootView, id);
      if (playerAge == null) {
        break missingId;
      }

      id = AppResources.id.playerAgeImg;
      ImageView playerAgeImg = ViewBindings.findChildViewById(rootView, id);
      if (playerAgeImg == null) {
        break missingId;
      }

      id = AppResources.id.playerBirthday;
      TextView playerBirthday = ViewBindings.findChildViewById(rootView, id);
      if (playerBirthday == null) {
        break missingId;
      }

      id = AppResources.id.playerBirthdayImg;
      ImageView playerBirthdayImg = ViewBindings.findChildViewById(rootView, id);
      if (playerBirthdayImg == null) {
        break missingId;
      }

      id = AppResources.id.playerCountry;
      TextView playerCountry = ViewBindings.findChildViewById(rootView, id);
      if (playerCountry == null) {
        break missingId;
      }

      id = AppResources.id.playerCountryImg;
      ImageView playerCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (playerCountryImg == null) {
        break missingId;
      }

      id = AppResources.id.playerHeight;
      TextView playerHeight = ViewBindings.findChildViewById(rootView, id);
      if (playerHeight == null) {
        break missingId;
      }

      id = AppResources.id.playerHeightImg;
      ImageView playerHeightImg = ViewBindings.findChildViewById(rootView, id);
      if (playerHeightImg == null) {
        break missingId;
      }

      id = AppResources.id.playerLeague;
      TextView playerLeague = ViewBindings.findChildViewById(rootView, id);
      if (playerLeague == null) {
        break missingId;
      }

      id = AppResources.id.playerLeagueImg;
      ImageView playerLeagueImg = ViewBindings.findChildViewById(rootView, id);
      if (playerLeagueImg == null) {
        break missingId;
      }

      id = AppResources.id.playerNumber;
      TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      id = AppResources.id.playerNumberImg;
      ImageView playerNumberImg = ViewBindings.findChildViewById(rootView, id);
      if (playerNumberImg == null) {
        break missingId;
      }

      id = AppResources.id.playerPosition;
      TextView playerPosition = ViewBindings.findChildViewById(rootView, id);
      if (playerPosition == null) {
        break missingId;
      }

      id = AppResources.id.playerPositionImg;
      ImageView playerPositionImg = ViewBindings.findChildViewById(rootView, id);
      if (playerPositionImg == null) {
        break missingId;
      }

      id = AppResources.id.playerTeam;
      TextView playerTeam = ViewBindings.findChildViewById(rootView, id);
      if (playerTeam == null) {
        break missingId;
      }

      id = AppResources.id.playerTeamImg;
      ImageView playerTeamImg = ViewBindings.findChildViewById(rootView, id);
      if (playerTeamImg == null) {
        break missingId;
      }

      id = AppResources.id.playerWeight;
      TextView playerWeight = ViewBindings.findChildViewById(rootView, id);
      if (playerWeight == null) {
        break missingId;
      }

      id = AppResources.id.playerWeightImg;
      ImageView playerWeightImg = ViewBindings.findChildViewById(rootView, id);
      if (playerWeightImg == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass. The cast relies on the layout's root element
      // being a ScrollView.
      return new FragmentPlayerOverviewBinding((ScrollView) rootView, playerAge, playerAgeImg,
          playerBirthday, playerBirthdayImg, playerCountry, playerCountryImg, playerHeight,
          playerHeightImg, playerLeague, playerLeagueImg, playerNumber, playerNumberImg,
          playerPosition, playerPositionImg, playerTeam, playerTeamImg, playerWeight,
          playerWeightImg);
    }
    // Converts the stored ID to its package:id/name form for the message. The exception type is
    // NullPointerException, although no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
