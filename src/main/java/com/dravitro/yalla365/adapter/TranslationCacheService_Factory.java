/*
 * Dagger factory that creates a TranslationCacheService from a provided Context. get() builds a
 * new instance on every call, and newInstance offers the same constructor call to code that
 * supplies the Context directly.
 */
package com.dravitro.yalla365.adapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class TranslationCacheService_Factory implements Factory<TranslationCacheService> {
    private final Provider contextProvider;

    public TranslationCacheService_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TranslationCacheService_Factory create(Provider contextProvider) {
        return new TranslationCacheService_Factory(contextProvider);
    }

    public static TranslationCacheService newInstance(Context context) {
        return new TranslationCacheService(context);
    }

    @Override
    public TranslationCacheService get() {
        return newInstance((Context) contextProvider.get());
    }
}
