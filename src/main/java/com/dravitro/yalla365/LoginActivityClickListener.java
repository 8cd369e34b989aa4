/*
 * View click listener that routes a click to one of eight static LoginActivity handlers, picked by
 * the variant, always passing the stored activity and the clicked view. The variant is fixed at
 * construction, so each handler needs its own instance.
 */
package com.dravitro.yalla365;

import android.view.View;

public final class LoginActivityClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    // Selects which LoginActivity click handler this listener forwards to
    public final int variant;

    public LoginActivityClickListener(LoginActivity loginActivity, int i) {
        this.variant = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 6 map to their own handlers; 7 and any out-of-range value, such as -1 or 8,
        // fall through to onLoginButtonClick instead of failing.
        switch (this.variant) {
            case 0:
                LoginActivity.onSignUpClick(this.activity, view);
                break;
            case 1:
                LoginActivity.onRetryClick(this.activity, view);
                break;
            case 2:
                LoginActivity.onSkipClick(this.activity, view);
                break;
            case 3:
                LoginActivity.onForgetPasswordClick(this.activity, view);
                break;
            case 4:
                LoginActivity.onHelperSignInClick(this.activity, view);
                break;
            case 5:
                LoginActivity.onGoogleSignInClick(this.activity, view);
                break;
            case 6:
                LoginActivity.onFacebookSignInClick(this.activity, view);
                break;
            default:
                LoginActivity.onLoginButtonClick(this.activity, view);
                break;
        }
    }
}
