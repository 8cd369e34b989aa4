/*
 * Declares the method Hilt_MatchEvent.inject casts its component to when injecting a MatchEvent.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

public interface MatchEvent_GeneratedInjector {
  void injectMatchEvent(MatchEvent matchEvent);
}
