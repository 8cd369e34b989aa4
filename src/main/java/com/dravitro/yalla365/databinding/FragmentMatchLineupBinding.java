/*
 * Wraps an inflated match lineup layout, whose root is a RelativeLayout, in an object that holds a
 * typed, non-null reference to each child view it needs, so callers use fields instead of repeated
 * id lookups. Both inflate methods inflate the layout resource and pass the root to bind. bind
 * looks up every id in a fixed order, wraps each player slot in its own PlayerPositionBinding, and
 * only then calls the private constructor, which stores the references as given. If any lookup
 * fails, bind throws before an instance exists, naming the first missing id. The fields are final
 * and set once, in the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravitro.yalla365.AppResources;

public final class FragmentMatchLineupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Player-slot fields hold a PlayerPositionBinding built over the view found under that id, not
   * the view itself, so a slot's children are reached through the nested binding.
   */
  @NonNull
  public final PlayerPositionBinding attackingMidfielder1Layout;

  @NonNull
  public final PlayerPositionBinding attackingMidfielder2Layout;

  @NonNull
  public final PlayerPositionBinding attackingMidfielder3Layout;

  @NonNull
  public final PlayerPositionBinding attackingMidfielder4Layout;

  /**
   * Container fields like this one are looked up directly and stored as found, with no nested
   * binding.
   */
  @NonNull
  public final LinearLayout attackingMidfieldersLayout;

  /**
   * Home and away details are separate fields, each found by its own id, so either side can be
   * missing independently and bind fails on whichever comes first in its lookup order.
   */
  @NonNull
  public final TextView awayFormation;

  @NonNull
  public final CardView awayLineupCard;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final LinearLayout coachSection;

  @NonNull
  public final PlayerPositionBinding defender1Layout;

  @NonNull
  public final PlayerPositionBinding defender2Layout;

  @NonNull
  public final PlayerPositionBinding defender3Layout;

  @NonNull
  public final PlayerPositionBinding defender4Layout;

  @NonNull
  public final PlayerPositionBinding defender5Layout;

  @NonNull
  public final LinearLayout defendersLayout;

  @NonNull
  public final PlayerPositionBinding forward1Layout;

  @NonNull
  public final PlayerPositionBinding forward2Layout;

  @NonNull
  public final PlayerPositionBinding forward3Layout;

  @NonNull
  public final LinearLayout forwardsLayout;

  /**
   * The goalkeeper is a single slot but is bound the same way as the multi-slot rows: found as a
   * View, then wrapped.
   */
  @NonNull
  public final PlayerPositionBinding goalkeeperLayout;

  @NonNull
  public final TextView homeFormation;

  @NonNull
  public final CardView homeLineupCard;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final LinearLayout keeperLayout;

  @NonNull
  public final LinearLayout lineupButtonsLayout;

  @NonNull
  public final RelativeLayout matchLineupLayout;

  @NonNull
  public final PlayerPositionBinding midfielder1Layout;

  @NonNull
  public final PlayerPositionBinding midfielder2Layout;

  @NonNull
  public final PlayerPositionBinding midfielder3Layout;

  @NonNull
  public final PlayerPositionBinding midfielder4Layout;

  @NonNull
  public final PlayerPositionBinding midfielder5Layout;

  @NonNull
  public final LinearLayout midfieldersLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the caller
   * must attach them before any substitutes can show.
   */
  @NonNull
  public final RecyclerView substitutesRecyclerView;

  @NonNull
  public final LinearLayout substitutesSection;

  /**
   * Stores each argument in the field of the same name with no checks, relying on bind having
   * already resolved every one.
   */
  private FragmentMatchLineupBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerPositionBinding attackingMidfielder1Layout,
      @NonNull PlayerPositionBinding attackingMidfielder2Layout,
      @NonNull PlayerPositionBinding attackingMidfielder3Layout,
      @NonNull PlayerPositionBinding attackingMidfielder4Layout,
      @NonNull LinearLayout attackingMidfieldersLayout, @NonNull TextView awayFormation,
      @NonNull CardView awayLineupCard, @NonNull ImageView awayTeamLogo,
      @NonNull ImageView coachImage, @NonNull TextView coachName, @NonNull LinearLayout coachSection,
      @NonNull PlayerPositionBinding defender1Layout, @NonNull PlayerPositionBinding defender2Layout,
      @NonNull PlayerPositionBinding defender3Layout, @NonNull PlayerPositionBinding defender4Layout,
      @NonNull PlayerPositionBinding defender5Layout, @NonNull LinearLayout defendersLayout,
      @NonNull PlayerPositionBinding forward1Layout, @NonNull PlayerPositionBinding forward2Layout,
      @NonNull PlayerPositionBinding forward3Layout, @NonNull LinearLayout forwardsLayout,
      @NonNull PlayerPositionBinding goalkeeperLayout, @NonNull TextView homeFormation,
      @NonNull CardView homeLineupCard, @NonNull ImageView homeTeamLogo,
      @NonNull RelativeLayout imageContainer, @NonNull LinearLayout keeperLayout,
      @NonNull LinearLayout lineupButtonsLayout, @NonNull RelativeLayout matchLineupLayout,
      @NonNull PlayerPositionBinding midfielder1Layout,
      @NonNull PlayerPositionBinding midfielder2Layout,
      @NonNull PlayerPositionBinding midfielder3Layout,
      @NonNull PlayerPositionBinding midfielder4Layout,
      @NonNull PlayerPositionBinding midfielder5Layout,
      @NonNull LinearLayout midfieldersLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView substitutesRecyclerView, @NonNull LinearLayout substitutesSection) {
    this.rootView = rootView;
    this.attackingMidfielder1Layout = attackingMidfielder1Layout;
    this.attackingMidfielder2Layout = attackingMidfielder2Layout;
    this.attackingMidfielder3Layout = attackingMidfielder3Layout;
    this.attackingMidfielder4Layout = attackingMidfielder4Layout;
    this.attackingMidfieldersLayout = attackingMidfieldersLayout;
    this.awayFormation = awayFormation;
    this.awayLineupCard = awayLineupCard;
    this.awayTeamLogo = awayTeamLogo;
    this.coachImage = coachImage;
    this.coachName = coachName;
    this.coachSection = coachSection;
    this.defender1Layout = defender1Layout;
    this.defender2Layout = defender2Layout;
    this.defender3Layout = defender3Layout;
    this.defender4Layout = defender4Layout;
    this.defender5Layout = defender5Layout;
    this.defendersLayout = defendersLayout;
    this.forward1Layout = forward1Layout;
    this.forward2Layout = forward2Layout;
    this.forward3Layout = forward3Layout;
    this.forwardsLayout = forwardsLayout;
    this.goalkeeperLayout = goalkeeperLayout;
    this.homeFormation = homeFormation;
    this.homeLineupCard = homeLineupCard;
    this.homeTeamLogo = homeTeamLogo;
    this.imageContainer = imageContainer;
    this.keeperLayout = keeperLayout;
    this.lineupButtonsLayout = lineupButtonsLayout;
    this.matchLineupLayout = matchLineupLayout;
    this.midfielder1Layout = midfielder1Layout;
    this.midfielder2Layout = midfielder2Layout;
    this.midfielder3Layout = midfielder3Layout;
    this.midfielder4Layout = midfielder4Layout;
    this.midfielder5Layout = midfielder5Layout;
    this.midfieldersLayout = midfieldersLayout;
    this.progressBar = progressBar;
    this.substitutesRecyclerView = substitutesRecyclerView;
    this.substitutesSection = substitutesSection;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes get no parent to build
   * layout params from; the caller adds the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentMatchLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call, optionally adding the root to parent before binding.
   */
  @NonNull
  public static FragmentMatchLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attaching is forced
    // off here and done below, so the value bound is the inflated root rather than the parent that
    // LayoutInflater would return when attaching.
    View root = inflater.inflate(AppResources.layout.fragment_match_lineup, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws while attachToParent is true, the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView and throws NullPointerException naming the first one
   * it cannot find; rootView must also be a RelativeLayout, or the cast before the constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static FragmentMatchLineupBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it; the only
    // way through the block without breaking is the return at its end.
    missingId: {
      // Lookup order decides which id is reported when several are missing: the first in this
      // sequence wins, so if both coach_name and progress_bar are absent, only coach_name is
      // named.
      id = AppResources.id.attacking_midfielder1_layout;
      // findChildViewById searches among rootView's descendants and returns null when none has
      // this id; player slots are fetched as plain View, so any view class is accepted here before
      // being handed to PlayerPositionBinding.bind.
      View attackingMidfielder1Layout = ViewBindings.findChildViewById(rootView, id);
      if (attackingMidfielder1Layout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything it throws surfaces
      // before later ids are looked up.
      PlayerPositionBinding binding_attackingMidfielder1Layout = PlayerPositionBinding.bind(attackingMidfielder1Layout);

      id = AppResources.id.attacking_midfielder2_layout;
      View attackingMidfielder2Layout = ViewBindings.findChildViewById(rootView, id);
      if (attackingMidfielder2Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_attackingMidfielder2Layout = PlayerPositionBinding.bind(attackingMidfielder2Layout);

      id = AppResources.id.attacking_midfielder3_layout;
      View attackingMidfielder3Layout = ViewBindings.findChildViewById(rootView, id);
      if (attackingMidfielder3Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_attackingMidfielder3Layout = PlayerPositionBinding.bind(attackingMidfielder3Layout);

      id = AppResources.id.attacking_midfielder4_layout;
      View attackingMidfielder4Layout = ViewBindings.findChildViewById(rootView, id);
      if (attackingMidfielder4Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_attackingMidfielder4Layout = PlayerPositionBinding.bind(attackingMidfielder4Layout);

      id = AppResources.id.attacking_midfielders_layout;
      LinearLayout attackingMidfieldersLayout = ViewBindings.findChildViewById(rootView, id);
      if (attackingMidfieldersLayout == null) {
        break missingId;
      }

      id = AppResources.id.away_formation;
      // The lookup's return type is inferred from this variable, so a view of another class under
      // this id fails with ClassCastException here instead of taking the missing-id path.
      TextView awayFormation = ViewBindings.findChildViewById(rootView, id);
      if (awayFormation == null) {
        break missingId;
      }

      id = AppResources.id.away_lineup_card;
      CardView awayLineupCard = ViewBindings.findChildViewById(rootView, id);
      if (awayLineupCard == null) {
        break missingId;
      }

      id = AppResources.id.away_team_logo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = AppResources.id.coach_image;
      ImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
        break missingId;
      }

      id = AppResources.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = AppResources.id.coach_section;
      LinearLayout coachSection = ViewBindings.findChildViewById(rootView, id);
      if (coachSection == null) {
        break missingId;
      }

      id = AppResources.id.defender1_layout;
      View defender1Layout = ViewBindings.findChildViewById(rootView, id);
      if (defender1Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_defender1Layout = PlayerPositionBinding.bind(defender1Layout);

      id = AppResources.id.defender2_layout;
      View defender2Layout = ViewBindings.findChildViewById(rootView, id);
      if (defender2Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_defender2Layout = PlayerPositionBinding.bind(defender2Layout);

      id = AppResources.id.defender3_layout;
      View defender3Layout = ViewBindings.findChildViewById(rootView, id);
      if (defender3Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_defender3Layout = PlayerPositionBinding.bind(defender3Layout);

      id = AppResources.id.defender4_layout;
      View defender4Layout = ViewBindings.findChildViewById(rootView, id);
      if (defender4Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_defender4Layout = PlayerPositionBinding.bind(defender4Layout);

      id = AppResources.id.defender5_layout;
      View defender5Layout = ViewBindings.findChildViewById(rootView, id);
      if (defender5Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_defender5Layout = PlayerPositionBinding.bind(defender5Layout);

      id = AppResources.id.defenders_layout;
      LinearLayout defendersLayout = ViewBindings.findChildViewById(rootView, id);
      if (defendersLayout == null) {
        break missingId;
      }

      id = AppResources.id.forward1_layout;
      View forward1Layout = ViewBindings.findChildViewById(rootView, id);
      if (forward1Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_forward1Layout = PlayerPositionBinding.bind(forward1Layout);

      id = AppResources.id.forward2_layout;
      View forward2Layout = ViewBindings.findChildViewById(rootView, id);
      if (forward2Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_forward2Layout = PlayerPositionBinding.bind(forward2Layout);

      id = AppResources.id.forward3_layout;
      View forward3Layout = ViewBindings.findChildViewById(rootView, id);
      if (forward3Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_forward3Layout = PlayerPositionBinding.bind(forward3Layout);

      id = AppResources.id.forwards_layout;
      LinearLayout forwardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardsLayout == null) {
        break missingId;
      }

      id = AppResources.id.goalkeeper_layout;
      View goalkeeperLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalkeeperLayout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_goalkeeperLayout = PlayerPositionBinding.bind(goalkeeperLayout);

      id = AppResources.id.home_formation;
      TextView homeFormation = ViewBindings.findChildViewById(rootView, id);
      if (homeFormation == null) {
        break missingId;
      }

      id = AppResources.id.home_lineup_card;
      CardView homeLineupCard = ViewBindings.findChildViewById(rootView, id);
      if (homeLineupCard == null) {
        break missingId;
      }

      id = AppResources.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = AppResources.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = AppResources.id.keeper_layout;
      LinearLayout keeperLayout = ViewBindings.findChildViewById(rootView, id);
      if (keeperLayout == null) {
        break missingId;
      }

      id = AppResources.id.lineup_buttons_layout;
      LinearLayout lineupButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineupButtonsLayout == null) {
        break missingId;
      }

      // This is looked up among rootView's descendants, so it is a separate view from the root
      // even though both are RelativeLayouts.
      id = AppResources.id.match_lineup_layout;
      RelativeLayout matchLineupLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchLineupLayout == null) {
        break missingId;
      }

      id = AppResources.id.midfielder1_layout;
      View midfielder1Layout = ViewBindings.findChildViewById(rootView, id);
      if (midfielder1Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_midfielder1Layout = PlayerPositionBinding.bind(midfielder1Layout);

      id = AppResources.id.midfielder2_layout;
      View midfielder2Layout = ViewBindings.findChildViewById(rootView, id);
      if (midfielder2Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_midfielder2Layout = PlayerPositionBinding.bind(midfielder2Layout);

      id = AppResources.id.midfielder3_layout;
      View midfielder3Layout = ViewBindings.findChildViewById(rootView, id);
      if (midfielder3Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_midfielder3Layout = PlayerPositionBinding.bind(midfielder3Layout);

      id = AppResources.id.midfielder4_layout;
      View midfielder4Layout = ViewBindings.findChildViewById(rootView, id);
      if (midfielder4Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_midfielder4Layout = PlayerPositionBinding.bind(midfielder4Layout);

      id = AppResources.id.midfielder5_layout;
      View midfielder5Layout = ViewBindings.findChildViewById(rootView, id);
      if (midfielder5Layout == null) {
        break missingId;
      }
      PlayerPositionBinding binding_midfielder5Layout = PlayerPositionBinding.bind(midfielder5Layout);

      id = AppResources.id.midfielders_layout;
      LinearLayout midfieldersLayout = ViewBindings.findChildViewById(rootView, id);
      if (midfieldersLayout == null) {
        break missingId;
      }

      id = AppResources.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.substitutes_recycler_view;
      RecyclerView substitutesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (substitutesRecyclerView == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id above resolved to a
      // non-null view.
      id = AppResources.id.substitutes_section;
      LinearLayout substitutesSection = ViewBindings.findChildViewById(rootView, id);
      if (substitutesSection == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; many parameters share a
      // type, so swapping two of them would still compile but bind each field to the wrong view.
      return new FragmentMatchLineupBinding((RelativeLayout) rootView,
          binding_attackingMidfielder1Layout, binding_attackingMidfielder2Layout,
          binding_attackingMidfielder3Layout, binding_attackingMidfielder4Layout,
          attackingMidfieldersLayout, awayFormation, awayLineupCard, awayTeamLogo, coachImage,
          coachName, coachSection, binding_defender1Layout, binding_defender2Layout,
          binding_defender3Layout, binding_defender4Layout, binding_defender5Layout,
          defendersLayout, binding_forward1Layout, binding_forward2Layout, binding_forward3Layout,
          forwardsLayout, binding_goalkeeperLayout, homeFormation, homeLineupCard, homeTeamLogo,
          imageContainer, keeperLayout, lineupButtonsLayout, matchLineupLayout,
          binding_midfielder1Layout, binding_midfielder2Layout, binding_midfielder3Layout,
          binding_midfielder4Layout, binding_midfielder5Layout, midfieldersLayout, progressBar,
          substitutesRecyclerView, substitutesSection);
    }
    // Reached only by a break, so id still holds the lookup that failed; getResourceName turns it
    // into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a missing view reaches the caller of bind or inflate
    // as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
