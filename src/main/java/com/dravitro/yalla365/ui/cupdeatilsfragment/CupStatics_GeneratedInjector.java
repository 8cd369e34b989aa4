/*
 * Lets a component inject dependencies into CupStatics. Hilt_CupStatics casts its component to
 * this type.
 */
package com.dravitro.yalla365.ui.cupdeatilsfragment;

public interface CupStatics_GeneratedInjector {
    void injectCupStatics(CupStatics cupStatics);
}
