/*
 * View click listener that passes the stored PlayerDetailsActivity and the clicked view to a
 * static handler chosen by the variant.
 */
package com.dravitro.yalla365;

import android.view.View;

public final class PlayerDetailsClickListener implements View.OnClickListener {
    public final PlayerDetailsActivity activity;
    public final int variant;

    public PlayerDetailsClickListener(PlayerDetailsActivity playerDetailsActivity, int i) {
        this.variant = i;
        this.activity = playerDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onSetupClick; every other value, not only 1, calls onErrorRetryClick.
        switch (this.variant) {
            case 0:
                PlayerDetailsActivity.onSetupClick(this.activity, view);
                return;
            default:
                PlayerDetailsActivity.onErrorRetryClick(this.activity, view);
                return;
        }
    }
}
