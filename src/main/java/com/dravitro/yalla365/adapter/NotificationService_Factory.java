package com.dravitro.yalla365.adapter;

import android.content.Context;

public final class NotificationService_Factory implements I1.a_2 {
    private final I1.a_2 contextProvider;

    public NotificationService_Factory(I1.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationService_Factory create(I1.a_2 contextProvider) {
        return new NotificationService_Factory(contextProvider);
    }

    public static NotificationService newInstance(Context context) {
        return new NotificationService(context);
    }

    /**
     * Each call builds a new NotificationService from the provider's current context. Nothing is
     * cached between calls.
     */
    @Override
    public NotificationService get() {
        return newInstance((Context) contextProvider.get());
    }
}
