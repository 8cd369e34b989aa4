/*
 * View click listener that passes the stored dialog and the clicked view to one of two static
 * LoginActivity handlers.
 */
package com.dravitro.yalla365;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int variant;

    public AlertDialogClickListener(AlertDialog alertDialog, int i) {
        this.variant = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 goes to onDialogCancelClick; every other value, negatives included, goes to
        // onDialogCloseClick.
        switch (this.variant) {
            case 0:
                LoginActivity.onDialogCancelClick(this.dialog, view);
                return;
            default:
                LoginActivity.onDialogCloseClick(this.dialog, view);
                return;
        }
    }
}
