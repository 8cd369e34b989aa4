/*
 * View click listener that forwards each click, with the stored TeamSelectionActivity and the
 * clicked view, to one of three static handlers picked by the variant fixed at construction.
 */
package com.dravitro.yalla365;

import android.view.View;

public final class TeamSelectionClickListener implements View.OnClickListener {
    public final TeamSelectionActivity activity;
    public final int variant;

    public TeamSelectionClickListener(TeamSelectionActivity teamSelectionActivity, int i) {
        this.variant = i;
        this.activity = teamSelectionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 select their own handlers; 2 and any other value, negatives included, reach
        // onActionClick.
        switch (this.variant) {
            case 0:
                TeamSelectionActivity.onSetupListenersClick(this.activity, view);
                return;
            case 1:
                TeamSelectionActivity.onErrorLayoutRetryClick(this.activity, view);
                return;
            default:
                TeamSelectionActivity.onActionClick(this.activity, view);
                return;
        }
    }
}
