/*
 * Gives typed access to the views of the shimmer_layout resource. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind looks up nine required children by id
 * and stores them, along with the RelativeLayout root, in final fields. An instance only exists
 * once every lookup has succeeded, so no field is ever null, and the binding stays tied to the one
 * tree it was built from.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class ShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final CardView shimmer;

  @NonNull
  public final View viewImg;

  @NonNull
  public final View viewLikes;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSummary;

  @NonNull
  public final View viewTime;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewVegan;

  private ShimmerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout box,
      @NonNull CardView shimmer, @NonNull View viewImg, @NonNull View viewLikes,
      @NonNull View viewSpace, @NonNull View viewSummary, @NonNull View viewTime,
      @NonNull View viewTitle, @NonNull View viewVegan) {
    this.rootView = rootView;
    this.box = box;
    this.shimmer = shimmer;
    this.viewImg = viewImg;
    this.viewLikes = viewLikes;
    this.viewSpace = viewSpace;
    this.viewSummary = viewSummary;
    this.viewTime = viewTime;
    this.viewTitle = viewTitle;
    this.viewVegan = viewVegan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes; use the three-argument
    // form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater build the root's layout params from parent
    // without adding it. The add happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after any break it holds the id that failed. The fixed
    // order decides what is reported: with both box and view_img absent, the message names box.
    missingId: {
      id = AppResources.id.box;
      RelativeLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = AppResources.id.shimmer;
      CardView shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = AppResources.id.view_img;
      View viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = AppResources.id.view_likes;
      View viewLikes = ViewBindings.findChildViewById(rootView, id);
      if (viewLikes == null) {
        break missingId;
      }

      id = AppResources.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = AppResources.id.view_summary;
      View viewSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewSummary == null) {
        break missingId;
      }

      id = AppResources.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = AppResources.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = AppResources.id.view_vegan;
      View viewVegan = ViewBindings.findChildViewById(rootView, id);
      if (viewVegan == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ShimmerLayoutBinding((RelativeLayout) rootView, box, shimmer, viewImg, viewLikes,
          viewSpace, viewSummary, viewTime, viewTitle, viewVegan);
    }
    // Turns the numeric id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
