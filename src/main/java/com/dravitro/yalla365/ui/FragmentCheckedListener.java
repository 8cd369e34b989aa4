/*
 * Routes a compound button's checked change to one of two fragment handlers, chosen by an integer
 * code. It passes the button and its new state through.
 */
package com.dravitro.yalla365.ui;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

public final class FragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;

    public final Fragment fragment;

    public FragmentCheckedListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Code 0 needs the fragment to be a Setting. Any other code casts it to WorldLeague, so a
        // fragment of the wrong type throws ClassCastException.
        switch ( this.type ) {
            case 0:
                Setting.onThemeChecked( (Setting) this.fragment, compoundButton, isChecked );
                break;
            default:
                WorldLeague.onLiveModeSwitched( (WorldLeague) this.fragment, compoundButton, isChecked );
                break;
        }
    }
}
