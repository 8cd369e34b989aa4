/*
 * Click listener for a cups league header row that forwards the header item, the adapter, the view
 * holder and the clicked view to one of two static handlers on CupsAdapter.LeagueHeaderViewHolder.
 * It takes no variant argument; the two constructors differ only in parameter order, and that
 * order fixes which handler runs.
 */
package com.dravitro.yalla365.adapter;

import android.view.View;

public final class CupsLeagueHeaderClickListener implements View.OnClickListener {
    public final CupsAdapter adapter;
    public final CupsAdapter.LeagueHeaderViewHolder holder;
    public final CupsAdapter.RecyclerViewItem.LeagueHeader header;
    // Set by the constructor used: 0 or 1
    public final int variant;

    /**
     * Header-first argument order sets variant 0, so clicks call onToggleClick.
     */
    public CupsLeagueHeaderClickListener(CupsAdapter.RecyclerViewItem.LeagueHeader leagueHeader, CupsAdapter cupsAdapter, CupsAdapter.LeagueHeaderViewHolder leagueHeaderViewHolder) {
        this.variant = 0;
        this.header = leagueHeader;
        this.adapter = cupsAdapter;
        this.holder = leagueHeaderViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both handlers receive their arguments in the same order, header, adapter, holder,
        // whatever order the constructor took.
        switch (this.variant) {
            case 0:
                CupsAdapter cupsAdapter = this.adapter;
                CupsAdapter.LeagueHeaderViewHolder leagueHeaderViewHolder = this.holder;
                CupsAdapter.LeagueHeaderViewHolder.onToggleClick(this.header, cupsAdapter, leagueHeaderViewHolder, view);
                return;
            default:
                CupsAdapter.LeagueHeaderViewHolder leagueHeaderViewHolder2 = this.holder;
                CupsAdapter.LeagueHeaderViewHolder.onHeaderClick(this.header, this.adapter, leagueHeaderViewHolder2, view);
                return;
        }
    }

    /**
     * Adapter-first argument order sets variant 1; for example, new
     * CupsLeagueHeaderClickListener(adapter, holder, header) routes clicks to onHeaderClick.
     */
    public CupsLeagueHeaderClickListener(CupsAdapter cupsAdapter, CupsAdapter.LeagueHeaderViewHolder leagueHeaderViewHolder, CupsAdapter.RecyclerViewItem.LeagueHeader leagueHeader) {
        this.variant = 1;
        this.adapter = cupsAdapter;
        this.holder = leagueHeaderViewHolder;
        this.header = leagueHeader;
    }
}
