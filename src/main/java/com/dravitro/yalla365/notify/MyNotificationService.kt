package com.dravitro.yalla365.notify

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import javax.inject.Inject

/**
 * Team news subscriptions. A team is followed the way the app follows a match (MatchEvent): a
 * OneSignal tag "team_<id>" and the Firebase Messaging topic "team_<id>". The favourite teams are
 * the FavoriteTeams prefs (key = team id, value true while ticked; unticked teams stay stored as
 * false).
 */
class MyNotificationService @Inject constructor(private val context: Context) {

    /**
     * Brings the subscriptions in line with the saved favourites. Safe to call more than once
     * (MyApplication, MainActivity and FavouriteViewModel all call it).
     */
    fun initializeNotifications() {
        subscribeToFavoriteTeams()
    }

    fun subscribeToTeam(teamId: Int) {
        val topic = topicOf(teamId)
        OneSignal.sendTag(topic, "1")
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) Log.d(TAG, "Subscribed to FCM topic: $topic")
                else Log.e(TAG, "Failed to subscribe to FCM topic: $topic")
            }
    }

    fun unsubscribeFromTeam(teamId: Int) {
        val topic = topicOf(teamId)
        OneSignal.deleteTag(topic)
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) Log.d(TAG, "Unsubscribed from FCM topic: $topic")
                else Log.e(TAG, "Failed to unsubscribe from FCM topic: $topic")
            }
    }

    /**
     * Ticked teams are subscribed and unticked ones unsubscribed; keys that are not team ids are
     * skipped.
     */
    fun subscribeToFavoriteTeams() {
        val prefs = context.getSharedPreferences(FAVORITE_TEAMS_PREFS, Context.MODE_PRIVATE)
        for ((key, value) in prefs.all) {
            val teamId = key.toIntOrNull() ?: continue
            if (value == true) subscribeToTeam(teamId) else unsubscribeFromTeam(teamId)
        }
    }

    private fun topicOf(teamId: Int) = "team_$teamId"

    companion object {
        private const val TAG = "MyNotificationService"
        private const val FAVORITE_TEAMS_PREFS = "FavoriteTeams"
    }
}
