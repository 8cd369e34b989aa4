/*
 * Binds an item_player_career card, whose MaterialCardView root holds two TextViews and an
 * ImageView. Both inflate overloads end in bind, which looks the three children up in a fixed
 * order and passes them with the cast root to the private constructor. Any absent id stops the
 * lookups and raises a NullPointerException naming that id, so a returned binding always has every
 * field set.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravitro.yalla365.AppResources;

public final class ItemPlayerCareerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView seasonYears;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  private ItemPlayerCareerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView seasonYears, @NonNull ImageView teamLogo, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.seasonYears = seasonYears;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerCareerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_player_career, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerCareerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order decides the message: with both teamLogo and teamName absent, the break after the
    // teamLogo lookup fires first and teamName is never looked up.
    missingId: {
      id = AppResources.id.seasonYears;
      TextView seasonYears = ViewBindings.findChildViewById(rootView, id);
      if (seasonYears == null) {
        break missingId;
      }

      id = AppResources.id.teamLogo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = AppResources.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, otherwise ClassCastException is thrown; getRoot later
      // returns it with that type.
      return new ItemPlayerCareerBinding((MaterialCardView) rootView, seasonYears, teamLogo,
          teamName);
    }
    // getResourceName gives the package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
