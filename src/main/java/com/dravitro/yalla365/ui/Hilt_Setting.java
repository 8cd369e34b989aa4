/*
 * Hilt base for the Setting fragment: onAttach wraps the host context through
 * FragmentComponentManager, then injects Setting once via Setting_GeneratedInjector from a lazily
 * built component manager. getContext and onGetLayoutInflater expose that wrapper, and the default
 * ViewModel factory is routed through DefaultViewModelFactories. super.onAttach must come first,
 * since the wrapper is built from super.getContext.
 */
package com.dravitro.yalla365.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_Setting extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once from the first attached context and never cleared; onAttach(Activity) compares it
   * with the new activity to reject a different host.
   */
  private ContextWrapper componentContext;

  /**
   * False until the wrapper is built, so getContext returns null before the first attach; once
   * true, getContext keeps returning the stored wrapper even after detach.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the first, unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and a single attach can run both, so this flag keeps
   * injection to one pass.
   */
  private boolean injected = false;

  public Hilt_Setting() {
    super();
  }

  public Hilt_Setting(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: only one thread builds the manager; createComponentManager is public
   * and non-final, so a subclass can provide another one.
   */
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
    // Not attached yet: null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory passes through DefaultViewModelFactories.getFragmentFactory along with
    // this fragment, and its result becomes this fragment's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Reattaching to the same activity passes the check; a different activity throws
    // IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so an exception during injection is not retried on a later
      // attach.
      injected = true;
      ((Setting_GeneratedInjector) generatedComponent()).injectSetting((Setting)this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater so it inflates with the component context wrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper on every call, while getContext reuses the single componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
