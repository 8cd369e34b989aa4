package com.dravitro.yalla365.ui;

// Implemented by the generated component; Hilt_Favourite uses it to inject the fragment.
public interface Favourite_GeneratedInjector {
  /**
   * Hilt_Favourite reaches this at most once per fragment, guarded by its injected flag.
   */
  void injectFavourite(Favourite favourite);
}
