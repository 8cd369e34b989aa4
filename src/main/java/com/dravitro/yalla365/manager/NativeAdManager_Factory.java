/*
 * Dagger factory for NativeAdManager. The factory itself is one shared instance, held by a lazily
 * loaded nested class, while each call to get builds a new NativeAdManager that needs no
 * dependencies.
 */
package com.dravitro.yalla365.manager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeAdManager_Factory implements Factory<NativeAdManager> {
  @Override
  public NativeAdManager get() {
    return newInstance();
  }

  public static NativeAdManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdManager newInstance() {
    return new NativeAdManager();
  }

  public static final class InstanceHolder {
    private static final NativeAdManager_Factory INSTANCE = new NativeAdManager_Factory();

    private InstanceHolder() {
    }
  }
}
