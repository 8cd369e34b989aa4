/*
 * Fills two fields of a Favourite: injectMembers pulls a TranslateAdapter and a NativeAdManager
 * from the providers stored at construction and writes each through its static setter.
 */
package com.dravitro.yalla365.ui;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.dravitro.yalla365.manager.NativeAdManager;
import com.dravitro.yalla365.translationmaps.TranslateAdapter;

public final class Favourite_MembersInjector implements MembersInjector<Favourite> {
  private final Provider translateAdapterProvider;

  private final Provider nativeAdManagerProvider;

  public Favourite_MembersInjector(Provider translateAdapterProvider,
      Provider nativeAdManagerProvider) {
    this.translateAdapterProvider = translateAdapterProvider;
    this.nativeAdManagerProvider = nativeAdManagerProvider;
  }

  public static MembersInjector<Favourite> create(
      Provider translateAdapterProvider,
      Provider nativeAdManagerProvider) {
    return new Favourite_MembersInjector(translateAdapterProvider, nativeAdManagerProvider);
  }

  public void injectMembers(Favourite instance) {
    // The adapter is fetched and assigned before the ad manager; each call does a fresh provider
    // lookup, and a cast throws ClassCastException if a provider yields another type, leaving
    // later fields unwritten.
    injectTranslateAdapter(instance, (TranslateAdapter) translateAdapterProvider.get());
    injectNativeAdManager(instance, (NativeAdManager) nativeAdManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so Favourite's fields must be reachable from
   * this package.
   */
  public static void injectTranslateAdapter(Favourite instance, TranslateAdapter translateAdapter) {
    instance.translateAdapter = translateAdapter;
  }

  public static void injectNativeAdManager(Favourite instance, NativeAdManager nativeAdManager) {
    instance.nativeAdManager = nativeAdManager;
  }
}
