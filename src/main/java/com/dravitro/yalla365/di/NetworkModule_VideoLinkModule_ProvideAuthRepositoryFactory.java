package com.dravitro.yalla365.di;

import V.k;

import com.google.firebase.auth.FirebaseAuth;
import com.dravitro.yalla365.singing.AuthRepository;

/**
 * Builds an AuthRepository through the nested VideoLinkModule rather than NetworkModule itself.
 * Changes to this binding belong in VideoLinkModule.
 */
public final class NetworkModule_VideoLinkModule_ProvideAuthRepositoryFactory implements I1.a_2 {
  private final I1.a_2 firebaseAuthProvider;

  public NetworkModule_VideoLinkModule_ProvideAuthRepositoryFactory(
          I1.a_2 firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  public static NetworkModule_VideoLinkModule_ProvideAuthRepositoryFactory create(
           I1.a_2 firebaseAuthProvider) {
    return new NetworkModule_VideoLinkModule_ProvideAuthRepositoryFactory(firebaseAuthProvider);
  }

  public static AuthRepository provideAuthRepository(FirebaseAuth firebaseAuth) {
    AuthRepository repository = NetworkModule.VideoLinkModule.INSTANCE.provideAuthRepository(firebaseAuth);
    k.d(repository);
    return repository;
  }

  @Override
  public AuthRepository get() {
    // The FirebaseAuth is fetched from its provider on each call. Nothing here keeps the
    // repository between calls.
    return provideAuthRepository((FirebaseAuth) firebaseAuthProvider.get());
  }
}
