/*
 * Holds typed references to the views of the team-selection screen, so callers reach them without
 * repeated lookups. A caller gets an instance either from inflate, which builds the view tree from
 * the layout resource and hands its root to bind, or from bind on a tree that is already inflated.
 * bind looks up each required child by id in a fixed order and stops at the first failure with a
 * NullPointerException naming that id. Because of this, a binding that is returned has every field
 * set.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dravitro.yalla365.AppResources;

public final class ActivityTeamSelectionBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView teamsRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityTeamSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorText,
      @NonNull ProgressBar loadingIndicator, @NonNull MaterialButton nextButton,
      @NonNull Button retryButton, @NonNull SearchView searchView,
      @NonNull RecyclerView teamsRecyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.loadingIndicator = loadingIndicator;
    this.nextButton = nextButton;
    this.retryButton = retryButton;
    this.searchView = searchView;
    this.teamsRecyclerView = teamsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout parameters come from it, but always passes
    // attach false. With attach true the inflater would return the parent instead of the layout's
    // own root, and bind would then search the wrong view. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(AppResources.layout.activity_team_selection, parent, false);
    if (attachToParent) {
      // Despite @Nullable, parent must be non-null whenever attachToParent is true, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamSelectionBinding bind(@NonNull View rootView) {
    // Set before each lookup. When a lookup fails, the break leaves it holding that id, so the
    // message below can name the missing view.
    int id;
    // A labeled block used as an early exit: each failed lookup breaks out to the error path
    // instead of nesting checks. The lookup order decides which id is reported when several are
    // absent. For example, if both errorText and toolbar are missing, the message names errorText.
    missingId: {
      id = AppResources.id.errorLayout;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when none of them carries the id.
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = AppResources.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = AppResources.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = AppResources.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = AppResources.id.teamsRecyclerView;
      RecyclerView teamsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The arguments must follow the constructor's
      // parameter order.
      return new ActivityTeamSelectionBinding((ConstraintLayout) rootView, errorLayout, errorText,
          loadingIndicator, nextButton, retryButton, searchView, teamsRecyclerView, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is easier to
    // act on in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
