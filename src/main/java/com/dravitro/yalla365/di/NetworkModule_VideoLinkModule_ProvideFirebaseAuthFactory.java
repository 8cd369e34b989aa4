/*
 * Supplies FirebaseAuth from NetworkModule's nested VideoLinkModule. The factory takes no inputs
 * and keeps no state, so create always hands back one shared instance.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.google.firebase.auth.FirebaseAuth;

public final class NetworkModule_VideoLinkModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  public static NetworkModule_VideoLinkModule_ProvideFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module returned null; this is the only check applied before the instance reaches
   * callers.
   */
  public static FirebaseAuth provideFirebaseAuth() {
    FirebaseAuth auth = NetworkModule.VideoLinkModule.INSTANCE.provideFirebaseAuth();
    Preconditions.checkNotNullFromProvides(auth);
    return auth;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth();
  }

  /**
   * Holds the shared factory so that it is built only when create first runs.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_VideoLinkModule_ProvideFirebaseAuthFactory INSTANCE = new NetworkModule_VideoLinkModule_ProvideFirebaseAuthFactory();

    private InstanceHolder() {}
  }
}
