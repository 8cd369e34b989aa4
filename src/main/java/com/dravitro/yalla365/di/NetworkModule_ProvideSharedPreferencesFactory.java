/*
 * Produces SharedPreferences for Dagger. Each get asks the Context provider for a context and
 * passes it to NetworkModule's provides method, and a null result is turned into an exception.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

public final class NetworkModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider contextProvider;

    public NetworkModule_ProvideSharedPreferencesFactory( Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideSharedPreferencesFactory create( Provider contextProvider) {
        return new NetworkModule_ProvideSharedPreferencesFactory(contextProvider );
    }

    /**
     * Usable directly with a Context already in hand. Which preferences store is opened is decided
     * inside NetworkModule, not here.
     */
    public static SharedPreferences provideSharedPreferences( Context context) {
        SharedPreferences preferences = NetworkModule.INSTANCE.provideSharedPreferences(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        // The Context is looked up again on every call, so this factory retains nothing beyond its
        // provider.
        return provideSharedPreferences((Context) contextProvider.get());
    }
}
