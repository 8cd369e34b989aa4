package com.dravitro.yalla365.teamSelection;

import I1.a_2;

/**
 * Builds TeamSelectionViewModel from a repository provider, one new view model per request.
 */
public final class TeamSelectionViewModel_Factory implements a_2 {
  private final a_2 repositoryProvider;

  public TeamSelectionViewModel_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeamSelectionViewModel get() {
    // Each call builds a new view model, and the provider must yield a TeamsRepository or the cast
    // throws.
    return newInstance((TeamsRepository) repositoryProvider.get());
  }

  public static TeamSelectionViewModel_Factory create(a_2 repositoryProvider) {
    return new TeamSelectionViewModel_Factory(repositoryProvider);
  }

  public static TeamSelectionViewModel newInstance(TeamsRepository repository) {
    return new TeamSelectionViewModel(repository);
  }
}
