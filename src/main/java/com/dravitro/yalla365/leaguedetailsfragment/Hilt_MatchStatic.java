/*
 * Abstract fragment base whose instance must be a MatchStatic, hooking it into Hilt dependency
 * injection. On attach it builds a context wrapper tied to this fragment, then injects once
 * through the component from a lazily created FragmentComponentManager, cast to
 * MatchStatic_GeneratedInjector. getContext returns that wrapper, inflated views get a wrapper of
 * their own, and the default view model factory is routed through Hilt.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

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

public abstract class Hilt_MatchStatic extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first read in componentManager sees a fully created manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built once on first attach from the host context and kept afterwards, even after detach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before the injector call, so later onAttach calls from either overload skip injection; if
   * the injector throws, the flag stays true and injection is not retried.
   */
  private boolean injected = false;

  public Hilt_MatchStatic() {
    super();
  }

  public Hilt_MatchStatic(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Does nothing once componentContext exists, so the wrapper and flag reflect the first attach
   * only; callers run it after super.onAttach so super.getContext() is the host context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and not final so a subclass can supply another manager; componentManager calls it at
   * most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The cast requires that this object is a MatchStatic and that the component implements
   * MatchStatic_GeneratedInjector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MatchStatic_GeneratedInjector) generatedComponent()).injectMatchStatic((MatchStatic) this);
    }
  }

  // Returns the component context wrapper; null while detached unless disableGetContextFix is set.
  @Override
  public Context getContext() {
    // Example: before first attach super.getContext() is null and the flag is still false, so null
    // is returned instead of wrapping a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context wrapper built from the base inflater and this fragment
    // as their context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or it belongs to this same activity; reattaching to a
    // different activity fails, since the old wrapper would otherwise be kept.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Repeats are harmless if both overloads run: the null check and the injected flag stop a
    // second wrapper or injection.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Creates the component manager once, using double-checked locking.
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock because another thread may have created the manager between the
        // first check and taking the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
