/*
 * Hilt_TeamMatchesFrag.inject() casts its component to this type to inject a TeamMatchesFrag.
 */
package com.dravitro.yalla365.teamDetailsFragment;

public interface TeamMatchesFrag_GeneratedInjector {
  void injectTeamMatchesFrag(TeamMatchesFrag teamMatchesFrag);
}
