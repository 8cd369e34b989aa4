/*
 * Dagger factory that produces a NotificationService from a provided Context. Every get() call
 * fetches the Context again and constructs a new service, so the provider decides whether that
 * Context is shared.
 */
package com.dravitro.yalla365.adapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class NotificationService_Factory implements Factory<NotificationService> {
    private final Provider contextProvider;

    public NotificationService_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationService_Factory create(Provider contextProvider) {
        return new NotificationService_Factory(contextProvider);
    }

    public static NotificationService newInstance(Context context) {
        return new NotificationService(context);
    }

    @Override
    public NotificationService get() {
        return newInstance((Context) contextProvider.get());
    }
}
