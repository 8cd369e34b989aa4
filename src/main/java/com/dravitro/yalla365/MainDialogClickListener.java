/*
 * Dialog button listener for MainActivity. It passes the dialog and button index unchanged, with
 * the stored activity, to onRatingDialogClick for variant 0 and to onAlertButtonClick for any
 * other variant.
 */
package com.dravitro.yalla365;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int variant;

    public MainDialogClickListener(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                MainActivity.onRatingDialogClick(this.activity, dialogInterface, i);
                return;
            default:
                MainActivity.onAlertButtonClick(this.activity, dialogInterface, i);
                return;
        }
    }
}
