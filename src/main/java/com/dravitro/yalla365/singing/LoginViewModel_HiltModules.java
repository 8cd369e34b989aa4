package com.dravitro.yalla365.singing;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {

  private LoginViewModel_HiltModules() {}

  /**
   * Binds {@link LoginViewModel} as a {@link ViewModel}.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoginViewModel vm);
  }

  /**
   * Provides the key under which {@link LoginViewModel} is registered.
   */
  public static final class KeyModule {
    public static String provide() {
      // Equals LoginViewModel's fully qualified class name, so moving or renaming the class leaves
      // this key stale.
      return "com.dravitro.yalla365.singing.LoginViewModel";
    }

    private KeyModule() {
    }
  }
}
