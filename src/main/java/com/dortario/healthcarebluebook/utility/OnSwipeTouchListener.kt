package com.dortario.healthcarebluebook.utility

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * class for detecting simple gestures such as left swipe, right swipe etc on an arbitrary view
 */
@Suppress("unused", "UNUSED_PARAMETER")
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    /**
     * this method gets called when a touch event occurs in this view (so when the user swipes in any direction on the view)
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean = gestureDetector.onTouchEvent(motionEvent)

    private inner class GestureListener : GestureDetector.OnGestureListener {

        private val swipeThreshold = 100
        private val swipeVelocityThreshold = 100

        // Returning true claims the gesture. Without it, GestureDetector would not go on to report
        // the later fling and tap events.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onShowPress(e: MotionEvent) {}
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false

        override fun onLongPress(e: MotionEvent) {}
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            HcbbLog.log(logTag = logTag, logMessage = "onFling e1: $e1, e2: $e2, velocityX: $velocityX, velocityY: $velocityY")
            try {
                // A null e1 throws here and is caught below, so that fling fires no swipe.
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // The larger axis decides the direction. When the horizontal and vertical
                // distances are equal, the vertical branch wins.
                if (abs(diffX) > abs(diffY)) {
                    // Both distance and speed must exceed 100 (pixels and pixels per second). A
                    // slow long drag or a fast short flick is ignored.
                    if (abs(diffX) > swipeThreshold && abs(velocityX) > swipeVelocityThreshold) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else {
                    if (abs(diffY) > swipeThreshold && abs(velocityY) > swipeVelocityThreshold) {
                        if (diffY > 0) {
                            onSwipeDown()
                        } else {
                            onSwipeUp()
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Returning false reports the fling as unconsumed even when a swipe callback fired.
            return false
        }

    }

    /**
     * called when the user single taps this view
     */
    open fun onSingleTap() {}

    /**
     * called when the user swipes right on this view
     */
    open fun onSwipeRight() {}

    /**
     * called when the user swipes left on this view
     */
    open fun onSwipeLeft() {}

    /**
     * called when the user swipes up on this view
     */
    open fun onSwipeUp() {}

    /**
     * called when the user swipes down on this view
     */
    open fun onSwipeDown() {}

    companion object {
        const val logTag = "OnSwipeTouchListener"
    }

}
