/*
 * Connects OneSignal's two handler interfaces to a NotificationService. The single service
 * reference is fixed at construction, and OneSignal's event objects are passed through without
 * change.
 */
package com.dravitro.yalla365.adapter;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

/**
 * Forwards OneSignal's foreground and opened callbacks to the stored service's
 * onNotificationReceived and onNotificationOpened.
 */
public final class NotificationServiceListener implements OneSignal.OSNotificationWillShowInForegroundHandler,
        OneSignal.OSNotificationOpenedHandler {
    public final NotificationService service;

    public NotificationServiceListener(NotificationService notificationService) {
        this.service = notificationService;
    }

    @Override // com.onesignal.OneSignal.OSNotificationWillShowInForegroundHandler
    public final void notificationWillShowInForeground(OSNotificationReceivedEvent event) {
        this.service.onNotificationReceived(event);
    }

    @Override // com.onesignal.OneSignal.OSNotificationOpenedHandler
    public final void notificationOpened(OSNotificationOpenedResult result) {
        this.service.onNotificationOpened(result);
    }
}
