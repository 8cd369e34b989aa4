/*
 * Dagger factory that builds a MatchEventAdapter from five providers: home and away ids, a
 * Context, a TranslationService and a NotificationService. Each get() call asks every provider for
 * a value and constructs a new adapter, so any sharing or scoping comes from the providers, not
 * from this class. newInstance runs the same construction with plain values.
 */
package com.dravitro.yalla365.adapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class MatchEventAdapter_Factory implements Factory<MatchEventAdapter> {
    private final Provider contextProvider;
    private final Provider homeIdProvider;
    private final Provider awayIdProvider;
    private final Provider translationServiceProvider;
    private final Provider notificationServiceProvider;

    /**
     * Arguments are stored by name, so the field declaration order does not matter; only this
     * parameter order, which create repeats, does.
     */
    public MatchEventAdapter_Factory(Provider homeIdProvider, Provider awayIdProvider, Provider contextProvider,
                                    Provider translationServiceProvider, Provider notificationServiceProvider) {
        this.homeIdProvider = homeIdProvider;
        this.awayIdProvider = awayIdProvider;
        this.contextProvider = contextProvider;
        this.translationServiceProvider = translationServiceProvider;
        this.notificationServiceProvider = notificationServiceProvider;
    }

    public static MatchEventAdapter_Factory create(Provider homeIdProvider, Provider awayIdProvider,
                                                  Provider contextProvider, Provider translationServiceProvider,
                                                  Provider notificationServiceProvider) {
        return new MatchEventAdapter_Factory(homeIdProvider, awayIdProvider, contextProvider, translationServiceProvider, notificationServiceProvider);
    }

    public static MatchEventAdapter newInstance(int homeId, int awayId, Context context,
                                               TranslationService translationService,
                                               NotificationService notificationService) {
        return new MatchEventAdapter(homeId, awayId, context, translationService, notificationService);
    }

    @Override
    public MatchEventAdapter get() {
        // The two ids are unboxed from Integer to int, so a provider returning null throws
        // NullPointerException here; the other casts throw ClassCastException if a provider yields
        // the wrong type.
        return newInstance(
                (Integer) homeIdProvider.get(),
                (Integer) awayIdProvider.get(),
                (Context) contextProvider.get(),
                (TranslationService) translationServiceProvider.get(),
                (NotificationService) notificationServiceProvider.get());
    }
}
