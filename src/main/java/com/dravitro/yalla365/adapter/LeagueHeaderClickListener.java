/*
 * View click listener for a LeagueAdapter header row. It keeps the view holder and the header item
 * and forwards them, with the clicked view, to a static handler on
 * LeagueAdapter.LeagueHeaderViewHolder.
 */
package com.dravitro.yalla365.adapter;

import android.view.View;

public final class LeagueHeaderClickListener implements View.OnClickListener {
    public final LeagueAdapter.LeagueHeaderViewHolder holder;
    public final LeagueAdapter.RecyclerViewItem.LeagueHeader header;
    public final int variant;

    public LeagueHeaderClickListener(LeagueAdapter.LeagueHeaderViewHolder leagueHeaderViewHolder, LeagueAdapter.RecyclerViewItem.LeagueHeader leagueHeader, int i) {
        this.variant = i;
        this.holder = leagueHeaderViewHolder;
        this.header = leagueHeader;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onToggleClick; any other value, not only 1, calls onHeaderClick.
        switch (this.variant) {
            case 0:
                LeagueAdapter.LeagueHeaderViewHolder.onToggleClick(this.holder, this.header, view);
                return;
            default:
                LeagueAdapter.LeagueHeaderViewHolder.onHeaderClick(this.holder, this.header, view);
                return;
        }
    }
}
