/*
 * Holds two nested module classes for TeamSelectionViewModel: BindsModule declares binding it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string.
 */
package com.dravitro.yalla365.teamSelection;

import androidx.lifecycle.ViewModel;

public final class TeamSelectionViewModel_HiltModules {
  private TeamSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TeamSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dravitro.yalla365.teamSelection.TeamSelectionViewModel";
    }
  }
}
