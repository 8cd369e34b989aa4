// Stand-in for com.onesignal.OSNotificationOpenedResult (OneSignal 4.x stand-in).
package com.onesignal;

/**
 * Unlike the SDK, carries no action.
 */
public class OSNotificationOpenedResult {
    private final OSNotification notification;

    OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
