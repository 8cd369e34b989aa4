/*
 * Exposes KeyModule.provide as a Factory of String: create returns one shared instance kept in
 * InstanceHolder, and get delegates to the static provide.
 */
package com.dravitro.yalla365.teamSelection;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TeamSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Every call yields the same string from KeyModule.provide, passed through Preconditions.checkNotNullFromProvides before it is
    // returned.
    String key = TeamSelectionViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first initialized, on the first create
   * call, and JVM class initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    private static final TeamSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
