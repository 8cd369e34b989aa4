/*
 * Drives a match countdown. Each run measures the time from now in Riyadh to actualMatchStartTime
 * and writes it into the activity's elapsedTime view. It then reposts itself on activity.handler
 * after activity.calculateNextUpdateTime(), so it keeps repeating until it is removed from that
 * handler.
 */
package com.dravitro.yalla365

import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

class ElapsedTimeRunnable(
    private val actualMatchStartTime: ZonedDateTime,
    private val activity: LeagueDetailsActivity
) : Runnable {
    override fun run() {
        val now = ZonedDateTime.now(ZoneId.of("Asia/Riyadh"))
        val difference = Duration.between(now, actualMatchStartTime)

        val totalSeconds = difference.seconds
        val hours = (totalSeconds / 3600).toInt()
        val minutes = ((totalSeconds % 3600) / 60).toInt()
        val seconds = (totalSeconds % 60).toInt()

        // A start 90 minutes away gives 5400 s and shows -01:30:00; a start at or before now shows
        // the starting-soon text.
        if (!difference.isNegative && !difference.isZero) {
            activity.binding.elapsedTime.text = String.format(
                Locale.ENGLISH,
                "-%02d:%02d:%02d",
                hours,
                minutes,
                seconds
            )
        } else {
            activity.binding.elapsedTime.text =
                activity.getString(R.string.match_starting_soon)
        }

        // Schedule the next update
        activity.handler.postDelayed(this, activity.calculateNextUpdateTime())
    }
}
