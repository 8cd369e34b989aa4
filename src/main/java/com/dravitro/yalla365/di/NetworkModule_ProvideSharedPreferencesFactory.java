package com.dravitro.yalla365.di;

import V.k;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Returns the SharedPreferences that NetworkModule picks for the injected Context. The Context is
 * fetched on each get(), not captured at construction.
 */
public final class NetworkModule_ProvideSharedPreferencesFactory implements I1.a_2 {
    private final I1.a_2 contextProvider;

    public NetworkModule_ProvideSharedPreferencesFactory( I1.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideSharedPreferencesFactory create( I1.a_2 contextProvider) {
        return new NetworkModule_ProvideSharedPreferencesFactory(contextProvider );
    }

    public static SharedPreferences provideSharedPreferences( Context context) {
        SharedPreferences preferences = NetworkModule.INSTANCE.provideSharedPreferences(context);
        k.d(preferences);
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        // The cast throws ClassCastException unless contextProvider yields a Context.
        return provideSharedPreferences((Context) contextProvider.get());
    }
}
