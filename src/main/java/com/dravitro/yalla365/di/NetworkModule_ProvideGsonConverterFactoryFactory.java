/*
 * Builds a Retrofit GsonConverterFactory for Dagger. Each get pulls a Gson from the held provider
 * and passes it to NetworkModule's provides method, and the result is null-checked before it is
 * returned.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
    /**
     * Supplies the Gson and is read only inside get, so creating this factory does no work until a
     * converter factory is requested.
     */
    private final Provider gsonProvider;

    public NetworkModule_ProvideGsonConverterFactoryFactory(Provider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static NetworkModule_ProvideGsonConverterFactoryFactory create(Provider gsonProvider) {
        return new NetworkModule_ProvideGsonConverterFactoryFactory(gsonProvider);
    }

    public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        GsonConverterFactory factory = NetworkModule.INSTANCE.provideGsonConverterFactory(gson);
        // Throws if the module returned null, so callers never receive a null converter factory.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public GsonConverterFactory get() {
        return provideGsonConverterFactory((Gson) gsonProvider.get());
    }
}
