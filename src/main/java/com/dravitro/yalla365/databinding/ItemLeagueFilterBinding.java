/*
 * Binds an item_league_filter row: a LinearLayout root with one CheckBox. inflate builds the view
 * tree and defers to bind, which finds the CheckBox by id and creates the binding; with a single
 * lookup, the only missing-view message bind can produce names checkBoxLeague.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class ItemLeagueFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxLeague;

  private ItemLeagueFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxLeague) {
    this.rootView = rootView;
    this.checkBoxLeague = checkBoxLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; with attachToParent true
    // the parent must be non-null because addView is called on it.
    View root = inflater.inflate(AppResources.layout.item_league_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.checkBoxLeague;
      CheckBox checkBoxLeague = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLeague == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, otherwise ClassCastException is
      // thrown; only the CheckBox is checked for null.
      return new ItemLeagueFilterBinding((LinearLayout) rootView, checkBoxLeague);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
