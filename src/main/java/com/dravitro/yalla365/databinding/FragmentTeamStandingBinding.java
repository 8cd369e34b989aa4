/*
 * Binds the fragment_team_standing layout, whose LinearLayout root must contain a ProgressBar and
 * a RecyclerView with the ids looked up in bind. Each inflate overload inflates the layout,
 * optionally attaches it, and passes the root to bind. bind returns a binding only when both
 * children are present.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class FragmentTeamStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView standingRecycle;

  private FragmentTeamStandingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView standingRecycle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.standingRecycle = standingRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamStandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_team_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamStandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // progressBar is checked first, so if both views are absent the error names progressBar.
      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.standing_recycle;
      RecyclerView standingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (standingRecycle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type; otherwise a
      // ClassCastException is thrown after both lookups succeed.
      return new FragmentTeamStandingBinding((LinearLayout) rootView, progressBar,
          standingRecycle);
    }
    // Converts the failing numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
