/*
 * Turns live match events into push notifications sent through OneSignal. handleMatchEvent routes
 * each event by its type string to one handler. That handler takes a heading from
 * NotificationType, builds an English message from the event's detail, player, team and elapsed
 * minute, and passes both to sendNotification. sendNotification packs them into a OneSignal post
 * addressed to this device's user id, sending it at once or after a delay on a timer thread.
 * initialize sets up the SDK and its foreground display handler.
 */
package com.dravitro.yalla365.adapter

import android.content.Context
import android.util.Log
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.dravitro.yalla365.eventsData.Response
import org.json.JSONArray
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

object MatchNotificationService {
    private const val TAG = "MatchNotificationService"

    /**
     * Sealed class لتمثيل أنواع الإشعارات
     */
    sealed class NotificationType(val title: String) {
        /**
         * Each subtype carries only the heading text shown above the message.
         */
        object Goal : NotificationType("⚽ Goal Alert!")
        object YellowCard : NotificationType("🟨 Yellow Card")
        object RedCard : NotificationType("🟥 Red Card")
        object VAR : NotificationType("📺 VAR Decision")
        object Penalty : NotificationType("⚽ Penalty")
        object Substitution : NotificationType("↔️ Substitution")
        object MatchStart : NotificationType("🏆 Match Started")
        object MatchEnd : NotificationType("🔚 Match Ended")
        object HalfTime : NotificationType("⏸️ Half Time")
    }

    /**
     * معالج الإشعارات المستلمة الذي يُضبط في initialize
     */
    @JvmStatic
    fun completeReceivedNotification(event: OSNotificationReceivedEvent) {
        // Handing back the received notification unchanged lets OneSignal display it while the app
        // is in the foreground.
        event.complete(event.notification)
    }

    /**
     * التعامل مع الأهداف:
     * - Normal Goal
     * - Own Goal
     * - Penalty
     * - Missed Penalty
     */
    private fun handleGoalEvent(event: Response, homeTeamId: Int, awayTeamId: Int) {
        val teamName = event.team.name
        // The detail string picks the wording; for example, detail "Penalty" at elapsed 67 gives a
        // message ending "scores a penalty for <team>! (67')", and an unknown detail still gives a
        // generic goal message.
        val message = when (event.detail) {
            "Normal Goal" -> "⚽ ${event.player.name} scores for $teamName! (${event.time.elapsed}')"
            "Own Goal" -> "🤦 Own Goal! ${event.player.name} scores for the opposing team (${event.time.elapsed}')"
            "Penalty" -> "⚽ ${event.player.name} scores a penalty for $teamName! (${event.time.elapsed}')"
            "Missed Penalty" -> "😮 ${event.player.name} misses the penalty for $teamName! (${event.time.elapsed}')"
            else -> "⚽ Goal for $teamName! (${event.time.elapsed}')"
        }
        // The scorer's notification is posted at once; an assist, when present, adds a second Goal
        // notification posted 1000 ms later.
        sendNotification(
            type = NotificationType.Goal,
            message = message,
            event = event
        )

        // إرسال إشعار للمساعدة إذا كانت موجودة
        event.assist?.let { assist ->
            sendNotification(
                type = NotificationType.Goal,
                message = "🎯 Brilliant assist by ${assist.name} for $teamName!",
                event = event,
                delay = 1000 // تأخير الإشعار الثاني
            )
        }
    }

    /**
     * التعامل مع البطاقات:
     * - Yellow Card
     * - Red Card
     */
    private fun handleCardEvent(event: Response, homeTeamId: Int, awayTeamId: Int) {
        val teamName = event.team.name
        // Any detail other than the two card names falls back to the yellow-card heading, while
        // the message still quotes the raw detail.
        val type = when (event.detail) {
            "Yellow Card" -> NotificationType.YellowCard
            "Red Card" -> NotificationType.RedCard
            else -> NotificationType.YellowCard // بافتراض
        }
        val message = "${event.detail} shown to ${event.player.name} of $teamName (${event.time.elapsed}')"
        sendNotification(type, message, event)
    }

    /**
     * التعامل مع قرارات VAR
     */
    private fun handleVarEvent(event: Response, homeTeamId: Int, awayTeamId: Int) {
        val teamName = event.team.name
        val type = NotificationType.VAR
        val message = "VAR Review: ${event.detail} - $teamName (${event.time.elapsed}')"
        sendNotification(type, message, event)
    }

    /**
     * التعامل مع التغييرات (Subst)
     */
    private fun handleSubstitutionEvent(event: Response, homeTeamId: Int, awayTeamId: Int) {
        val teamName = event.team.name
        val type = NotificationType.Substitution
        // The message treats player as the one leaving and assist as the one coming on.
        val message = "${event.player.name} OFF ↔️ ${event.assist?.name ?: "Unknown"} ON for $teamName (${event.time.elapsed}')"
        sendNotification(type, message, event)
    }

    /**
     * التعامل مع الأحداث العامة التي قد لا تتطلب إجراء خاص
     */
    private fun handleGenericEvent(event: Response, homeTeamId: Int, awayTeamId: Int) {
        val teamName = event.team.name
        // Any event type outside Goal, Card, Var and Subst gets the Match Started heading, with
        // the raw type and detail in the message.
        val type = NotificationType.MatchStart // يمكن تخصيصها بناءً على الحدث
        val message = "${event.type}: ${event.detail} - $teamName (${event.time.elapsed}')"
        sendNotification(type, message, event)
    }

    /**
     * إرسال الإشعار باستخدام OneSignal
     */
    private fun sendNotification(
        type: NotificationType,
        message: String,
        event: Response,
        delay: Long = 0
    ) {
        try {
            val notificationContent = JSONObject().apply {
                // Body and heading are maps from language code to text; only English is supplied.
                put("contents", JSONObject().put("en", message))
                put("headings", JSONObject().put("en", type.title))

                // إضافة معرفات اللاعبين المستهدفين
                val deviceState = OneSignal.getDeviceState()
                // The array always holds exactly one entry, and that entry is null when getDeviceState()
                // returns null.
                put("include_player_ids", JSONArray().put(deviceState?.userId))

                // إضافة بيانات إضافية
                val data = JSONObject().apply {
                    // Extra payload sent with the notification: event type, elapsed minute and
                    // player id.
                    put("event_type", event.type)
                    put("event_time", event.time.elapsed)
                    put("player_id", event.player.id)
                }
                put("data", data)

                // إضافة أزرار الإجراءات
                val buttons = JSONObject().apply {
                    put("id", "view_match")
                    put("text", "View Match")
                }
                put("buttons", buttons)
            }

            if (delay > 0) {
                // Each delayed send gets its own daemon Timer, so a pending notification does not
                // keep the process alive. The finally cancels the Timer after its single run, so
                // its thread ends even if posting throws.
                val timer = Timer(true)
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        try {
                            postNotification(notificationContent)
                        } finally {
                            timer.cancel()
                        }
                    }
                }, delay)
            } else {
                postNotification(notificationContent)
            }
        } catch (e: Exception) {
            // Errors while building the JSON or posting at once are logged and dropped, so the
            // caller continues. A delayed post runs on the timer thread after this block has
            // returned.
            Log.e(TAG, "Error sending notification: ${e.message}", e)
        }
    }

    /**
     * نشر الإشعار باستخدام OneSignal
     */
    private fun postNotification(notificationContent: JSONObject) {
        // Posting is asynchronous; the outcome is only logged, with no retry.
        OneSignal.postNotification(notificationContent, object :
            OneSignal.PostNotificationResponseHandler {
            override fun onSuccess(response: JSONObject) {
                Log.d(TAG, "Notification sent successfully: $response")
            }

            override fun onFailure(response: JSONObject) {
                Log.e(TAG, "Failed to send notification: $response")
            }
        })
    }

    /**
     * معالجة الأحداث وإرسال الإشعارات بناءً عليها
     */
    fun handleMatchEvent(event: Response, homeTeam: Int, awayTeam: Int) {
        // Type strings are compared exactly, so "var" or "subst" in another case goes to the
        // generic handler.
        when (event.type) {
            "Goal" -> handleGoalEvent(event, homeTeam, awayTeam)
            "Card" -> handleCardEvent(event, homeTeam, awayTeam)
            "Var" -> handleVarEvent(event, homeTeam, awayTeam)
            "Subst" -> handleSubstitutionEvent(event, homeTeam, awayTeam)
            else -> handleGenericEvent(event, homeTeam, awayTeam)
        }
    }

    /**
     * تهيئة الخدمة
     */
    fun initialize(context: Context) {
        // تهيئة OneSignal
        OneSignal.initWithContext(context)
        // The SDK gets the context first, then the app id. The log levels set next send verbose
        // output to logcat and show no on-screen alerts.
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        // تفعيل بعض السجلات (يمكن تعطيلها في الإنتاج)
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // إدارة إشعارات داخل التطبيق
        OneSignal.setNotificationWillShowInForegroundHandler { completeReceivedNotification(it) }
    }
}
