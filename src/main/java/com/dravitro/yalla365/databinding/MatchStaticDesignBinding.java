/*
 * Gives typed access to the title, both side values and the progress indicator of the
 * match_static_design layout, whose root must be a ConstraintLayout. inflate builds the view tree
 * and hands it to bind. bind resolves the four children by resource ID and then constructs the
 * binding through the private constructor. A child that cannot be found stops binding with a
 * NullPointerException naming its ID.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dravitro.yalla365.AppResources;

public final class MatchStaticDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayStatValue;

  @NonNull
  public final TextView homeStatValue;

  /**
   * A Material LinearProgressIndicator, so callers reach its progress API directly through this
   * field without a cast.
   */
  @NonNull
  public final LinearProgressIndicator statProgress;

  @NonNull
  public final TextView statTitle;

  /**
   * Reachable only through bind, which passes non-null views for every parameter.
   */
  private MatchStaticDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayStatValue, @NonNull TextView homeStatValue,
      @NonNull LinearProgressIndicator statProgress, @NonNull TextView statTitle) {
    this.rootView = rootView;
    this.awayStatValue = awayStatValue;
    this.homeStatValue = homeStatValue;
    this.statProgress = statProgress;
    this.statTitle = statTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStaticDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchStaticDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off uses the parent only for layout parameters. The
    // explicit addView below then attaches it, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(AppResources.layout.match_static_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStaticDesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    missingId: {
      // Checked in this order: awayStatValue, homeStatValue, statProgress, statTitle. The earliest
      // missing one is the one reported.
      id = AppResources.id.awayStatValue;
      TextView awayStatValue = ViewBindings.findChildViewById(rootView, id);
      if (awayStatValue == null) {
        break missingId;
      }

      id = AppResources.id.homeStatValue;
      TextView homeStatValue = ViewBindings.findChildViewById(rootView, id);
      if (homeStatValue == null) {
        break missingId;
      }

      id = AppResources.id.statProgress;
      LinearProgressIndicator statProgress = ViewBindings.findChildViewById(rootView, id);
      if (statProgress == null) {
        break missingId;
      }

      id = AppResources.id.statTitle;
      TextView statTitle = ViewBindings.findChildViewById(rootView, id);
      if (statTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all lookups have passed, so a wrong root
      // type fails here with ClassCastException.
      return new MatchStaticDesignBinding((ConstraintLayout) rootView, awayStatValue, homeStatValue,
          statProgress, statTitle);
    }
    // id is the last ID tried before the break, so the message names exactly the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
