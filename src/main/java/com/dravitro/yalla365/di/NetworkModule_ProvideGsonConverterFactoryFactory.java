package com.dravitro.yalla365.di;

import V.k;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a GsonConverterFactory from the Gson that gsonProvider yields. Nothing is cached here, so
 * each get() calls the provider and NetworkModule again.
 */
public final class NetworkModule_ProvideGsonConverterFactoryFactory implements I1.a_2 {
    private final I1.a_2 gsonProvider;

    public NetworkModule_ProvideGsonConverterFactoryFactory(I1.a_2 gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static NetworkModule_ProvideGsonConverterFactoryFactory create(I1.a_2 gsonProvider) {
        return new NetworkModule_ProvideGsonConverterFactoryFactory(gsonProvider);
    }

    public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        GsonConverterFactory factory = NetworkModule.INSTANCE.provideGsonConverterFactory(gson);
        k.d(factory);
        return factory;
    }

    @Override
    public GsonConverterFactory get() {
        // The cast throws ClassCastException if gsonProvider yields anything but a Gson.
        return provideGsonConverterFactory((Gson) gsonProvider.get());
    }
}
