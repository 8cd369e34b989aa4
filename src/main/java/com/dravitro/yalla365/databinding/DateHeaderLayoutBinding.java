/*
 * Gives typed access to the two text views of a date header, whose root is a CardView. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind finds dateHeaderText and then matchCount by id, throwing a NullPointerException
 * that names the first one missing.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class DateHeaderLayoutBinding implements ViewBinding {
  /**
   * The root, cast in bind to CardView. Any other root type makes bind throw a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateHeaderText;

  @NonNull
  public final TextView matchCount;

  private DateHeaderLayoutBinding(@NonNull CardView rootView, @NonNull TextView dateHeaderText,
      @NonNull TextView matchCount) {
    this.rootView = rootView;
    this.dateHeaderText = dateHeaderText;
    this.matchCount = matchCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the header's own root even when a
    // parent is passed. Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(AppResources.layout.date_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup it identifies the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. If both views are
    // absent, only dateHeaderText is reported, because it is checked first.
    missingId: {
      id = AppResources.id.dateHeaderText;
      TextView dateHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderText == null) {
        break missingId;
      }

      id = AppResources.id.matchCount;
      TextView matchCount = ViewBindings.findChildViewById(rootView, id);
      if (matchCount == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new DateHeaderLayoutBinding((CardView) rootView, dateHeaderText, matchCount);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
