/*
 * Wraps a layout whose root is itself a LinearLayout, exposing that root both through getRoot and
 * as the statsHeader field, so the two always refer to one object.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravitro.yalla365.AppResources;

public final class StatsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statsHeader;

  private StatsHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statsHeader) {
    this.rootView = rootView;
    this.statsHeader = statsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // addView then attaches it only when asked.
    View root = inflater.inflate(AppResources.layout.stats_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsHeaderItemBinding bind(@NonNull View rootView) {
    // bind looks up no children, so its only failures are this null check and the LinearLayout
    // cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout statsHeader = (LinearLayout) rootView;

    return new StatsHeaderItemBinding((LinearLayout) rootView, statsHeader);
  }
}
