/*
 * Forwards a click to one of two static MatchLineup handlers chosen by kind, passing the stored
 * MatchLineup along with the clicked view.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

import android.view.View;

// kind 0 selects the home team, anything else the away team.
public final class MatchLineupClickListener implements View.OnClickListener {

    public final MatchLineup lineup;
    public final int kind;

    public MatchLineupClickListener(MatchLineup matchLineup, int i) {
        this.kind = i;
        this.lineup = matchLineup;
    }

    @Override
    public final void onClick(View view) {
        // The handler is fixed for the life of the listener, and the clicked view is passed on
        // unchanged.
        switch (kind) {
            case 0:
                MatchLineup.selectHomeTeam(lineup, view);
                break;
            default:
                MatchLineup.selectAwayTeam(lineup, view);
                break;
        }
    }
}
