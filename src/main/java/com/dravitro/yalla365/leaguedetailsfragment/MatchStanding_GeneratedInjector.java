/*
 * Hilt component contract for injecting the fields of a MatchStanding.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface MatchStanding_GeneratedInjector {
  void injectMatchStanding(MatchStanding matchStanding);
}
