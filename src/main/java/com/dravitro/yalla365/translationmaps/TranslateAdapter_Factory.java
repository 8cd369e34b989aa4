/*
 * Builds a TranslateAdapter from the Context the stored provider yields: get asks the provider on
 * each call and passes the cast result to newInstance.
 */
package com.dravitro.yalla365.translationmaps;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class TranslateAdapter_Factory implements Factory<TranslateAdapter> {
  private final Provider contextProvider;

  public TranslateAdapter_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslateAdapter get() {
    return newInstance((Context) contextProvider.get());
  }

  public static TranslateAdapter_Factory create(Provider contextProvider) {
    return new TranslateAdapter_Factory(contextProvider);
  }

  /**
   * Static, so code that already holds a Context can build the adapter without any provider.
   */
  public static TranslateAdapter newInstance(Context context) {
    return new TranslateAdapter(context);
  }
}
