package com.dravitro.yalla365.adapter;

public final class TranslationService_Factory implements I1.a_2 {
    private final I1.a_2 translationCacheServiceProvider;

    public TranslationService_Factory(I1.a_2 translationCacheServiceProvider) {
        this.translationCacheServiceProvider = translationCacheServiceProvider;
    }

    public static TranslationService_Factory create(I1.a_2 translationCacheServiceProvider) {
        return new TranslationService_Factory(translationCacheServiceProvider);
    }

    public static TranslationService newInstance(TranslationCacheService cacheService) {
        return new TranslationService(cacheService);
    }

    /**
     * The cache service is fetched from its provider on every call. Whether services share one
     * cache depends on that provider, not on this factory.
     */
    @Override
    public TranslationService get() {
        return newInstance((TranslationCacheService) translationCacheServiceProvider.get());
    }
}
