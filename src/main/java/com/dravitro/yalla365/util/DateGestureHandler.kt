/*
 * Turns horizontal flings into one-day date steps: onTouchEvent passes events to a gesture
 * detector, which checks each fling, updates currentDate and sends it to the callback. currentDate
 * starts at today and can be set from outside.
 */
package com.dravitro.yalla365.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.core.view.GestureDetectorCompat

import java.time.LocalDate

import kotlin.math.abs

class DateGestureHandler(context: Context, private val onDateChanged: (LocalDate) -> Unit) {
    var currentDate: LocalDate = LocalDate.now()

    private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without a start event there is no distance to measure, so the fling is ignored.
            if (e1 == null) return false
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y

            // A fling counts only if mostly horizontal, over 100 px long and faster than 100 px/s;
            // e.g. dx=-150, dy=40 moves forward a day.
            if (abs(diffX) > abs(diffY) && abs(diffX) > 100 && abs(velocityX) > 100) {
                // Swiping right goes back one day, swiping left goes forward one day
                if (diffX > 0) {
                    currentDate = currentDate.minusDays(1)
                } else {
                    currentDate = currentDate.plusDays(1)
                }
                onDateChanged(currentDate)
                return true
            }
            return false
        }

        // Returning true here keeps the detector tracking the gesture so onFling can fire.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    })

    fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
