/*
 * Hilt component contract for injecting the fields of a MatchLineup.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface MatchLineup_GeneratedInjector {
  void injectMatchLineup(MatchLineup matchLineup);
}
