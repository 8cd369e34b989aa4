/*
 * Dispatches a view click to one of five static WorldLeague handlers, picking the handler from the
 * integer code set once in the constructor.
 */
package com.dravitro.yalla365.ui;

import android.view.View;

public final class WorldLeagueClickListener implements View.OnClickListener {

    public final int type;

    public final WorldLeague worldLeague;

    public WorldLeagueClickListener(WorldLeague worldLeague, int type) {
        this.type = type;
        this.worldLeague = worldLeague;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 3 map to the logo, calendar, today and retry-snackbar handlers. Any other
        // value runs the offline snackbar action.
        switch ( this.type ) {
            case 0:
                WorldLeague.onLoggoClick( this.worldLeague, view );
                break;
            case 1:
                WorldLeague.onCalendarButtonClick( this.worldLeague, view );
                break;
            case 2:
                WorldLeague.onTodayButtonClick( this.worldLeague, view );
                break;
            case 3:
                WorldLeague.onRetrySnackbarClick( this.worldLeague, view );
                break;
            default:
                WorldLeague.onOfflineSnackbarAction( this.worldLeague, view );
                break;
        }
    }
}
