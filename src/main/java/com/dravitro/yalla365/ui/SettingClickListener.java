/*
 * Forwards a view click to one of seven static Setting handlers, chosen by the integer code fixed
 * at construction. It passes the stored Setting and the clicked view.
 */
package com.dravitro.yalla365.ui;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {

    public final int type;

    public final Setting setting;

    public SettingClickListener(Setting setting, int type) {
        this.type = type;
        this.setting = setting;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 5 select the share, rate and contact handlers and then the three social
        // handlers, in that order. Every other value, negative ones included, goes to the auth
        // button handler.
        switch ( this.type ) {
            case 0:
                Setting.onShareClick( this.setting, view );
                return;
            case 1:
                Setting.onRateClick( this.setting, view );
                return;
            case 2:
                Setting.onContactClick( this.setting, view );
                return;
            case 3:
                Setting.onFacebookClick( this.setting, view );
                return;
            case 4:
                Setting.onWhatsAppClick( this.setting, view );
                return;
            case 5:
                Setting.onInstagramClick( this.setting, view );
                return;
            default:
                Setting.onAuthButtonClick( this.setting, view );
                return;
        }
    }
}
