/*
 * Supplies TimeZoneService. Each get resolves a Context from the held provider and hands it to
 * NetworkModule's provides method, rejecting a null result, so dependents get either a non-null
 * service or an exception.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.content.Context;

import com.dravitro.yalla365.util.TimeZoneService;

public final class NetworkModule_ProvideTimeZoneServiceFactory implements Factory<TimeZoneService> {
    /**
     * Resolved only inside get, so building this factory does not touch the Context binding.
     */
    private final Provider contextProvider;

    public NetworkModule_ProvideTimeZoneServiceFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideTimeZoneServiceFactory create(Provider contextProvider) {
        return new NetworkModule_ProvideTimeZoneServiceFactory(contextProvider);
    }

    public static TimeZoneService provideTimeZoneService(Context context) {
        TimeZoneService service = NetworkModule.INSTANCE.provideTimeZoneService(context);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public TimeZoneService get() {
        // The cast assumes the provider is bound to a Context; another type fails here with
        // ClassCastException.
        return provideTimeZoneService((Context) contextProvider.get());
    }
}
