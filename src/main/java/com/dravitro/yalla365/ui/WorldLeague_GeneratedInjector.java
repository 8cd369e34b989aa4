package com.dravitro.yalla365.ui;

// Implemented by the generated component; Hilt_WorldLeague uses it to inject the fragment.
public interface WorldLeague_GeneratedInjector {
  /**
   * Hilt_WorldLeague reaches this at most once per fragment, guarded by its injected flag.
   */
  void injectWorldLeague(WorldLeague worldLeague);
}
