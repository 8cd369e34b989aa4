package com.dravitro.yalla365.ui.cupdeatilsfragment;

import E1.d;

import F1.k;
import F1.m_2;

import X.n_2;

import a0.i;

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
 * CupStanding must extend this, because inject() casts this instance to CupStanding.
 */
public abstract class Hilt_CupStanding extends Fragment implements H1.b_2 {
    private ContextWrapper componentContext;
    /**
     * volatile lets the unsynchronized first check in fragmentComponentManager see a fully built
     * manager.
     */
    private volatile k componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject(), so this flag keeps field injection to a single run.
     */
    private boolean injected = false;

    public Hilt_CupStanding() {
    }

    private void initializeComponentContext() {
        // Built once and then reused, so later attaches keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = new m_2(super.getContext(), this);
            this.disableGetContextFix = n_2.k(super.getContext());
        }
    }

    @Override // H1.b_2
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public H1.b_2 componentManager() {
        return fragmentComponentManager();
    }

    public k createComponentManager() {
        return new k(this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While detached this returns null unless disableGetContextFix is set. In that case the
        // wrapper built earlier is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CupStanding_GeneratedInjector) generatedComponent()).injectCupStanding((CupStanding) this);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context built around this fragment instead of the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(new m_2(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    public final k fragmentComponentManager() {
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
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The message states the rule: a repeat attach must come from the same activity as the
        // first.
        i.g(contextWrapper == null || k.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
