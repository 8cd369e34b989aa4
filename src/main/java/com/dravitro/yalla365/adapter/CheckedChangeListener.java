/*
 * Checkbox listener shared by two list adapters. It stores the adapter and the bound item untyped.
 * On each check change it casts both by variant and forwards them, with the button and the new
 * checked state, to a static handler.
 */
package com.dravitro.yalla365.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.ListAdapter;

import com.dravitro.yalla365.teamSelection.TeamItem;
import com.dravitro.yalla365.teamSelection.TeamSelectionAdapter;
import com.dravitro.yalla365.viewmodels.MainViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ListAdapter adapter;
    public final Object item;
    public final int variant;

    public CheckedChangeListener(ListAdapter listAdapter, Object obj, int i) {
        this.variant = i;
        this.adapter = listAdapter;
        this.item = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Variant 0 expects a LeagueFilterAdapter with a MainViewModel.LeagueType; any other value
        // expects a TeamSelectionAdapter with a TeamItem. A mismatched pair throws
        // ClassCastException on the first toggle.
        switch (this.variant) {
            case 0:
                LeagueFilterAdapter.onLeagueTypeChecked((LeagueFilterAdapter) this.adapter, (MainViewModel.LeagueType) this.item, compoundButton, z);
                return;
            default:
                TeamSelectionAdapter.TeamViewHolder.onTeamChecked((TeamSelectionAdapter) this.adapter, (TeamItem) this.item, compoundButton, z);
                return;
        }
    }
}
