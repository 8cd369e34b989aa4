/*
 * Gives typed access to the match standing layout's views under a LinearLayout root: an error
 * message, its container and retry button, a loading frame with a progress bar, and a
 * RecyclerView. Both inflate methods pass the inflated root to bind, which looks up each id in
 * turn and constructs the binding only when all resolve, otherwise throwing NullPointerException
 * with the missing id's name.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

/**
 * Only bind calls the private constructor, so every field is non-null once an instance exists.
 */
public final class FragmentMatchStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final FrameLayout loadingState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView standingRecycle;

  private FragmentMatchStandingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull LinearLayout errorState,
      @NonNull FrameLayout loadingState, @NonNull ProgressBar progressBar,
      @NonNull Button retryButton, @NonNull RecyclerView standingRecycle) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.standingRecycle = standingRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(AppResources.layout.fragment_match_standing, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchStandingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Any null lookup breaks to the error code below; for example, if error_state is absent,
    // error_message is found first, then the break reports error_state.
    missingId: {
      id = AppResources.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = AppResources.id.error_state;
      LinearLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = AppResources.id.loading_state;
      FrameLayout loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      // This id is progressBar, whereas the lineup binding looks up progress_bar; each binding
      // uses exactly the resource name it is given.
      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.id.standing_recycle;
      RecyclerView standingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (standingRecycle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentMatchStandingBinding((LinearLayout) rootView, errorMessage, errorState,
          loadingState, progressBar, retryButton, standingRecycle);
    }
    // Converts the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
