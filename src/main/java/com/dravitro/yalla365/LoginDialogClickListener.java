/*
 * Dialog button listener that forwards the dialog and the pressed button index, with the stored
 * activity, to one of two static handlers.
 */
package com.dravitro.yalla365;

import android.content.DialogInterface;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final int variant;

    public LoginDialogClickListener(LoginActivity loginActivity, int i) {
        this.variant = i;
        this.activity = loginActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Variant 0 goes to the handler in LoginActivity$observeAuthState$1; any other value goes
        // to LoginActivity.onAnonymousSignInConfirm.
        switch (this.variant) {
            case 0:
                LoginActivity$observeAuthState$1.onAuthStateDialogClick(this.activity, dialogInterface, i);
                return;
            default:
                LoginActivity.onAnonymousSignInConfirm(this.activity, dialogInterface, i);
                return;
        }
    }
}
