/*
 * Lets a component inject dependencies into CupStanding. Hilt_CupStanding casts its component to
 * this type.
 */
package com.dravitro.yalla365.ui.cupdeatilsfragment;

public interface CupStanding_GeneratedInjector {
    void injectCupStanding(CupStanding cupStanding);
}
