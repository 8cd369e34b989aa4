package com.dravitro.yalla365.ui;

// Implemented by the generated component; Hilt_Setting uses it to inject the fragment.
public interface Setting_GeneratedInjector {
  /**
   * Hilt_Setting reaches this at most once per fragment, guarded by its injected flag.
   */
  void injectSetting(Setting setting);
}
