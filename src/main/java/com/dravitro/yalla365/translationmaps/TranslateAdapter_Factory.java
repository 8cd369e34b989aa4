package com.dravitro.yalla365.translationmaps;

import I1.a_2;

import android.content.Context;

public final class TranslateAdapter_Factory implements a_2 {
  private final a_2 contextProvider;

  public TranslateAdapter_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslateAdapter get() {
    // Each call builds a new adapter from the provider's value, which must be a Context or the
    // cast throws.
    return newInstance((Context) contextProvider.get());
  }

  public static TranslateAdapter_Factory create(a_2 contextProvider) {
    return new TranslateAdapter_Factory(contextProvider);
  }

  public static TranslateAdapter newInstance(Context context) {
    return new TranslateAdapter(context);
  }
}
