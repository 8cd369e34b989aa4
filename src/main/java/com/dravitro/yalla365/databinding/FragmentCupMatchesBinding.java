/*
 * Binds seven views of a cup-matches screen under a ConstraintLayout root: a MaterialCardView, two
 * MaterialButtons, a RecyclerView, an error message, a no-matches message and a progress bar.
 * inflate builds the fragment_cup_matches layout and passes its root to bind, which may also take
 * an existing view. bind either returns an instance with every field set or throws, naming the
 * first ID it did not find.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dravitro.yalla365.AppResources;

public final class FragmentCupMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonContainer is a MaterialCardView, not a plain CardView. A view of another type under this
   * ID fails in bind with ClassCastException.
   */
  @NonNull
  public final MaterialCardView buttonContainer;

  @NonNull
  public final MaterialButton comingMatch;

  /**
   * The RecyclerView is stored exactly as found; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView cupRecyclerView;

  @NonNull
  public final MaterialButton endMatch;

  /**
   * errorMessage and noMatchesMessage are separate views. bind requires both, and this class sets
   * no text or visibility on either.
   */
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView noMatchesMessage;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentCupMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView buttonContainer, @NonNull MaterialButton comingMatch,
      @NonNull RecyclerView cupRecyclerView, @NonNull MaterialButton endMatch,
      @NonNull TextView errorMessage, @NonNull TextView noMatchesMessage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.comingMatch = comingMatch;
    this.cupRecyclerView = cupRecyclerView;
    this.endMatch = endMatch;
    this.errorMessage = errorMessage;
    this.noMatchesMessage = noMatchesMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCupMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCupMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching waits for the next step. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(AppResources.layout.fragment_cup_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCupMatchesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups follow the field order and stop at the first miss. If both end_match and progressBar
    // are absent, the message names only end_match.
    missingId: {
      id = AppResources.id.button_container;
      MaterialCardView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = AppResources.id.coming_match;
      MaterialButton comingMatch = ViewBindings.findChildViewById(rootView, id);
      if (comingMatch == null) {
        break missingId;
      }

      id = AppResources.id.cup_recycler_view;
      RecyclerView cupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cupRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.end_match;
      MaterialButton endMatch = ViewBindings.findChildViewById(rootView, id);
      if (endMatch == null) {
        break missingId;
      }

      id = AppResources.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = AppResources.id.noMatchesMessage;
      TextView noMatchesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noMatchesMessage == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCupMatchesBinding((ConstraintLayout) rootView, buttonContainer,
          comingMatch, cupRecyclerView, endMatch, errorMessage, noMatchesMessage, progressBar);
    }
    // id still holds the failed ID, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
