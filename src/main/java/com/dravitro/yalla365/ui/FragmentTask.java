/*
 * A Runnable that carries a fragment and one argument, and when run passes both to the static
 * handler that the action code selects.
 */
package com.dravitro.yalla365.ui;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.dravitro.yalla365.databinding.WorldLeagueBinding;

// Runs a fragment task selected by the action code.
public final class FragmentTask implements Runnable {

    public final Fragment fragment;
    public final int action;
    public final Object argument;

    public FragmentTask(Fragment fragment, Object argument, int action) {
        this.action = action;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            // Code 0 needs a Favourite fragment and a NativeAd argument.
            case 0:
                Favourite$setupNativeAd$1.onNativeAdLoaded((Favourite) this.fragment, (NativeAd) this.argument);
                break;
            // Any other code needs a WorldLeague and its WorldLeagueBinding; a mismatched pair
            // throws ClassCastException only when the task runs.
            default:
                WorldLeague.centerDateScroll((WorldLeague) this.fragment, (WorldLeagueBinding) this.argument);
                break;
        }
    }
}
