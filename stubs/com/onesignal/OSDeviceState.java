// Stand-in for com.onesignal.OSDeviceState (OneSignal 4.x stand-in): with no push service the device
// never gets a OneSignal user id.
package com.onesignal;

public class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
