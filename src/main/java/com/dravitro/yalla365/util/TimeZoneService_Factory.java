/*
 * Dagger factory that builds a TimeZoneService from a Context supplied by a provider.
 */
package com.dravitro.yalla365.util;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class TimeZoneService_Factory implements Factory<TimeZoneService> {
    private final Provider contextProvider;

    public TimeZoneService_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static TimeZoneService_Factory create(Provider contextProvider) {
        return new TimeZoneService_Factory(contextProvider);
    }

    public static TimeZoneService newInstance(Context context) {
        return new TimeZoneService(context);
    }

    @Override // I1.Provider
    public TimeZoneService get() {
        // Each call asks the provider for a context and returns a new TimeZoneService, with
        // nothing cached here. The cast throws if the provider yields something other than a
        // Context.
        return newInstance((Context) this.contextProvider.get());
    }
}
