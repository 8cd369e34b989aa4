/*
 * Dialog button listener with no object state: the variant alone picks which static handler in
 * LoginActivity, MainActivity or the VersionChecker companion receives the dialog and the button
 * index.
 */
package com.dravitro.yalla365;

import android.content.DialogInterface;

import com.dravitro.yalla365.adapter.VersionChecker;

public final class VersionDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public VersionDialogClickListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 goes to LoginActivity and 1 to MainActivity; any other value takes the companion path
        // below.
        switch (this.variant) {
            case 0:
                LoginActivity.onSignUpSuccessDialogClick(dialogInterface, i);
                return;
            case 1:
                MainActivity.onNoThankYouConfirmationClick(dialogInterface, i);
                return;
            default:
                // Invoked without a companion instance
                ((VersionChecker.Companion) null).onForceUpdateDialogClick(dialogInterface, i);
                return;
        }
    }
}
