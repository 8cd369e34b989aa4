/*
 * Runnable that calls one static callback chosen by the variant: 0 runs
 * LoginActivity.onHelperSignInComplete, any other value MainActivity.checkThemeChange, each with
 * the stored activity, which must be of the matching type or the cast throws ClassCastException.
 */
package com.dravitro.yalla365;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityRunnable implements Runnable {
    public final AppCompatActivity activity;
    public final int variant;

    public ActivityRunnable(AppCompatActivity appCompatActivity, int i) {
        this.variant = i;
        this.activity = appCompatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                LoginActivity.onHelperSignInComplete((LoginActivity) this.activity);
                return;
            default:
                MainActivity.checkThemeChange((MainActivity) this.activity);
                return;
        }
    }
}
