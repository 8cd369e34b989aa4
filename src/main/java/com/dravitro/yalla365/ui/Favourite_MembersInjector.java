package com.dravitro.yalla365.ui;

import com.dravitro.yalla365.manager.NativeAdManager;
import com.dravitro.yalla365.translationmaps.TranslateAdapter;

public final class Favourite_MembersInjector implements x1.a_2 {
  private final I1.a_2 translateAdapterProvider;

  private final I1.a_2 nativeAdManagerProvider;

  public Favourite_MembersInjector(I1.a_2 translateAdapterProvider,
      I1.a_2 nativeAdManagerProvider) {
    this.translateAdapterProvider = translateAdapterProvider;
    this.nativeAdManagerProvider = nativeAdManagerProvider;
  }

  public static x1.a_2 create(
      I1.a_2 translateAdapterProvider,
      I1.a_2 nativeAdManagerProvider) {
    return new Favourite_MembersInjector(translateAdapterProvider, nativeAdManagerProvider);
  }

  public void injectMembers(Object instance) {
    // Raw entry point: anything but a Favourite fails the cast.
    injectMembers((Favourite) instance);
  }

  public void injectMembers(Favourite instance) {
    // The adapter is set before the ad manager. Each provider is queried once per call, and repeat
    // calls overwrite both fields.
    injectTranslateAdapter(instance, (TranslateAdapter) translateAdapterProvider.get());
    injectNativeAdManager(instance, (NativeAdManager) nativeAdManagerProvider.get());
  }

  public static void injectTranslateAdapter(Favourite instance, TranslateAdapter translateAdapter) {
    // These are direct field writes, so both target fields must stay visible to this package.
    instance.translateAdapter = translateAdapter;
  }

  public static void injectNativeAdManager(Favourite instance, NativeAdManager nativeAdManager) {
    instance.nativeAdManager = nativeAdManager;
  }
}
