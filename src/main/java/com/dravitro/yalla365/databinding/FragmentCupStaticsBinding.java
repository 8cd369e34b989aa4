/*
 * Gives typed access to the cup statistics layout, whose fields name four buttons (assists, goals,
 * red card, yellow card), a progress bar and a list. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind looks up all six children by id and
 * builds the holder only when none is missing; otherwise it throws. Callers attach getRoot and
 * then drive the buttons, list and progress bar through the public fields.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravitro.yalla365.AppResources;

public final class FragmentCupStaticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton assistsButton;

  @NonNull
  public final MaterialButton goalsButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton redCardButton;

  @NonNull
  public final RecyclerView statisticsRecyclerView;

  @NonNull
  public final MaterialButton yellowCardButton;

  /**
   * Four of the parameters are MaterialButtons, so the compiler will not catch two buttons swapped
   * in bind's call; the argument order there must match this list.
   */
  private FragmentCupStaticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton assistsButton, @NonNull MaterialButton goalsButton,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton redCardButton,
      @NonNull RecyclerView statisticsRecyclerView, @NonNull MaterialButton yellowCardButton) {
    this.rootView = rootView;
    this.assistsButton = assistsButton;
    this.goalsButton = goalsButton;
    this.progressBar = progressBar;
    this.redCardButton = redCardButton;
    this.statisticsRecyclerView = statisticsRecyclerView;
    this.yellowCardButton = yellowCardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCupStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root is not attached and gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCupStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below with addView so that both overloads
    // share one path into bind.
    View root = inflater.inflate(AppResources.layout.fragment_cup_statics, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCupStaticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Lookups run in alphabetical field order. If goalsButton and yellowCardButton are both
    // absent, only goalsButton is named, because the block stops at the first failure.
    missingId: {
      id = AppResources.id.assistsButton;
      MaterialButton assistsButton = ViewBindings.findChildViewById(rootView, id);
      if (assistsButton == null) {
        break missingId;
      }

      id = AppResources.id.goalsButton;
      MaterialButton goalsButton = ViewBindings.findChildViewById(rootView, id);
      if (goalsButton == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.redCardButton;
      MaterialButton redCardButton = ViewBindings.findChildViewById(rootView, id);
      if (redCardButton == null) {
        break missingId;
      }

      id = AppResources.id.statisticsRecyclerView;
      RecyclerView statisticsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.yellowCardButton;
      MaterialButton yellowCardButton = ViewBindings.findChildViewById(rootView, id);
      if (yellowCardButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentCupStaticsBinding((ConstraintLayout) rootView, assistsButton, goalsButton,
          progressBar, redCardButton, statisticsRecyclerView, yellowCardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any of the six ids fails as soon as it is bound, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
