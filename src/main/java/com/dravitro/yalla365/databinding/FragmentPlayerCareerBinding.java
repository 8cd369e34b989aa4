/*
 * Holds typed references into the fragment_player_career layout: a ConstraintLayout root
 * containing an error container, a message text, a progress bar and the rvCareer list. Instances
 * come only from bind, called either directly on an existing view or through inflate. bind checks
 * all four children before the constructor runs, so a partly filled binding never exists.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class FragmentPlayerCareerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container view kept apart from errorMessage. The two are looked up independently from the
   * root, so nothing here checks that errorMessage sits inside this container.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCareer;

  private FragmentPlayerCareerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorMessage,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCareer) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.rvCareer = rvCareer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCareerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params for that parent's type.
    // addView below then attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_player_career, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCareerBinding bind(@NonNull View rootView) {
    int id;
    // The block label gives a single exit for any missing view. Because id is updated before every
    // lookup, it always holds the ID that failed.
    missingId: {
      id = AppResources.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = AppResources.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.rvCareer;
      RecyclerView rvCareer = ViewBindings.findChildViewById(rootView, id);
      if (rvCareer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentPlayerCareerBinding((ConstraintLayout) rootView, errorLayout, errorMessage,
          progressBar, rvCareer);
    }
    // For a missing rvCareer, the message ends with its full resource name, such as
    // <package>:id/rvCareer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
