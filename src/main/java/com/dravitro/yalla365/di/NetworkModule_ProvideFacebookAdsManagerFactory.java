/*
 * Supplies FacebookAdsManager by calling NetworkModule.provideFacebookAdsManager with no inputs,
 * and rejects a null result. get makes that call each time, so whether the manager is shared
 * depends on the module method or the caller's scoping.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.dravitro.yalla365.ads.FacebookAdsManager;

public final class NetworkModule_ProvideFacebookAdsManagerFactory implements Factory<FacebookAdsManager> {
  @Override
  public FacebookAdsManager get() {
    return provideFacebookAdsManager();
  }

  /**
   * Returns one shared factory, which is enough because the factory holds no state.
   */
  public static NetworkModule_ProvideFacebookAdsManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookAdsManager provideFacebookAdsManager() {
    FacebookAdsManager manager = NetworkModule.INSTANCE.provideFacebookAdsManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, on the first create call, under the JVM's class
     * initialization lock.
     */
    private static final NetworkModule_ProvideFacebookAdsManagerFactory INSTANCE = new NetworkModule_ProvideFacebookAdsManagerFactory();

    private InstanceHolder() {
    }
  }
}
