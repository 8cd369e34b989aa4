/*
 * Wraps one inflated stat row and exposes its five child views as typed, non-null fields: a title
 * text plus a text and a linear progress indicator for each of the home and away sides. Both
 * inflate overloads end in bind. bind looks up every required child by resource id and throws on
 * the first one absent. Only when all five are found does it call the private constructor, so any
 * instance a caller holds has every field filled.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.dravitro.yalla365.AppResources;

public final class StatItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view passed to bind, not a looked-up
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator awayStatProgress;

  @NonNull
  public final MaterialTextView awayStatText;

  @NonNull
  public final LinearProgressIndicator homeStatProgress;

  @NonNull
  public final MaterialTextView homeStatText;

  @NonNull
  public final MaterialTextView statTitle;

  private StatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator awayStatProgress, @NonNull MaterialTextView awayStatText,
      @NonNull LinearProgressIndicator homeStatProgress, @NonNull MaterialTextView homeStatText,
      @NonNull MaterialTextView statTitle) {
    this.rootView = rootView;
    this.awayStatProgress = awayStatProgress;
    this.awayStatText = awayStatText;
    this.homeStatProgress = homeStatProgress;
    this.homeStatText = homeStatText;
    this.statTitle = statTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent instead of the
    // layout root, which bind needs; the addView below attaches it when asked.
    View root = inflater.inflate(AppResources.layout.stat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this labeled block leaves id at
    // the first missing view in the order below. For example, if awayStatProgress is found but
    // awayStatText is not, id ends as AppResources.id.awayStatText and the last three lookups
    // never run.
    missingId: {
      id = AppResources.id.awayStatProgress;
      LinearProgressIndicator awayStatProgress = ViewBindings.findChildViewById(rootView, id);
      if (awayStatProgress == null) {
        break missingId;
      }

      id = AppResources.id.awayStatText;
      MaterialTextView awayStatText = ViewBindings.findChildViewById(rootView, id);
      if (awayStatText == null) {
        break missingId;
      }

      id = AppResources.id.homeStatProgress;
      LinearProgressIndicator homeStatProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeStatProgress == null) {
        break missingId;
      }

      id = AppResources.id.homeStatText;
      MaterialTextView homeStatText = ViewBindings.findChildViewById(rootView, id);
      if (homeStatText == null) {
        break missingId;
      }

      id = AppResources.id.statTitle;
      MaterialTextView statTitle = ViewBindings.findChildViewById(rootView, id);
      if (statTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new StatItemLayoutBinding((ConstraintLayout) rootView, awayStatProgress, awayStatText,
          homeStatProgress, homeStatText, statTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message; the
    // label and this local share a name without clashing, since Java keeps labels apart from
    // variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
