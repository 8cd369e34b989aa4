/*
 * Assembles Retrofit for Dagger from two inputs. Get first resolves the GsonConverterFactory
 * provider, then the OkHttpClient provider, and passes both to NetworkModule's provides method. By
 * type, Gson feeds the converter factory used here, and the Retrofit produced here feeds
 * MatchApiService. A null from the module raises an exception instead of propagating.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final Provider gsonConverterFactoryProvider;
    private final Provider okHttpClientProvider;

    /**
     * Argument order matters: the converter factory provider comes first and the client provider
     * second, matching the fields and create.
     */
    public NetworkModule_ProvideRetrofitFactory(
            Provider gsonConverterFactoryProvider,
            Provider okHttpClientProvider) {
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static NetworkModule_ProvideRetrofitFactory create(
            Provider gsonConverterFactoryProvider,
            Provider okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofitFactory(gsonConverterFactoryProvider, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
        Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(gsonConverterFactory, okHttpClient);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so the converter factory is obtained before the
        // client.
        return provideRetrofit((GsonConverterFactory) gsonConverterFactoryProvider.get(),
                (OkHttpClient) okHttpClientProvider.get());
    }
}
