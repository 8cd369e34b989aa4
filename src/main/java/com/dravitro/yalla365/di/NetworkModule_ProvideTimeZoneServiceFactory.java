package com.dravitro.yalla365.di;

import V.k;

import android.content.Context;

import com.dravitro.yalla365.util.TimeZoneService;

/**
 * Wraps NetworkModule.provideTimeZoneService. contextProvider is asked on every get(), so repeated
 * calls each go through a fresh Context lookup.
 */
public final class NetworkModule_ProvideTimeZoneServiceFactory implements I1.a_2 {
    private final I1.a_2 contextProvider;

    public NetworkModule_ProvideTimeZoneServiceFactory(I1.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NetworkModule_ProvideTimeZoneServiceFactory create(I1.a_2 contextProvider) {
        return new NetworkModule_ProvideTimeZoneServiceFactory(contextProvider);
    }

    public static TimeZoneService provideTimeZoneService(Context context) {
        TimeZoneService service = NetworkModule.INSTANCE.provideTimeZoneService(context);
        k.d(service);
        return service;
    }

    @Override
    public TimeZoneService get() {
        // A ClassCastException here means contextProvider supplied something other than a Context.
        return provideTimeZoneService((Context) contextProvider.get());
    }
}
