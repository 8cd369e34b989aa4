/*
 * Binds the goal_event_item layout: a RelativeLayout root with a LinearLayout and two TextViews as
 * required children. The inflate overloads produce the root and hand it to bind. bind resolves the
 * children by id one at a time and builds the binding only when all of them are present.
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

public final class GoalEventItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final TextView homeGoalMinute;

  @NonNull
  public final TextView homePlayerName;

  /**
   * Only bind calls this, after confirming that each view argument is non-null.
   */
  private GoalEventItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout home,
      @NonNull TextView homeGoalMinute, @NonNull TextView homePlayerName) {
    this.rootView = rootView;
    this.home = home;
    this.homeGoalMinute = homeGoalMinute;
    this.homePlayerName = homePlayerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout params; the
    // explicit addView below performs the attach when requested.
    View root = inflater.inflate(AppResources.layout.goal_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalEventItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // home is tried first, so if the root has none of the three ids the error names home.
      id = AppResources.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = AppResources.id.home_goal_minute;
      TextView homeGoalMinute = ViewBindings.findChildViewById(rootView, id);
      if (homeGoalMinute == null) {
        break missingId;
      }

      id = AppResources.id.home_player_name;
      TextView homePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerName == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new GoalEventItemBinding((RelativeLayout) rootView, home, homeGoalMinute,
          homePlayerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
