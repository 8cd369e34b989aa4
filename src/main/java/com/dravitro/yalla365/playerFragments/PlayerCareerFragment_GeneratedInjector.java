/*
 * Hilt component contract that Hilt_PlayerCareerFragment casts its component to when it injects
 * fields.
 */
package com.dravitro.yalla365.playerFragments;

public interface PlayerCareerFragment_GeneratedInjector {
  void injectPlayerCareerFragment(PlayerCareerFragment playerCareerFragment);
}
