/*
 * Lets one callback class serve two Setting results: the constructor fixes a Setting and an action
 * code, and onActivityResult casts the raw result to ActivityResult and passes it to the matching
 * static Setting handler.
 */
package com.dravitro.yalla365.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Routes activity results to the Setting handler selected by the action code.
public final class ActivityResultDispatcher implements ActivityResultCallback {

    public final int action;
    public final Setting setting;

    public ActivityResultDispatcher(Setting setting, int action) {
        this.action = action;
        this.setting = setting;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.action) {
            case 0:
                Setting.onLoginResult(this.setting, (ActivityResult) result);
                break;
            // Any code other than 0, not only 1, falls through to the sign-in handler.
            default:
                Setting.onSignInResult(this.setting, (ActivityResult) result);
                break;
        }
    }
}
