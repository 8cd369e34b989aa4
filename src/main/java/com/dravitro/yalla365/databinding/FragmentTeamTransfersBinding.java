/*
 * Binds the fragment_team_transfers layout: a LinearLayout root holding a RecyclerView, a TextView
 * and a ProgressBar. The inflate overloads inflate the layout, optionally add it to a parent, then
 * defer to bind. bind resolves the three children in order and throws on the first one that is
 * absent. The binding holds nothing beyond these final references, set once by the private
 * constructor.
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

public final class FragmentTeamTransfersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView headRecycle;

  @NonNull
  public final TextView noTransfersMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind, after all three references were checked.
   */
  private FragmentTeamTransfersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView headRecycle, @NonNull TextView noTransfersMessage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.headRecycle = headRecycle;
    this.noTransfersMessage = noTransfersMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, but attaching is left to the check below.
    View root = inflater.inflate(AppResources.layout.fragment_team_transfers, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamTransfersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is head_recycle, noTransfersMessage, progressBar. With head_recycle present
      // and noTransfersMessage missing, id is left at noTransfersMessage and progressBar is never
      // looked up.
      id = AppResources.id.head_recycle;
      RecyclerView headRecycle = ViewBindings.findChildViewById(rootView, id);
      if (headRecycle == null) {
        break missingId;
      }

      id = AppResources.id.noTransfersMessage;
      TextView noTransfersMessage = ViewBindings.findChildViewById(rootView, id);
      if (noTransfersMessage == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentTeamTransfersBinding((LinearLayout) rootView, headRecycle,
          noTransfersMessage, progressBar);
    }
    // Throws NullPointerException rather than returning null, so callers of bind or inflate never
    // receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
