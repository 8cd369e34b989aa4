/*
 * Builds AuthRepository through the VideoLinkModule nested in NetworkModule. Each get pulls a
 * FirebaseAuth from its provider and passes it to that module's provides method. The input has the
 * type supplied by the no-argument FirebaseAuth factory in this package. A null result raises an
 * exception.
 */
package com.dravitro.yalla365.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import com.google.firebase.auth.FirebaseAuth;
import com.dravitro.yalla365.singing.AuthRepository;

public final class NetworkModule_VideoLinkModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider firebaseAuthProvider;

  public NetworkModule_VideoLinkModule_ProvideAuthRepositoryFactory(
          Provider firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  public static NetworkModule_VideoLinkModule_ProvideAuthRepositoryFactory create(
           Provider firebaseAuthProvider) {
    return new NetworkModule_VideoLinkModule_ProvideAuthRepositoryFactory(firebaseAuthProvider);
  }

  /**
   * Returns exactly what the module produced once it passes the null check, with no wrapping or
   * caching here.
   */
  public static AuthRepository provideAuthRepository(FirebaseAuth firebaseAuth) {
    AuthRepository repository = NetworkModule.VideoLinkModule.INSTANCE.provideAuthRepository(firebaseAuth);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository((FirebaseAuth) firebaseAuthProvider.get());
  }
}
