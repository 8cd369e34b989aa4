/*
 * Gives typed access to the three child views of the league filter dialog layout, whose root is a
 * LinearLayout: a RecyclerView and two text views. inflate inflates the layout resource and passes
 * its root to bind, which can also be used on an existing tree. bind resolves the children by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * binding is returned only with all views present.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class DialogLeagueFilterBinding implements ViewBinding {
  /**
   * The dialog root that getRoot returns. bind casts the incoming view to LinearLayout, so a
   * different root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLeagues;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final TextView titleText;

  private DialogLeagueFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLeagues, @NonNull TextView selectedCountText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerViewLeagues = recyclerViewLeagues;
    this.selectedCountText = selectedCountText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeagueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeagueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root rather than the
    // parent. The addView below attaches on request and throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(AppResources.layout.dialog_league_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeagueFilterBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still names the view that was missing.
    int id;
    // Labeled block acting as an early exit: the first failed lookup jumps past the return to the
    // error path, and later views are not checked.
    missingId: {
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null when no view has the id.
      id = AppResources.id.recyclerViewLeagues;
      RecyclerView recyclerViewLeagues = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeagues == null) {
        break missingId;
      }

      id = AppResources.id.selectedCountText;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      id = AppResources.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all three lookups returned non-null, with arguments in constructor order.
      return new DialogLeagueFilterBinding((LinearLayout) rootView, recyclerViewLeagues,
          selectedCountText, titleText);
    }
    // Builds the message from the package:type/entry name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
