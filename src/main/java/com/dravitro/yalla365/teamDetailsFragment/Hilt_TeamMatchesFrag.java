package com.dravitro.yalla365.teamDetailsFragment;

import viewmodel.ViewModelFactories;

import component.ComponentContextWrapper;
import component.FragmentComponentHolder;

import generated.GeneratedComponentManagerHolder;

import fix.GetContextFix;

import state.StateChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TeamMatchesFrag extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentHolder componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public Hilt_TeamMatchesFrag() {}

  public Hilt_TeamMatchesFrag(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Returns null while detached, like a plain Fragment. Once the fix is disabled, the cached
    // wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built only once. Later attaches keep the first context's wrapper, which is why
    // onAttach(Activity) rejects a different activity.
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFix.isDisabled(super.getContext());
    }
  }

  public GeneratedComponentManagerHolder componentManager() {
    return fragmentComponentManager();
  }

  public FragmentComponentHolder createComponentManager() {
    return new FragmentComponentHolder(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so the two onAttach overloads, which can both run, inject only once.
      // A throwing injection is not retried.
      injected = true;
      ((TeamMatchesFrag_GeneratedInjector) generatedComponent()).injectTeamMatchesFrag((TeamMatchesFrag) this);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    StateChecks.checkState(wrappedContext == null || FragmentComponentHolder.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated here get the component-aware context.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  public final FragmentComponentHolder fragmentComponentManager() {
    // Double-checked locking. The volatile field makes the finished holder visible to threads that
    // skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }
}
