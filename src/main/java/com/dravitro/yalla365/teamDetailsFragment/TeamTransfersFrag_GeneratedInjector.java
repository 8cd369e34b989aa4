/*
 * Hilt_TeamTransfersFrag.inject() casts its component to this type to inject a TeamTransfersFrag.
 */
package com.dravitro.yalla365.teamDetailsFragment;

public interface TeamTransfersFrag_GeneratedInjector {
  void injectTeamTransfersFrag(TeamTransfersFrag teamTransfersFrag);
}
