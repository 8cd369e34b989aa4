package com.dravitro.yalla365.ui;

import F1.k;
import F1.m_2;

import H1.b_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for Cups: creates the component lazily and injects the fragment on its first attach.
 */
public abstract class Hilt_Cups extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile k componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_Cups() {
    super();
  }

  public Hilt_Cups(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerLazy().generatedComponent();
  }

  public k createComponentManager() {
    return new k(this);
  }

  public final k componentManagerLazy() {
    // Double-checked locking on a volatile field, so this method runs createComponentManager once
    // per instance, even across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return componentManagerLazy();
  }

  private void initializeComponentContext() {
    // The wrapper is built only once, from the first attached context, and later attaches keep it.
    // disableGetContextFix is read only here.
    if (componentContext == null) {
      componentContext = new m_2(super.getContext(), this);
      disableGetContextFix = X.n_2.k(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // After detach, with the fix disabled, this returns the wrapper kept from the first attach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory passes through E1.d.b along with this fragment, and its result becomes
    // this fragment's default factory.
    return E1.d.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Only this overload compares an existing wrapper against the newly attaching activity.
    // onAttach(Context) skips the comparison.
    a0.i.g(componentContext == null || k.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Both onAttach overloads reach here, so the flag keeps injection to one run. The flag is set
    // first, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((Cups_GeneratedInjector) generatedComponent()).injectCups((Cups)this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater so it inflates with the component context wrapper.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a new wrapper, separate from componentContext.
    return inflater.cloneInContext(new m_2(inflater, this));
  }
}
