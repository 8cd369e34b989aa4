package com.dravitro.yalla365.ui;

// Implemented by the generated component; Hilt_Cups uses it to inject the fragment.
public interface Cups_GeneratedInjector {
  /**
   * Hilt_Cups reaches this at most once per fragment, guarded by its injected flag.
   */
  void injectCups(Cups cups);
}
