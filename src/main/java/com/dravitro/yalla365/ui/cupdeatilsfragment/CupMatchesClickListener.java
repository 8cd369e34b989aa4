/*
 * Routes a click on the stored CupMatches to the upcoming-match handler for code 0, or to the
 * finished-match handler for any other code.
 */
package com.dravitro.yalla365.ui.cupdeatilsfragment;

import android.view.View;

public final class CupMatchesClickListener implements View.OnClickListener {

    public final int type;

    public final CupMatches cupMatches;

    public CupMatchesClickListener(CupMatches cupMatches, int type) {
        this.type = type;
        this.cupMatches = cupMatches;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The code never changes after construction, so each instance always calls the same one of
        // the two handlers.
        switch ( this.type ) {
            case 0:
                CupMatches.onComingMatchClicked( this.cupMatches, view );
                break;
            default:
                CupMatches.onEndMatchClicked( this.cupMatches, view );
                break;
        }
    }
}
