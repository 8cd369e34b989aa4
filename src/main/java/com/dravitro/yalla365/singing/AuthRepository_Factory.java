/*
 * Builds AuthRepository instances for injection: get() pulls a FirebaseAuth from the stored
 * provider and hands it to newInstance, so every call constructs a new repository. create() only
 * wraps the provider and defers any FirebaseAuth lookup until get() runs.
 */
package com.dravitro.yalla365.singing;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  public AuthRepository_Factory(Provider<FirebaseAuth> firebaseAuthProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(firebaseAuthProvider.get());
  }

  public static AuthRepository_Factory create(Provider<FirebaseAuth> firebaseAuthProvider) {
    return new AuthRepository_Factory(firebaseAuthProvider);
  }

  public static AuthRepository newInstance(FirebaseAuth firebaseAuth) {
    return new AuthRepository(firebaseAuth);
  }
}
