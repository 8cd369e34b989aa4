package com.dravitro.yalla365.adapter;

import android.content.Context;

/**
 * Builds a fresh MatchEventAdapter on every get call. Nothing is cached, so each caller receives
 * its own adapter.
 */
public final class MatchEventAdapter_Factory implements I1.a_2 {
    private final I1.a_2 contextProvider;
    private final I1.a_2 homeIdProvider;
    private final I1.a_2 awayIdProvider;
    private final I1.a_2 translationServiceProvider;
    private final I1.a_2 notificationServiceProvider;

    /**
     * Parameters arrive as home, away, context, translation, notification, which differs from the
     * field order above. create and newInstance keep this same order.
     */
    public MatchEventAdapter_Factory(I1.a_2 homeIdProvider, I1.a_2 awayIdProvider, I1.a_2 contextProvider,
                                    I1.a_2 translationServiceProvider, I1.a_2 notificationServiceProvider) {
        this.homeIdProvider = homeIdProvider;
        this.awayIdProvider = awayIdProvider;
        this.contextProvider = contextProvider;
        this.translationServiceProvider = translationServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
    }

    public static MatchEventAdapter_Factory create(I1.a_2 homeIdProvider, I1.a_2 awayIdProvider,
                                                  I1.a_2 contextProvider, I1.a_2 translationServiceProvider,
                                                  I1.a_2 notificationServiceProvider) {
        return new MatchEventAdapter_Factory(homeIdProvider, awayIdProvider, contextProvider, translationServiceProvider, notificationServiceProvider);
    }

    public static MatchEventAdapter newInstance(int homeId, int awayId, Context context,
                                               TranslationService translationService,
                                               NotificationService notificationService) {
        return new MatchEventAdapter(homeId, awayId, context, translationService, notificationService);
    }

    @Override
    public MatchEventAdapter get() {
        // The Integer results are unboxed to int, so a provider returning null for either id
        // throws NullPointerException here. Providers are queried in constructor order.
        return newInstance(
                (Integer) homeIdProvider.get(),
                (Integer) awayIdProvider.get(),
                (Context) contextProvider.get(),
                (TranslationService) translationServiceProvider.get(),
                (NotificationService) notificationServiceProvider.get());
    }
}
