/*
 * Wraps one inflated transfer row and exposes eleven typed child views: three ImageViews and eight
 * TextViews. inflate builds the tree from the transfere_design_layout resource and always hands it
 * to bind. bind resolves each child by resource id in a fixed order. On the first one missing it
 * throws a NullPointerException naming that id. Otherwise it passes all eleven to the private
 * constructor, so every public field of a returned binding is non-null and final.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class TransfereDesignLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view handed to bind, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromTeamLabel;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final ImageView teamInLogo;

  @NonNull
  public final TextView teamInName;

  @NonNull
  public final ImageView teamOutLogo;

  @NonNull
  public final TextView teamOutName;

  @NonNull
  public final TextView toTeamLabel;

  @NonNull
  public final ImageView transferArrow;

  @NonNull
  public final TextView transferDate;

  @NonNull
  public final TextView transferDescription;

  @NonNull
  public final TextView transferType;

  /**
   * Private; the only call is at the end of bind, after all eleven lookups have passed their null
   * checks.
   */
  private TransfereDesignLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromTeamLabel, @NonNull TextView playerName,
      @NonNull ImageView teamInLogo, @NonNull TextView teamInName,
      @NonNull ImageView teamOutLogo, @NonNull TextView teamOutName,
      @NonNull TextView toTeamLabel, @NonNull ImageView transferArrow,
      @NonNull TextView transferDate, @NonNull TextView transferDescription,
      @NonNull TextView transferType) {
    this.rootView = rootView;
    this.fromTeamLabel = fromTeamLabel;
    this.playerName = playerName;
    this.teamInLogo = teamInLogo;
    this.teamInName = teamInName;
    this.teamOutLogo = teamOutLogo;
    this.teamOutName = teamOutName;
    this.toTeamLabel = toTeamLabel;
    this.transferArrow = transferArrow;
    this.transferDate = transferDate;
    this.transferDescription = transferDescription;
    this.transferType = transferType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfereDesignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container;
    // the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfereDesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build fitting layout params. attachToRoot stays false because
    // true would make the inflater return the parent instead of the layout root that bind needs.
    // addView attaches the root when requested.
    View root = inflater.inflate(AppResources.layout.transfere_design_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfereDesignLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the first view not found.
    // For example, if the first seven lookups succeed but transferArrow is absent, id ends as
    // AppResources.id.transferArrow and the three lookups after it never run.
    missingId: {
      id = AppResources.id.fromTeamLabel;
      TextView fromTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromTeamLabel == null) {
        break missingId;
      }

      id = AppResources.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = AppResources.id.teamInLogo;
      ImageView teamInLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamInLogo == null) {
        break missingId;
      }

      id = AppResources.id.teamInName;
      TextView teamInName = ViewBindings.findChildViewById(rootView, id);
      if (teamInName == null) {
        break missingId;
      }

      id = AppResources.id.teamOutLogo;
      ImageView teamOutLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamOutLogo == null) {
        break missingId;
      }

      id = AppResources.id.teamOutName;
      TextView teamOutName = ViewBindings.findChildViewById(rootView, id);
      if (teamOutName == null) {
        break missingId;
      }

      id = AppResources.id.toTeamLabel;
      TextView toTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (toTeamLabel == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so adding a view means adding a step here, a
      // field and a constructor parameter in matching places.
      id = AppResources.id.transferArrow;
      ImageView transferArrow = ViewBindings.findChildViewById(rootView, id);
      if (transferArrow == null) {
        break missingId;
      }

      id = AppResources.id.transferDate;
      TextView transferDate = ViewBindings.findChildViewById(rootView, id);
      if (transferDate == null) {
        break missingId;
      }

      id = AppResources.id.transferDescription;
      TextView transferDescription = ViewBindings.findChildViewById(rootView, id);
      if (transferDescription == null) {
        break missingId;
      }

      id = AppResources.id.transferType;
      TextView transferType = ViewBindings.findChildViewById(rootView, id);
      if (transferType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast requires the inflated root to be
      // a RelativeLayout.
      return new TransfereDesignLayoutBinding((RelativeLayout) rootView, fromTeamLabel, playerName,
          teamInLogo, teamInName, teamOutLogo, teamOutName, toTeamLabel, transferArrow, transferDate,
          transferDescription, transferType);
    }
    // getResourceName converts the id left by the failed step into its package:type/entry name, so
    // the exception names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
