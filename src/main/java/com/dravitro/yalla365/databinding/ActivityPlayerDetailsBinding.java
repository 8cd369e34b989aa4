/*
 * Gives the player screen typed, non-null handles to fourteen views under a RelativeLayout root.
 * inflate creates the tree without letting the inflater attach it, optionally adds it to a parent,
 * and passes the root to bind. bind finds each id in a fixed order and builds the binding only
 * when every view is present. Otherwise it throws with the name of the first absent id. The
 * constructor is private, so every instance comes through bind.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import com.dravitro.yalla365.AppResources;

/**
 * Binding for activity_player_details: toolbar, a swipe-to-refresh content area (player and team
 * header, tabs and pager), the loading indicator and the error view with its texts and retry.
 */
public final class ActivityPlayerDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView errorDetailsText;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, once every lookup has returned a view; the arguments are positional,
   * so bind must pass them in exactly this order.
   */
  private ActivityPlayerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TextView errorDetailsText,
      @NonNull TextView errorMessageText, @NonNull LinearLayout errorView,
      @NonNull ProgressBar loadingIndicator, @NonNull ImageView playerImage,
      @NonNull TextView playerName, @NonNull MaterialButton retryButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull ImageView teamImage, @NonNull TextView teamName, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorDetailsText = errorDetailsText;
    this.errorMessageText = errorMessageText;
    this.errorView = errorView;
    this.loadingIndicator = loadingIndicator;
    this.playerImage = playerImage;
    this.playerName = playerName;
    this.retryButton = retryButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.teamImage = teamImage;
    this.teamName = teamName;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. An attaching inflater would return the parent, and bind would
    // then search from the wrong root.
    View root = inflater.inflate(AppResources.layout.activity_player_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below.
    missingId: {
      // The first failed lookup ends the search, so if both content_container and viewPager were
      // absent, only content_container would be reported.
      id = AppResources.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = AppResources.id.errorDetailsText;
      TextView errorDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (errorDetailsText == null) {
        break missingId;
      }

      id = AppResources.id.errorMessageText;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = AppResources.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = AppResources.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = AppResources.id.player_image;
      ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = AppResources.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = AppResources.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.id.swipeRefreshLayout;
      // The generic result is cast to SwipeRefreshLayout on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.team_image;
      ImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = AppResources.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass; a layout whose root is not a
      // RelativeLayout fails with ClassCastException.
      return new ActivityPlayerDetailsBinding((RelativeLayout) rootView, contentContainer,
          errorDetailsText, errorMessageText, errorView, loadingIndicator, playerImage,
          playerName, retryButton, swipeRefreshLayout, tabLayout, teamImage, teamName,
          toolbar, viewPager);
    }
    // Turns the numeric id into its package:type/entry name, for example one ending in
    // :id/loading_indicator. An id the resources do not know throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
