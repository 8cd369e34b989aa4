/*
 * Forwards touch events to the swipe handler for code 0 and to the date-scroll handler for any
 * other code.
 */
package com.dravitro.yalla365.ui;

import android.view.MotionEvent;
import android.view.View;

public final class WorldLeagueTouchListener implements View.OnTouchListener {

    public final int type;

    public final WorldLeague worldLeague;

    public WorldLeagueTouchListener(WorldLeague worldLeague, int type) {
        this.type = type;
        this.worldLeague = worldLeague;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean is returned unchanged. True tells the framework the touch was
        // consumed; false lets the event go on to the view's own handling.
        switch ( this.type ) {
            case 0:
                return WorldLeague.onSwipeTouch( this.worldLeague, view, motionEvent );
            default:
                return WorldLeague.onDateScrollTouch( this.worldLeague, view, motionEvent );
        }
    }
}
