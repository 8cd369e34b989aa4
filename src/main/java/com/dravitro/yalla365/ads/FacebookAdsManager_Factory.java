/*
 * Builds a new FacebookAdsManager on each get call. The factory needs no inputs, so create always
 * returns one shared factory.
 */
package com.dravitro.yalla365.ads;

import dagger.internal.Factory;

public final class FacebookAdsManager_Factory implements Factory<FacebookAdsManager> {
  @Override
  public FacebookAdsManager get() {
    return newInstance();
  }

  public static FacebookAdsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookAdsManager newInstance() {
    return new FacebookAdsManager();
  }

  /**
   * Holds that shared factory, which is created when the holder class is first used.
   */
  public static final class InstanceHolder {
    private static final FacebookAdsManager_Factory INSTANCE = new FacebookAdsManager_Factory();

    private InstanceHolder() {}
  }
}
