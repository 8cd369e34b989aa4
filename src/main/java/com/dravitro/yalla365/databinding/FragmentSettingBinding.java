/*
 * Binds the settings screen layout to typed final fields, so callers reach each widget without
 * doing their own id lookups. Both inflate overloads produce a root view and pass it to bind. bind
 * looks up thirty-six child views by id in a fixed order and stops at the first one it cannot
 * find. If every view is found, it builds the object through the private constructor, and the root
 * CoordinatorLayout is then exposed through getRoot. If any view is absent, the whole bind fails
 * with a NullPointerException naming that view's resource.
 */
package com.dravitro.yalla365.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dravitro.yalla365.AppResources;

/**
 * Holds no state beyond view references assigned once in the constructor. Every field is final, so
 * a binding stays tied to the one view tree it was built from, and a new tree needs a new bind
 * call.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Top of the tree passed to bind. It is private and read through getRoot, which narrows the
   * ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is non-null after construction, because bind only reaches the
   * constructor once every one of these views has been found.
   */
  @NonNull
  public final ImageButton addFav;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RadioButton arabicRadio;

  @NonNull
  public final MaterialButton authButton;

  @NonNull
  public final RadioButton cairoRadio;

  @NonNull
  public final MaterialCardView contactCard;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final RadioButton englishRadio;

  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final ImageView instagramButton;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final RadioGroup languageRadioGroup;

  @NonNull
  public final RadioButton largeTextRadio;

  @NonNull
  public final RadioButton mediumTextRadio;

  @NonNull
  public final MaterialCardView rateCard;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final RadioButton riyadhRadio;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialCardView shareCard;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RadioButton smallTextRadio;

  @NonNull
  public final MaterialCardView socialMediaCard;

  @NonNull
  public final RadioGroup textSizeRadioGroup;

  @NonNull
  public final MaterialCardView themeCard;

  @NonNull
  public final SwitchCompat themeSwitch;

  @NonNull
  public final MaterialCardView timezoneCard;

  @NonNull
  public final RadioGroup timezoneRadioGroup;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView updateStatus;

  @NonNull
  public final TextView userEmailText;

  @NonNull
  public final MaterialCardView userInfoSection;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ShapeableImageView userProfileImage;

  @NonNull
  public final MaterialCardView versionCard;

  @NonNull
  public final TextView versionInfo;

  @NonNull
  public final ImageView whatsappButton;

  /**
   * Private, so instances come only from bind, which passes views already found under rootView.
   * The parameters follow the field order one to one, so swapping two of the same type would
   * compile but bind the wrong widgets.
   */
  private FragmentSettingBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton addFav,
      @NonNull AppBarLayout appBar, @NonNull RadioButton arabicRadio,
      @NonNull MaterialButton authButton, @NonNull RadioButton cairoRadio,
      @NonNull MaterialCardView contactCard, @NonNull LinearLayout contactLayout,
      @NonNull RadioButton englishRadio, @NonNull ImageView facebookButton,
      @NonNull ImageView instagramButton, @NonNull LinearLayout languageLayout,
      @NonNull RadioGroup languageRadioGroup, @NonNull RadioButton largeTextRadio,
      @NonNull RadioButton mediumTextRadio, @NonNull MaterialCardView rateCard,
      @NonNull LinearLayout rateLayout, @NonNull RadioButton riyadhRadio,
      @NonNull SearchView searchView, @NonNull MaterialCardView shareCard,
      @NonNull LinearLayout shareLayout, @NonNull RadioButton smallTextRadio,
      @NonNull MaterialCardView socialMediaCard, @NonNull RadioGroup textSizeRadioGroup,
      @NonNull MaterialCardView themeCard, @NonNull SwitchCompat themeSwitch,
      @NonNull MaterialCardView timezoneCard, @NonNull RadioGroup timezoneRadioGroup,
      @NonNull Toolbar toolBar, @NonNull TextView updateStatus, @NonNull TextView userEmailText,
      @NonNull MaterialCardView userInfoSection, @NonNull TextView userNameText,
      @NonNull ShapeableImageView userProfileImage, @NonNull MaterialCardView versionCard,
      @NonNull TextView versionInfo, @NonNull ImageView whatsappButton) {
    // Plain assignments with no checks, since bind has already ensured each view exists before
    // calling.
    this.rootView = rootView;
    this.addFav = addFav;
    this.appBar = appBar;
    this.arabicRadio = arabicRadio;
    this.authButton = authButton;
    this.cairoRadio = cairoRadio;
    this.contactCard = contactCard;
    this.contactLayout = contactLayout;
    this.englishRadio = englishRadio;
    this.facebookButton = facebookButton;
    this.instagramButton = instagramButton;
    this.languageLayout = languageLayout;
    this.languageRadioGroup = languageRadioGroup;
    this.largeTextRadio = largeTextRadio;
    this.mediumTextRadio = mediumTextRadio;
    this.rateCard = rateCard;
    this.rateLayout = rateLayout;
    this.riyadhRadio = riyadhRadio;
    this.searchView = searchView;
    this.shareCard = shareCard;
    this.shareLayout = shareLayout;
    this.smallTextRadio = smallTextRadio;
    this.socialMediaCard = socialMediaCard;
    this.textSizeRadioGroup = textSizeRadioGroup;
    this.themeCard = themeCard;
    this.themeSwitch = themeSwitch;
    this.timezoneCard = timezoneCard;
    this.timezoneRadioGroup = timezoneRadioGroup;
    this.toolBar = toolBar;
    this.updateStatus = updateStatus;
    this.userEmailText = userEmailText;
    this.userInfoSection = userInfoSection;
    this.userNameText = userNameText;
    this.userProfileImage = userProfileImage;
    this.versionCard = versionCard;
    this.versionInfo = versionInfo;
    this.whatsappButton = whatsappButton;
  }

  /**
   * Returns the same root on every call, namely the view handed to bind. After inflate with
   * attachToParent false, this root has no parent yet.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root from parent
    // while leaving attachment to the step below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(AppResources.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is assigned before each lookup rather than after, so a break carries the id of the view
    // that failed, not the previous one. Lookups run in the same alphabetical order as the fields,
    // so if themeSwitch and versionInfo were both absent, the message would name themeSwitch.
    missingId: {
      id = AppResources.id.addFav;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The result is assigned to the declared widget type, so a view with this id
      // but a different class fails with ClassCastException here instead of the missing-view
      // error.
      ImageButton addFav = ViewBindings.findChildViewById(rootView, id);
      if (addFav == null) {
        break missingId;
      }

      id = AppResources.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.id.arabicRadio;
      RadioButton arabicRadio = ViewBindings.findChildViewById(rootView, id);
      if (arabicRadio == null) {
        break missingId;
      }

      id = AppResources.id.authButton;
      MaterialButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = AppResources.id.cairoRadio;
      RadioButton cairoRadio = ViewBindings.findChildViewById(rootView, id);
      if (cairoRadio == null) {
        break missingId;
      }

      id = AppResources.id.contactCard;
      MaterialCardView contactCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCard == null) {
        break missingId;
      }

      id = AppResources.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = AppResources.id.englishRadio;
      RadioButton englishRadio = ViewBindings.findChildViewById(rootView, id);
      if (englishRadio == null) {
        break missingId;
      }

      id = AppResources.id.facebookButton;
      ImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = AppResources.id.instagramButton;
      ImageView instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = AppResources.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = AppResources.id.languageRadioGroup;
      RadioGroup languageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageRadioGroup == null) {
        break missingId;
      }

      id = AppResources.id.largeTextRadio;
      RadioButton largeTextRadio = ViewBindings.findChildViewById(rootView, id);
      if (largeTextRadio == null) {
        break missingId;
      }

      id = AppResources.id.mediumTextRadio;
      RadioButton mediumTextRadio = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextRadio == null) {
        break missingId;
      }

      id = AppResources.id.rateCard;
      MaterialCardView rateCard = ViewBindings.findChildViewById(rootView, id);
      if (rateCard == null) {
        break missingId;
      }

      id = AppResources.id.rateLayout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = AppResources.id.riyadhRadio;
      RadioButton riyadhRadio = ViewBindings.findChildViewById(rootView, id);
      if (riyadhRadio == null) {
        break missingId;
      }

      id = AppResources.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = AppResources.id.shareCard;
      MaterialCardView shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = AppResources.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = AppResources.id.smallTextRadio;
      RadioButton smallTextRadio = ViewBindings.findChildViewById(rootView, id);
      if (smallTextRadio == null) {
        break missingId;
      }

      id = AppResources.id.socialMediaCard;
      MaterialCardView socialMediaCard = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaCard == null) {
        break missingId;
      }

      id = AppResources.id.textSizeRadioGroup;
      RadioGroup textSizeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (textSizeRadioGroup == null) {
        break missingId;
      }

      id = AppResources.id.themeCard;
      MaterialCardView themeCard = ViewBindings.findChildViewById(rootView, id);
      if (themeCard == null) {
        break missingId;
      }

      id = AppResources.id.themeSwitch;
      SwitchCompat themeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitch == null) {
        break missingId;
      }

      id = AppResources.id.timezoneCard;
      MaterialCardView timezoneCard = ViewBindings.findChildViewById(rootView, id);
      if (timezoneCard == null) {
        break missingId;
      }

      id = AppResources.id.timezoneRadioGroup;
      RadioGroup timezoneRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (timezoneRadioGroup == null) {
        break missingId;
      }

      id = AppResources.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = AppResources.id.updateStatus;
      TextView updateStatus = ViewBindings.findChildViewById(rootView, id);
      if (updateStatus == null) {
        break missingId;
      }

      id = AppResources.id.userEmailText;
      TextView userEmailText = ViewBindings.findChildViewById(rootView, id);
      if (userEmailText == null) {
        break missingId;
      }

      id = AppResources.id.userInfoSection;
      MaterialCardView userInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSection == null) {
        break missingId;
      }

      id = AppResources.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = AppResources.id.userProfileImage;
      ShapeableImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = AppResources.id.versionCard;
      MaterialCardView versionCard = ViewBindings.findChildViewById(rootView, id);
      if (versionCard == null) {
        break missingId;
      }

      id = AppResources.id.versionInfo;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // This is the last lookup, and a null here still jumps to the throw, so the thirty-sixth
      // view is as required as the first.
      id = AppResources.id.whatsappButton;
      ImageView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root class throws
      // ClassCastException here, even after all thirty-six lookups have succeeded.
      return new FragmentSettingBinding((CoordinatorLayout) rootView, addFav, appBar, arabicRadio,
          authButton, cairoRadio, contactCard, contactLayout, englishRadio, facebookButton,
          instagramButton, languageLayout, languageRadioGroup, largeTextRadio, mediumTextRadio,
          rateCard, rateLayout, riyadhRadio, searchView, shareCard, shareLayout, smallTextRadio,
          socialMediaCard, textSizeRadioGroup, themeCard, themeSwitch, timezoneCard,
          timezoneRadioGroup, toolBar, updateStatus, userEmailText, userInfoSection, userNameText,
          userProfileImage, versionCard, versionInfo, whatsappButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view, and it throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partial binding, because no object has been constructed when
    // this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
