package com.dravitro.yalla365.adapter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import android.app.NotificationChannel

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import org.json.JSONArray
import org.json.JSONObject

/**
 * All state is held in the library's static members, so each call to initializeNotifications
 * creates the channel again and replaces the foreground handler.
 */
object NotificationManager {
    private const val CHANNEL_ID = "match_updates"
    private const val CHANNEL_NAME = "Match Updates"
    private const val CHANNEL_DESCRIPTION = "Receive updates about matches, goals, and important events"

    /**
     * Initializes the notification system
     */
    fun initializeNotifications(context: Context) {
        // Create notification channel for Android 8.0 and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Build the match updates channel
            // Notification channels exist only from API 26, so this block is skipped on older
            // devices, which need no channel.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_HIGH)
            channel.description = CHANNEL_DESCRIPTION
            channel.enableLights(true)
            channel.enableVibration(true)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Initialize OneSignal
        OneSignal.initWithContext(context)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        OneSignal.unsubscribeWhenNotificationsAreDisabled(false)

        // Handle incoming notifications
        OneSignal.setNotificationWillShowInForegroundHandler { notificationReceivedEvent: OSNotificationReceivedEvent ->
            notificationReceivedEvent.complete(notificationReceivedEvent.notification)
        }
    }

    /**
     * Checks and requests notification permission if needed
     */
    fun requestNotificationPermission(activity: FragmentActivity) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that it is granted at
        // install, so enabling goes ahead directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                // If the permission is already granted, no dialog is shown and enableNotifications
                // runs at once.
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Permission already granted, enable notifications
                    enableNotifications()
                }
                else -> {
                    // Request permission
                    activity.registerForActivityResult(
                        ActivityResultContracts.RequestPermission()
                    ) { isGranted ->
                        if (isGranted) {
                            // Runs later, when the permission result arrives. A denial leaves
                            // notifications disabled and nothing else happens.
                            enableNotifications()
                        }
                    }.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            // Permission not needed on older Android versions
            enableNotifications()
        }
    }

    /**
     * Enables notifications after permission is granted
     */
    private fun enableNotifications() {
        OneSignal.disablePush(false)
    }

    /**
     * Sends a notification to specific devices
     */
    fun sendNotification(title: String, message: String, callback: ((Boolean) -> Unit)? = null) {
        // Any exception while building or posting the request is reported to callback as false
        // instead of being thrown.
        try {
            val contents = JSONObject().apply {
                // Texts are keyed by language code, and only "en" is supplied.
                put("en", message)
            }

            val headings = JSONObject().apply {
                put("en", title)
            }

            val notification = JSONObject().apply {
                put("contents", contents)
                put("headings", headings)

                // Target specific devices
                val playerIds = arrayOf(OneSignal.getDeviceState()?.userId)
                // The list always holds exactly one entry, taken from getDeviceState(). If that returns
                // null, the single entry is null.
                put("include_player_ids", JSONArray(playerIds))
            }
            // callback is optional. When it is null, neither outcome is reported.
            val postResponse = object : OneSignal.PostNotificationResponseHandler {
                override fun onSuccess(response: JSONObject) {
                    // Notification sent
                    callback?.invoke(true)
                }
                override fun onFailure(response: JSONObject) {
                    // Notification failed
                    callback?.invoke(false)
                }
            }
            OneSignal.postNotification(notification,postResponse )

        } catch (e: Exception) {
            callback?.invoke(false)
        }
    }
}
