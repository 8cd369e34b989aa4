package com.dravitro.yalla365.adapter;

import android.content.Context;

public final class TranslationCacheService_Factory implements I1.a_2 {
    private final I1.a_2 contextProvider;

    public TranslationCacheService_Factory(I1.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TranslationCacheService_Factory create(I1.a_2 contextProvider) {
        return new TranslationCacheService_Factory(contextProvider);
    }

    public static TranslationCacheService newInstance(Context context) {
        return new TranslationCacheService(context);
    }

    /**
     * Each call asks the provider for a Context and returns a new TranslationCacheService. A
     * provider returning another type throws ClassCastException.
     */
    @Override
    public TranslationCacheService get() {
        return newInstance((Context) contextProvider.get());
    }
}
