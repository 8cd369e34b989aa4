/*
 * Sends a click in TeamMatchesFrag to one of two static fragment handlers, chosen by the actionId
 * fixed at construction. This lets one class serve both match lists. The handler gets the stored
 * fragment and the clicked view.
 */
package com.dravitro.yalla365.teamDetailsFragment;

import android.view.View;

public final class TeamMatchesClickListener implements View.OnClickListener {
    public final int actionId;
    public final TeamMatchesFrag fragment;

    /**
     * The constructor takes the fragment first and the id second, the reverse of the field order.
     */
    public TeamMatchesClickListener(TeamMatchesFrag teamMatchesFrag, int i) {
        this.actionId = i;
        this.fragment = teamMatchesFrag;
    }

    // Action 0 handles ended matches; any other id handles upcoming ones.
    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                TeamMatchesFrag.onEndMatchClicked(this.fragment, view);
                return;
            default:
                TeamMatchesFrag.onComingMatchClicked(this.fragment, view);
                return;
        }
    }
}
