/*
 * Sets up OneSignal push handling for live match events and reacts to incoming and opened
 * notifications. initializeNotifications creates the Android channel and registers
 * NotificationServiceListener objects built around this instance as the foreground and opened
 * handlers. It then adjusts subscription options, prompts for permission and sends tags.
 * onNotificationReceived logs each foreground notification and lets it show, and
 * onNotificationOpened passes the notification's additional data on to be logged. Exceptions
 * during initialization are caught and logged, so a failing step skips every step after it.
 */
package com.dravitro.yalla365.adapter

import android.content.Context
import android.os.Build
import android.util.Log

import android.app.NotificationChannel

import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import org.json.JSONObject

class NotificationService(private val context: Context) {
    /**
     * Tag used for every log line this class writes.
     */
    private val TAG = "NotificationService"

    companion object {
        /**
         * The system identifies the channel by this ID, while the name and description are what
         * the user sees in system settings.
         */
        const val CHANNEL_ID_MATCH_EVENTS = "match_events_channel"
        const val CHANNEL_NAME_MATCH_EVENTS = "Match Events"
        const val CHANNEL_DESCRIPTION = "Notifications for live match events"
    }

    fun onNotificationReceived(notificationReceivedEvent: OSNotificationReceivedEvent) {
        val n = notificationReceivedEvent.notification
        // The title may be null, in which case the log prints "null".
        Log.d(TAG, "Notification received: ${n.title}")
        // Completing with the same notification lets it be displayed while the app is in the
        // foreground.
        notificationReceivedEvent.complete(n)
    }

    fun onNotificationOpened(result: OSNotificationOpenedResult) {
        val data = result.notification.additionalData
        // additionalData is null when the notification carried no custom data; the safe call then
        // logs "null" and the handler skips parsing.
        Log.d(TAG, "Notification opened: ${data?.toString()}")

        // Handle notification open action
        handleNotificationOpened(data)
    }

    private fun createNotificationChannels() {
        // Channels exist only from API 26, so nothing is created on older versions. Calling
        // createNotificationChannel again with the same ID does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Build the match events channel
            val channel = NotificationChannel(CHANNEL_ID_MATCH_EVENTS, CHANNEL_NAME_MATCH_EVENTS, android.app.NotificationManager.IMPORTANCE_HIGH)
            channel.description = CHANNEL_DESCRIPTION
            channel.enableLights(true)
            channel.enableVibration(true)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    // Returns the app version name
    private fun getBuildConfigVersion(): String? {
        return try {

            "1.5.7.5"
        } catch (e: Exception) {
            null
        }
    }

    private fun handleNotificationOpened(data: JSONObject?) {
        // Extract match data from the notification and log it
        data?.let {
            // optString returns an empty string for a missing key, so an absent matchId or
            // eventType logs as blank instead of throwing.
            val matchId = it.optString("matchId")
            val eventType = it.optString("eventType")

            Log.d(TAG, "Handling notification open for match: $matchId, event: $eventType")
        }
    }

    /**
     * sendTag attaches key/value pairs to this device's OneSignal user, and a sender can filter
     * targets by them.
     */
    private fun subscribeToTopics() {
        // Subscribe to topics for targeted notifications
        OneSignal.sendTag("match_events", "enabled")

        // Tag the user with the app version
        OneSignal.sendTag("app_version", getBuildConfigVersion())
    }


    /**
     * Initializes notifications
     */
    fun initializeNotifications() {
        try {
            // Create notification channels
            createNotificationChannels()

            // Set notification handlers
            OneSignal.setNotificationWillShowInForegroundHandler(NotificationServiceListener(this))

            // A separate listener instance is created for the opened handler.
            OneSignal.setNotificationOpenedHandler(NotificationServiceListener(this))

            OneSignal.setLocationShared(false)

            // With true, OneSignal unsubscribes the device when the user turns notifications off
            // in system settings.
            OneSignal.unsubscribeWhenNotificationsAreDisabled(true)

            // Asks for push permission without falling back to the settings screen if it was
            // denied, and with no callback for the result.
            OneSignal.promptForPushNotifications(false,null)

            // Subscribe to topics for targeted notifications
            subscribeToTopics()
        } catch (e: Exception) {
            Log.e(TAG, "Error initializing notifications", e)
        }
    }

    /**
     * Match event notifications are not sent from the app; this only logs a warning
     */
    fun sendMatchEventNotification(event: NotificationData) {
        try {
            // Only a warning is logged; no notification is built or sent from the device.
            Log.w(TAG, "Note: Notifications should be sent using OneSignal's REST API from your server")

        } catch (e: Exception) {
            Log.e(TAG, "Error handling notification send request", e)
        }
    }
}
