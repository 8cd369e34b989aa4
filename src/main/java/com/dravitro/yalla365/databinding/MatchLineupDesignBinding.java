/*
 * Gives typed access to the views of the match_lineup_design layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up the four required children by resource ID and passes them to the private constructor,
 * so bind is the only way an instance is created. A missing child ends binding with a
 * NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class MatchLineupDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView playerGrid;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerNumber;

  /**
   * Private, so every instance comes from bind with all four children already found and non-null.
   */
  private MatchLineupDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView playerGrid,
      @NonNull ImageView playerImage, @NonNull TextView playerName,
      @NonNull TextView playerNumber) {
    this.rootView = rootView;
    this.playerGrid = playerGrid;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLineupDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLineupDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from the parent without adding it. Attaching is done separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.match_lineup_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLineupDesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    missingId: {
      id = AppResources.id.playerGrid;
      // findChildViewById returns null when no view under rootView has this ID, which sends
      // control to the error path.
      TextView playerGrid = ViewBindings.findChildViewById(rootView, id);
      if (playerGrid == null) {
        break missingId;
      }

      id = AppResources.id.playerImage;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = AppResources.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = AppResources.id.playerNumber;
      TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new MatchLineupDesignBinding((LinearLayout) rootView, playerGrid, playerImage,
          playerName, playerNumber);
    }
    // id still holds the ID assigned just before the break: if playerGrid exists but playerImage
    // does not, the message names the playerImage ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
