/*
 * Maps a button click to one of four CupStatics handlers, for goals, assists, yellow cards or red
 * cards, using the code given at construction.
 */
package com.dravitro.yalla365.ui.cupdeatilsfragment;

import android.view.View;

public final class CupStaticsClickListener implements View.OnClickListener {

    public final int type;

    public final CupStatics cupStatics;

    public CupStaticsClickListener(CupStatics cupStatics, int type) {
        this.type = type;
        this.cupStatics = cupStatics;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0, 1 and 2 pick goals, assists and yellow cards. Every other value, not just 3,
        // selects red cards.
        switch ( this.type ) {
            case 0:
                CupStatics.onGoalsButtonClicked( this.cupStatics, view );
                break;
            case 1:
                CupStatics.onAssistsButtonClicked( this.cupStatics, view );
                break;
            case 2:
                CupStatics.onYellowCardsButtonClicked( this.cupStatics, view );
                break;
            default:
                CupStatics.onRedCardsButtonClicked( this.cupStatics, view );
                break;
        }
    }
}
