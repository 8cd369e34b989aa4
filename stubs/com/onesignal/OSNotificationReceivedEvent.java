// Stand-in for com.onesignal.OSNotificationReceivedEvent (OneSignal 4.x stand-in).
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private OSNotification completed;
    private boolean isComplete;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /** Shows the notification given, or none when it is null; only the first call counts. */
    public synchronized void complete(OSNotification notification) {
        if (isComplete) return;
        isComplete = true;
        completed = notification;
    }
}
