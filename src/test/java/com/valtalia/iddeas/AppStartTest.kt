package com.valtalia.iddeas

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import host.Host
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun api() = Host.start()

    @Test
    fun splashOpensMainWithDrawerAndHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Thread.sleep(2200)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val menu = main.findViewById<RecyclerView>(R.id.menuOptionRView)
        assertEquals(15, menu.adapter!!.itemCount)
        Host.waitFor { main.findViewById<ViewPager>(R.id.promoRollPager).adapter?.count == 2 }
        assertEquals("00:00:00:00", main.findViewById<TextView>(R.id.counter).text.toString())
    }
}
