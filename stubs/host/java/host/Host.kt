// Stand-in for the device the app runs on: Robolectric is the app's host here. This readies it as
// a device would be: the wall clock (near 1970 under Robolectric) set to the real time, and the
// congress API stand-in (congressapi.CongressApiServer) started on this machine, with the app's
// setting congreso.api.url pointed at it. The API server is started once per JVM, because the
// app's Retrofit keeps the first base URL it reads.
package host

import android.os.Looper
import android.os.SystemClock
import congressapi.CongressApiServer
import org.robolectric.Shadows.shadowOf
import java.time.Instant

object Host {
    fun start() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        if (System.getProperty("congreso.api.url") == null) {
            System.setProperty("congreso.api.url", CongressApiServer().start())
        }
    }

    /** Runs the main looper, as a device's would run, until the condition holds (10 s at most). */
    fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting")
    }
}
