/*
 * Passes a dialog click to LeagueFilterDialog's apply handler for code 0, or to its select-all
 * handler for any other code, along with the dialog and the which value.
 */
package com.dravitro.yalla365.util;

import android.content.DialogInterface;

public final class LeagueFilterDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public final LeagueFilterDialog leagueFilterDialog;

    public LeagueFilterDialogClickListener(LeagueFilterDialog leagueFilterDialog, int type) {
        this.type = type;
        this.leagueFilterDialog = leagueFilterDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the button constant or item position the dialog reports. It is forwarded
        // unchanged, so each handler must interpret it itself.
        switch ( this.type ) {
            case 0:
                LeagueFilterDialog.applyClicked( this.leagueFilterDialog, dialogInterface, which );
                break;
            default:
                LeagueFilterDialog.selectAllClicked( this.leagueFilterDialog, dialogInterface, which );
                break;
        }
    }
}
