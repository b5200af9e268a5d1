package com.valtalia.iddeas

import android.os.Looper
import android.os.SystemClock
import congressapi.CongressApiServer
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/**
 * Test helpers: the congress API stand-in, started once per JVM (the app's Retrofit keeps the
 * first base URL it reads), and a wait that runs the main looper until a condition holds.
 */
object TestApi {
    /** Also sets the host's clock, which starts near 1970 under Robolectric, to the real time. */
    fun start() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        if (System.getProperty("congreso.api.url") == null) {
            System.setProperty("congreso.api.url", CongressApiServer().start())
        }
    }

    fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting")
    }
}
