package com.dravitro.yalla365.di;

import V.k;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Combines the converter factory and HTTP client into a Retrofit. Both providers are read on every
 * get(), so any caching has to happen in the providers.
 */
public final class NetworkModule_ProvideRetrofitFactory implements I1.a_2 {
    private final I1.a_2 gsonConverterFactoryProvider;
    private final I1.a_2 okHttpClientProvider;

    public NetworkModule_ProvideRetrofitFactory(
            I1.a_2 gsonConverterFactoryProvider,
            I1.a_2 okHttpClientProvider) {
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static NetworkModule_ProvideRetrofitFactory create(
            I1.a_2 gsonConverterFactoryProvider,
            I1.a_2 okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofitFactory(gsonConverterFactoryProvider, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
        Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(gsonConverterFactory, okHttpClient);
        k.d(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so the converter factory is fetched before the
        // client. A ClassCastException from either cast stops the call before NetworkModule runs.
        return provideRetrofit((GsonConverterFactory) gsonConverterFactoryProvider.get(),
                (OkHttpClient) okHttpClientProvider.get());
    }
}
