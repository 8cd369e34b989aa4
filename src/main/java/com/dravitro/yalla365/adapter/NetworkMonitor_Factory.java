package com.dravitro.yalla365.adapter;

import android.content.Context;

public final class NetworkMonitor_Factory implements I1.a_2 {
    private final I1.a_2 contextProvider;

    public NetworkMonitor_Factory(I1.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkMonitor_Factory create(I1.a_2 contextProvider) {
        return new NetworkMonitor_Factory(contextProvider);
    }

    public static NetworkMonitor newInstance(Context context) {
        return new NetworkMonitor(context);
    }

    /**
     * Reads the context provider on each call and constructs a new NetworkMonitor every time. No
     * instance is reused.
     */
    @Override
    public NetworkMonitor get() {
        return newInstance((Context) contextProvider.get());
    }
}
