/*
 * Shares one click listener class among several views: the action code fixed at construction picks
 * which static handler receives the stored target and the clicked view.
 */
package com.dravitro.yalla365.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;

// Routes click events to the handler selected by the action code.
public final class ClickDispatcher implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Codes 0 to 2 cast target to Favourite, so it must be a Favourite or the click throws
            // ClassCastException.
            case 0:
                Favourite.onRetryClick((Favourite) this.target, view);
                break;
            case 1:
                Favourite.onAddFavClick((Favourite) this.target, view);
                break;
            case 2:
                Favourite.onSignInClick((Favourite) this.target, view);
                break;
            // Any other code casts target to SearchView, so code and target type must be paired
            // when the dispatcher is built.
            default:
                WorldLeague.expandSearchView((SearchView) this.target, view);
                break;
        }
    }
}
