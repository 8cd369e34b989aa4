/*
 * Sends a radio group's selection change to the Setting handler for timezone, language or text
 * size, chosen by the code given at construction.
 */
package com.dravitro.yalla365.ui;

import android.widget.RadioGroup;

public final class SettingRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final int type;

    public final Setting setting;

    public SettingRadioListener(Setting setting, int type) {
        this.type = type;
        this.setting = setting;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any code other than 0 or 1 is treated as text size. checkedId is the id of the newly
        // checked button, or -1 when RadioGroup reports a cleared selection.
        switch ( this.type ) {
            case 0:
                Setting.onTimezoneChecked( this.setting, radioGroup, checkedId );
                break;
            case 1:
                Setting.onLanguageChecked( this.setting, radioGroup, checkedId );
                break;
            default:
                Setting.onTextSizeChecked( this.setting, radioGroup, checkedId );
                break;
        }
    }
}
