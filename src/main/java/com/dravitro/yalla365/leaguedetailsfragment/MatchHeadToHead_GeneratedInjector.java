/*
 * Hilt component contract for injecting the fields of a MatchHeadToHead.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface MatchHeadToHead_GeneratedInjector {
  void injectMatchHeadToHead(MatchHeadToHead matchHeadToHead);
}
