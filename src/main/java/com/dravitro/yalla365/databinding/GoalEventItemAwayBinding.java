/*
 * Binds the goal_event_item_away layout, a RelativeLayout whose required children are a
 * LinearLayout and two TextViews. inflate inflates the layout, adds it to parent when asked, then
 * calls bind. bind finds each child by id, stops at the first missing one, and otherwise passes
 * the root and all three children to the private constructor.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class GoalEventItemAwayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout away;

  @NonNull
  public final TextView awayGoalMinute;

  @NonNull
  public final TextView awayPlayerName;

  /**
   * Stores the references without further checks, since bind has already ruled out null for each.
   */
  private GoalEventItemAwayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout away,
      @NonNull TextView awayGoalMinute, @NonNull TextView awayPlayerName) {
    this.rootView = rootView;
    this.away = away;
    this.awayGoalMinute = awayGoalMinute;
    this.awayPlayerName = awayPlayerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalEventItemAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalEventItemAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.goal_event_item_away, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalEventItemAwayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id set to the view
    // that could not be found.
    missingId: {
      id = AppResources.id.away;
      LinearLayout away = ViewBindings.findChildViewById(rootView, id);
      if (away == null) {
        break missingId;
      }

      id = AppResources.id.away_goal_minute;
      TextView awayGoalMinute = ViewBindings.findChildViewById(rootView, id);
      if (awayGoalMinute == null) {
        break missingId;
      }

      id = AppResources.id.away_player_name;
      TextView awayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerName == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast; it must be a RelativeLayout.
      return new GoalEventItemAwayBinding((RelativeLayout) rootView, away, awayGoalMinute,
          awayPlayerName);
    }
    // For example, if away and away_goal_minute exist but away_player_name does not, the message
    // names away_player_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
