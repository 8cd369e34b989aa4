package com.dravitro.yalla365.adapter;

import com.onesignal.H0_2;
import com.onesignal.o1_2;

/**
 * Forwards every OneSignal callback event, together with the stored service, to
 * NotificationService.onOneSignalEvent.
 */
public final class NotificationServiceListener implements o1_2 {
    public final NotificationService service;

    public NotificationServiceListener(NotificationService notificationService) {
        this.service = notificationService;
    }

    @Override // com.onesignal.o1_2
    public final void a(H0_2 event) {
        NotificationService.onOneSignalEvent(this.service, event);
    }
}
