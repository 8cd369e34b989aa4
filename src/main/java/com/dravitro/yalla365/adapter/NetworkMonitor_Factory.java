/*
 * Dagger factory for NetworkMonitor. get() reads a Context from the stored provider on each call
 * and builds a new monitor through newInstance, which also serves callers that already hold a
 * Context.
 */
package com.dravitro.yalla365.adapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
    private final Provider contextProvider;

    public NetworkMonitor_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkMonitor_Factory create(Provider contextProvider) {
        return new NetworkMonitor_Factory(contextProvider);
    }

    public static NetworkMonitor newInstance(Context context) {
        return new NetworkMonitor(context);
    }

    @Override
    public NetworkMonitor get() {
        return newInstance((Context) contextProvider.get());
    }
}
