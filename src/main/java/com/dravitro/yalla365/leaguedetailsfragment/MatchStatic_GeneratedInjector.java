/*
 * Hilt component contract for injecting the fields of a MatchStatic.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface MatchStatic_GeneratedInjector {
  void injectMatchStatic(MatchStatic matchStatic);
}
