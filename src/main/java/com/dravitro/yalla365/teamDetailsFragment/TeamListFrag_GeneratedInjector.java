/*
 * Hilt_TeamListFrag.inject() casts its component to this type to inject a TeamListFrag.
 */
package com.dravitro.yalla365.teamDetailsFragment;

public interface TeamListFrag_GeneratedInjector {
  void injectTeamListFrag(TeamListFrag teamListFrag);
}
