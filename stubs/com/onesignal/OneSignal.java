// Stand-in for com.onesignal.OneSignal 4.x (the served AAR needs Firebase/Play services and a push
// service): only the public members the app calls. Tags and triggers are kept in memory; there is no
// push service, so the device has no OneSignal user id, no notification ever arrives, and
// postNotification reports failure through its handler.
package com.onesignal;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OneSignal {

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public interface PostNotificationResponseHandler {
        void onSuccess(JSONObject response);

        void onFailure(JSONObject response);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSGetTagsHandler {
        void tagsAvailable(JSONObject tags);
    }

    private static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    private static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    private static Context appContext;
    private static String appId;
    private static boolean pushDisabled;
    private static boolean locationShared = true;
    private static boolean unsubscribeWhenNotificationsAreDisabled;
    private static OSNotificationWillShowInForegroundHandler notificationWillShowInForegroundHandler;
    private static OSNotificationOpenedHandler notificationOpenedHandler;
    private static final Map<String, String> tags = new ConcurrentHashMap<>();
    private static final Map<String, Object> triggers = new ConcurrentHashMap<>();

    private OneSignal() {}

    /**
     * Only stores the levels; unlike the SDK, this stub writes no log output and shows no visual
     * alerts.
     */
    public static void setLogLevel(LOG_LEVEL inLogCatLevel, LOG_LEVEL inVisualLogLevel) {
        logCatLevel = inLogCatLevel;
        visualLogLevel = inVisualLogLevel;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    /**
     * The user id is always null here, whereas the SDK reports it once the device registers.
     */
    public static OSDeviceState getDeviceState() {
        if (appContext == null) return null;
        return new OSDeviceState(null);
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        notificationWillShowInForegroundHandler = handler;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    /**
     * Reports false at once without showing any permission prompt, unlike the SDK.
     */
    public static void promptForPushNotifications(boolean fallbackToSettings,
                                                  PromptForPushNotificationPermissionResponseHandler handler) {
        if (handler != null) handler.response(false);
    }

    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }

    /**
     * Only recorded; unlike the SDK, this stub changes no subscription.
     */
    public static void disablePush(boolean disable) {
        pushDisabled = disable;
    }

    public static void setLocationShared(boolean enable) {
        locationShared = enable;
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
        unsubscribeWhenNotificationsAreDisabled = set;
    }

    public static void sendTag(String key, String value) {
        // As in the SDK, an empty or null value deletes the tag.
        if (value == null || value.isEmpty()) tags.remove(key);
        else tags.put(key, value);
    }

    public static void deleteTag(String key) {
        tags.remove(key);
    }

    /**
     * Answers synchronously from the in-memory map, where the SDK fetches tags from its server
     * asynchronously.
     */
    public static void getTags(OSGetTagsHandler handler) {
        handler.tagsAvailable(new JSONObject(new HashMap<>(tags)));
    }

    public static void addTriggers(Map<String, Object> newTriggers) {
        triggers.putAll(newTriggers);
    }

    public static void removeTriggersForKeys(Collection<String> keys) {
        for (String key : keys) triggers.remove(key);
    }

    public static Map<String, Object> getTriggers() {
        return new HashMap<>(triggers);
    }

    public static void postNotification(JSONObject json, PostNotificationResponseHandler handler) {
        if (handler == null) return;
        try {
            JSONObject response = new JSONObject();
            response.put("errors", new JSONArray().put(
                    appId == null ? "OneSignal is not initialised with an app id."
                            : "No push service: notifications cannot be sent from this device."));
            handler.onFailure(response);
        } catch (JSONException e) {
            handler.onFailure(new JSONObject());
        }
    }
}
