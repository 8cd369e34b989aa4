/*
 * Forwards a click to one of two static MatchEvent handlers chosen by kind, passing the stored
 * MatchEvent along with the clicked view.
 */
package com.dravitro.yalla365.leaguedetailsfragment;

import android.view.View;

// kind 0 selects the full filter, anything else the summary filter.
public final class MatchEventClickListener implements View.OnClickListener {

    public final MatchEvent event;
    public final int kind;

    public MatchEventClickListener(MatchEvent matchEvent, int i) {
        this.kind = i;
        this.event = matchEvent;
    }

    @Override
    public final void onClick(View view) {
        // kind is fixed at construction, so a given listener always calls the same handler.
        switch (kind) {
            case 0:
                MatchEvent.onFullFilterClick(event, view);
                break;
            default:
                MatchEvent.onSummaryFilterClick(event, view);
                break;
        }
    }
}
