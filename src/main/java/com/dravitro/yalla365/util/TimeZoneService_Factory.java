package com.dravitro.yalla365.util;

import I1.a_2;

import android.content.Context;

/**
 * Each get() builds a new TimeZoneService, so any sharing must come from the scope that wraps this
 * provider.
 */
public final class TimeZoneService_Factory implements a_2 {
    private final a_2 contextProvider;

    public TimeZoneService_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TimeZoneService_Factory create(a_2 contextProvider) {
        return new TimeZoneService_Factory(contextProvider);
    }

    public static TimeZoneService newInstance(Context context) {
        return new TimeZoneService(context);
    }

    @Override // I1.a_2
    public TimeZoneService get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
