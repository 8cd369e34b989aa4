/*
 * Wraps one inflated team event row and hands out eight typed child views: six TextViews and two
 * LinearLayouts that group some of them. inflate builds the tree from the team_event_layout
 * resource and always passes it to bind. bind resolves each child by id and stops at the first
 * absent one with a NullPointerException naming it. Otherwise it returns a binding whose final
 * fields are set once by the private constructor.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class TeamEventLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistPlayerName;

  @NonNull
  public final TextView cardPlayerName;

  @NonNull
  public final LinearLayout goalEventLayout;

  @NonNull
  public final TextView goalPlayerName;

  @NonNull
  public final TextView playerInName;

  @NonNull
  public final TextView playerOutName;

  @NonNull
  public final LinearLayout substitutionEventLayout;

  @NonNull
  public final TextView varDecisionText;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private TeamEventLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assistPlayerName, @NonNull TextView cardPlayerName,
      @NonNull LinearLayout goalEventLayout, @NonNull TextView goalPlayerName,
      @NonNull TextView playerInName, @NonNull TextView playerOutName,
      @NonNull LinearLayout substitutionEventLayout, @NonNull TextView varDecisionText) {
    this.rootView = rootView;
    this.assistPlayerName = assistPlayerName;
    this.cardPlayerName = cardPlayerName;
    this.goalEventLayout = goalEventLayout;
    this.goalPlayerName = goalPlayerName;
    this.playerInName = playerInName;
    this.playerOutName = playerOutName;
    this.substitutionEventLayout = substitutionEventLayout;
    this.varDecisionText = varDecisionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent rather than the layout root,
    // which bind needs, so attaching is done by addView below instead.
    View root = inflater.inflate(AppResources.layout.team_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamEventLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each assigns id first, so a break leaves id at the first view
    // not found. For example, if goalEventLayout is absent, the checks for assistPlayerName and
    // cardPlayerName pass, id becomes AppResources.id.goalEventLayout, and the five later lookups
    // are skipped.
    missingId: {
      id = AppResources.id.assistPlayerName;
      TextView assistPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (assistPlayerName == null) {
        break missingId;
      }

      id = AppResources.id.cardPlayerName;
      TextView cardPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayerName == null) {
        break missingId;
      }

      id = AppResources.id.goalEventLayout;
      LinearLayout goalEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalEventLayout == null) {
        break missingId;
      }

      id = AppResources.id.goalPlayerName;
      TextView goalPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (goalPlayerName == null) {
        break missingId;
      }

      id = AppResources.id.playerInName;
      TextView playerInName = ViewBindings.findChildViewById(rootView, id);
      if (playerInName == null) {
        break missingId;
      }

      id = AppResources.id.playerOutName;
      TextView playerOutName = ViewBindings.findChildViewById(rootView, id);
      if (playerOutName == null) {
        break missingId;
      }

      id = AppResources.id.substitutionEventLayout;
      LinearLayout substitutionEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (substitutionEventLayout == null) {
        break missingId;
      }

      id = AppResources.id.varDecisionText;
      TextView varDecisionText = ViewBindings.findChildViewById(rootView, id);
      if (varDecisionText == null) {
        break missingId;
      }

      // All eight views were found; the cast requires the inflated root to be a LinearLayout.
      return new TeamEventLayoutBinding((LinearLayout) rootView, assistPlayerName, cardPlayerName,
          goalEventLayout, goalPlayerName, playerInName, playerOutName, substitutionEventLayout,
          varDecisionText);
    }
    // The message names the missing view by its package:type/entry resource name instead of the
    // raw integer, which makes a layout mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
