/*
 * Gives the sign-in screen typed handles to its views. inflate builds the layout's view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required id in a
 * fixed order. It then returns a binding holding all fourteen child views, or throws with the name
 * of the first id it could not find. The constructor is private, so no instance exists unless that
 * check passed, and callers can use every field without null tests.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.dravitro.yalla365.AppResources;

/**
 * Binding for activity_login: a LinearLayout root with the sign-in form, the social and guest
 * buttons, the sign-up link and the progress and retry views. Every view is required.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton anonymousSignInButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialButton facebookSignInButton;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final MaterialButton googleSignInButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final LinearLayout signUpContainer;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final MaterialButton skipButton;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton anonymousSignInButton, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull MaterialButton facebookSignInButton,
      @NonNull TextView forgotPasswordText, @NonNull MaterialButton googleSignInButton,
      @NonNull MaterialButton loginButton, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordLayout, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton retryButton, @NonNull LinearLayout signUpContainer,
      @NonNull TextView signUpText, @NonNull MaterialButton skipButton) {
    this.rootView = rootView;
    this.anonymousSignInButton = anonymousSignInButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.facebookSignInButton = facebookSignInButton;
    this.forgotPasswordText = forgotPasswordText;
    this.googleSignInButton = googleSignInButton;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.signUpContainer = signUpContainer;
    this.signUpText = signUpText;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's own
    // layout_ attributes are dropped until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true, because an attaching
    // inflate returns the parent. The parent only shapes the root's layout params, and the view is
    // added by hand below, so bind always gets the layout's own root.
    View root = inflater.inflate(AppResources.layout.activity_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the code after it with id still holding the absent view's id.
    missingId: {
      id = AppResources.id.anonymousSignInButton;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when no view carries the id.
      MaterialButton anonymousSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (anonymousSignInButton == null) {
        break missingId;
      }

      // Lookups run in this order, so if both emailInput and skipButton were absent, the error
      // would name emailInput.
      id = AppResources.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = AppResources.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = AppResources.id.facebookSignInButton;
      MaterialButton facebookSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignInButton == null) {
        break missingId;
      }

      id = AppResources.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = AppResources.id.googleSignInButton;
      MaterialButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = AppResources.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = AppResources.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = AppResources.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.id.signUpContainer;
      // The local's type sets the cast, so a view with this id that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = AppResources.id.signUpText;
      TextView signUpText = ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      id = AppResources.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed; a root of any other type throws
      // ClassCastException at this point.
      return new ActivityLoginBinding((LinearLayout) rootView, anonymousSignInButton,
          emailInput, emailLayout, facebookSignInButton, forgotPasswordText,
          googleSignInButton, loginButton, passwordInput, passwordLayout, progressBar,
          retryButton, signUpContainer, signUpText, skipButton);
    }
    // getResourceName returns the full package:type/entry form, so a missing skip button is
    // reported with a name ending in :id/skipButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a fully populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
