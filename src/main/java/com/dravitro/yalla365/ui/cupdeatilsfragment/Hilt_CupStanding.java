/*
 * Base fragment that connects CupStanding to Hilt injection. On attach it wraps the host context
 * in a fragment-scoped ContextWrapper, then injects the fragment once through a component taken
 * from a lazily built FragmentComponentManager. getContext, the layout inflater and the default
 * view-model factory all go through that wrapper or component, so views and view models see the
 * same bindings.
 */
package com.dravitro.yalla365.ui.cupdeatilsfragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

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

public abstract class Hilt_CupStanding extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and then kept across later attaches, which is why
     * onAttach(Activity) checks it against the new activity.
     */
    private ContextWrapper componentContext;
    /**
     * volatile lets the unsynchronized first check in componentManager see a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the base context on the first initialization. Until then it is false, so
     * getContext returns null while the fragment has no base context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection, since both onAttach overloads call inject.
     */
    private boolean injected = false;

    public Hilt_CupStanding() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Called only from componentManager, and only once. A subclass may override it to supply a
     * different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context rather than the wrapper
        // cached from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so if injection throws, a later attach will not retry
        // it.
        this.injected = true;
        ((CupStanding_GeneratedInjector) generatedComponent()).injectCupStanding((CupStanding) this);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // The base onAttach(Context) can call onAttach(Activity) itself, so that overload may
        // already have initialized and injected; the two calls below are then no-ops.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes views inflated for this fragment see the
        // fragment-scoped context instead of the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Hilt_CupStanding(int contentLayoutId) {
        // The base Fragment inflates this layout id as the fragment's default view.
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach passes because the wrapper is still null. Reattaching to a different
        // activity than the one the stored wrapper came from throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
