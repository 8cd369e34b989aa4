/*
 * A Runnable holding one target and an action code; run casts the target to the type the chosen
 * static handler expects.
 */
package com.dravitro.yalla365.ui;

import android.view.View;

// Runs a task selected by the action code.
public final class ViewTask implements Runnable {

    public final int action;
    public final Object target;

    public ViewTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                Favourite$setupNativeAd$2.hideAdView((Favourite) this.target);
                break;
            case 1:
                Setting.onViewCreatedSetup((Setting) this.target);
                break;
            // Any code other than 0 or 1 casts target to View, so code and target type must match
            // when the task is built.
            default:
                WorldLeague.clearSwipeOverlay((View) this.target);
                break;
        }
    }
}
