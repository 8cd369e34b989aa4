/*
 * Holds typed references to the three views of the head-to-head fragment layout: an error message,
 * a list and a progress bar. inflate builds the layout and passes it to bind. bind looks the views
 * up by ID and either constructs the holder or throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class FragmentMatchHeadToHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView headRecycle;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMatchHeadToHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull RecyclerView headRecycle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.headRecycle = headRecycle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchHeadToHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchHeadToHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters during inflation; attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_match_head_to_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchHeadToHeadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a miss, so the last tried ID is reported.
    int id;
    missingId: {
      id = AppResources.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = AppResources.id.head_recycle;
      // head_recycle is checked only after error_message is found, so a layout missing both
      // reports error_message.
      RecyclerView headRecycle = ViewBindings.findChildViewById(rootView, id);
      if (headRecycle == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMatchHeadToHeadBinding((LinearLayout) rootView, errorMessage, headRecycle,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
