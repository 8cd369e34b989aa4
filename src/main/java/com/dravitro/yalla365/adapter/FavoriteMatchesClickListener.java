/*
 * View click listener for a favorite-matches league header that passes the stored view holder, the
 * stored Response and the clicked view to a static handler on
 * FavoriteMatchesAdapter.LeagueHeaderViewHolder.
 */
package com.dravitro.yalla365.adapter;

import android.view.View;

import com.dravitro.yalla365.data.Response;

public final class FavoriteMatchesClickListener implements View.OnClickListener {
    public final FavoriteMatchesAdapter.LeagueHeaderViewHolder holder;
    public final Response response;
    public final int variant;

    public FavoriteMatchesClickListener(FavoriteMatchesAdapter.LeagueHeaderViewHolder leagueHeaderViewHolder, Response response, int i) {
        this.variant = i;
        this.holder = leagueHeaderViewHolder;
        this.response = response;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 calls onToggleClick; any other value calls onHeaderClick with the same
        // arguments.
        switch (this.variant) {
            case 0:
                FavoriteMatchesAdapter.LeagueHeaderViewHolder.onToggleClick(this.holder, this.response, view);
                return;
            default:
                FavoriteMatchesAdapter.LeagueHeaderViewHolder.onHeaderClick(this.holder, this.response, view);
                return;
        }
    }
}
