/*
 * Dagger factory for TranslationService, which depends on a TranslationCacheService rather than a
 * Context. Each get() resolves the cache from its provider and wraps it in a new
 * TranslationService, so whether several services share one cache depends on what the provider
 * returns.
 */
package com.dravitro.yalla365.adapter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TranslationService_Factory implements Factory<TranslationService> {
    private final Provider translationCacheServiceProvider;

    public TranslationService_Factory(Provider translationCacheServiceProvider) {
        this.translationCacheServiceProvider = translationCacheServiceProvider;
    }

    public static TranslationService_Factory create(Provider translationCacheServiceProvider) {
        return new TranslationService_Factory(translationCacheServiceProvider);
    }

    public static TranslationService newInstance(TranslationCacheService cacheService) {
        return new TranslationService(cacheService);
    }

    @Override
    public TranslationService get() {
        return newInstance((TranslationCacheService) translationCacheServiceProvider.get());
    }
}
