package com.valtalia.iddeas.util

import android.os.Handler
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Pages advance by themselves every interval milliseconds; the selection listener keeps the
 * counter in step with the page actually shown.
 */
fun ViewPager.autoScroll(interval: Long){
    val handler = Handler()
    var scrollPosition = 0
    val runnable = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            // nothing to scroll while the adapter is missing or empty
            if (count > 0) {
                setCurrentItem(scrollPosition++ % count, true)
            }
            // Reschedules on every tick, so an empty adapter only skips the move.
            handler.postDelayed(this, interval)
        }

    }
    this.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) { }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

        override fun onPageSelected(position: Int) {
            // After a swipe, the next tick continues from the page after the one shown.
            scrollPosition=position+1
        }

    })
    // Ticks stop while the pager is off the window, as when its screen closes, and start again
    // when it returns.
    this.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener{
        override fun onViewAttachedToWindow(v: View) {
            handler.removeCallbacks(runnable)
            handler.post(runnable)
        }

        override fun onViewDetachedFromWindow(v: View) = handler.removeCallbacks(runnable)
    })
    handler.post(runnable)
}
