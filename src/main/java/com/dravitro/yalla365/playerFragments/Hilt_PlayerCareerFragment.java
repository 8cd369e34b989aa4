/*
 * Base class that makes PlayerCareerFragment injectable by Hilt. On attach it wraps the host
 * context in a component context and injects fields once, through a component manager that is
 * created lazily. getContext and the layout inflater both expose that wrapped context, so views
 * and lookups see the fragment's component. The subclass must be a PlayerCareerFragment, because
 * inject casts this to that type.
 */
package com.dravitro.yalla365.playerFragments;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PlayerCareerFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first attached context and then reused; it is never reset on detach.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with componentContext. Until then it is false, so getContext returns null before
   * the first attach.
   */
  private boolean disableGetContextFix;

  /**
   * volatile, together with the lock below, lets componentManager skip locking once the manager
   * exists.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and this flag makes any call after the first do nothing.
   */
  private boolean injected = false;

  public Hilt_PlayerCareerFragment() {
  }

  public Hilt_PlayerCareerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Double-checked lazy creation of the component manager.
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null just as a plain Fragment does. With
    // the fix disabled, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach must reach the same activity as the cached wrapper, or checkState throws. The
    // wrapper is never rebuilt for a new host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but swaps its context for the component wrapper, so
    // inflated views receive the Hilt-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PlayerCareerFragment_GeneratedInjector) generatedComponent()).injectPlayerCareerFragment((PlayerCareerFragment) this);
    }
  }
}
