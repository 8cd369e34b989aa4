/*
 * Binds the group_header_item layout, whose root is itself a TextView, so no child lookup happens.
 * inflate inflates the layout and optionally attaches the root, and bind wraps that single view.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravitro.yalla365.AppResources;

public final class GroupHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView groupHeader;

  private GroupHeaderItemBinding(@NonNull TextView rootView, @NonNull TextView groupHeader) {
    this.rootView = rootView;
    this.groupHeader = groupHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.group_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHeaderItemBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the missing-view error, since there is no id lookup that
    // could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // groupHeader and rootView refer to the same TextView object; a root of any other type fails
    // this cast.
    TextView groupHeader = (TextView) rootView;

    return new GroupHeaderItemBinding((TextView) rootView, groupHeader);
  }
}
