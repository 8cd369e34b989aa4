/*
 * Serves as either a swipe-refresh or a search-close listener: the action code and two stored
 * objects decide which static handler runs and how each object is cast. The two constructors store
 * first and second in different roles.
 */
package com.dravitro.yalla365.ui;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Routes swipe-refresh and search-close events to the handler selected by the action code.
public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnCloseListener {

    public final int action;
    public final Object first;
    public final Object second;

    public RefreshDispatcher(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes action 2 and stores the fragment as first and the layout as second, matching the
     * default branch of onRefresh.
     */
    public RefreshDispatcher(SwipeRefreshLayout swipeRefreshLayout, WorldLeague worldLeague) {
        this.action = 2;
        this.second = swipeRefreshLayout;
        this.first = worldLeague;
    }

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener
    public boolean onClose() {
        // Ignores action and reads first as a SearchView and second as a WorldLeague, the reverse
        // of onRefresh's default branch, so other pairings throw ClassCastException here.
        return WorldLeague.onSearchClose((SearchView) this.first, (WorldLeague) this.second);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.action) {
            case 0:
                Favourite.onSwipeRefreshTriggered((Favourite) this.first, (SwipeRefreshLayout) this.second);
                break;
            default:
                WorldLeague.onRefreshSwipe((SwipeRefreshLayout) this.second, (WorldLeague) this.first);
                break;
        }
    }
}
