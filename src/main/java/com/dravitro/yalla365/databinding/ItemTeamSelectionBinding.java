/*
 * Binds an item_team_selection row: a ConstraintLayout root with two TextViews, a CheckBox and an
 * ImageView. Inflation and attachment go through the inflate overloads, which hand the root to
 * bind; bind looks up the four children in order and builds the binding, throwing on the first
 * missing id. The binding keeps only these view references and sets no values on them.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class ItemTeamSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leagueName;

  /**
   * Exposed as a field only; this class installs no listener, so reading or reacting to the
   * checked state is up to the caller.
   */
  @NonNull
  public final CheckBox teamCheckbox;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  private ItemTeamSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leagueName, @NonNull CheckBox teamCheckbox, @NonNull ImageView teamLogo,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.leagueName = leagueName;
    this.teamCheckbox = teamCheckbox;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself; attaching happens only through
    // addView below.
    View root = inflater.inflate(AppResources.layout.item_team_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return; for a row missing only teamLogo, leagueName and
    // teamCheckbox resolve, the teamLogo check breaks, and the message names teamLogo.
    missingId: {
      id = AppResources.id.leagueName;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = AppResources.id.teamCheckbox;
      CheckBox teamCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (teamCheckbox == null) {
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

      return new ItemTeamSelectionBinding((ConstraintLayout) rootView, leagueName, teamCheckbox,
          teamLogo, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
