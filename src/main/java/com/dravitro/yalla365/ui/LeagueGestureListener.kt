/*
 * Turns a horizontal fling into a swipe transition on worldLeague, returning true only when it
 * starts one. Flings are ignored during an animation or without a start event. To count, a fling
 * must travel more than twice as far horizontally as vertically and pass both the distance and
 * velocity thresholds.
 */
package com.dravitro.yalla365.ui

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class LeagueGestureListener(
    private val worldLeague: WorldLeague,
    private val swipeThreshold: Float,
    private val swipeVelocityThreshold: Float
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if (e1 == null || worldLeague.isAnimating) return false

        val deltaX = e2.x - e1.x
        val deltaY = e2.y - e1.y

        // يجب أن يكون السحب أفقياً وليس عمودياً
        if (abs(deltaX) > abs(deltaY) * 2 &&
            abs(deltaX) > swipeThreshold &&
            abs(velocityX) > swipeVelocityThreshold) {

            // E.g. start x=100 and end x=300 give deltaX=200, a right swipe if the vertical travel
            // is under 100.
            val isSwipingRight = deltaX > 0 // سحب إلى اليمين
            worldLeague.animateSwipeTransition(isSwipingRight)
            return true
        }

        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
