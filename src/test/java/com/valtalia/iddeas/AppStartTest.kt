/*
 * Robolectric tests of app start and the main screen: the splash handing over to MainActivity, the
 * home banners' auto-scroll and links, the share chooser, and drawer navigation with the back
 * stack. Lifecycle cases cover leaving sections before data arrives and recreating the activity.
 * Most tests begin from launchMain(). The splash test and the two lifecycle tests call
 * Host.start() and build MainActivity themselves.
 */
package com.valtalia.iddeas

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.valtalia.iddeas.view.fragment.CongresoEventoFragment
import com.valtalia.iddeas.view.fragment.HomeFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import host.Host
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun splashOpensMainWithDrawerAndHome() {
        Host.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Right after setup nothing has been started yet, because the hand-off happens later.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        // The splash's timer thread starts MainActivity and then finishes the splash.
        Host.waitFor { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // MainActivity is built from the intent the splash fired, as the system would do.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val menu = main.findViewById<RecyclerView>(R.id.menuOptionRView)
        // The drawer menu has 15 entries. The tapMenu positions in the other tests index into this
        // list.
        assertEquals(15, menu.adapter!!.itemCount)
        // Banner data arrives later, so the test waits for both pages to exist.
        Host.waitFor { main.findViewById<ViewPager>(R.id.promoRollPager).adapter?.count == 2 }
        assertEquals("00:00:00:00", main.findViewById<TextView>(R.id.counter).text.toString())
    }

    @Test
    fun bannersScrollByThemselvesAndOneWithALinkOpensIt() {
        val main = launchMain()
        val banners = main.findViewById<ViewPager>(R.id.promoRollPager)
        Host.waitFor { banners.adapter != null }
        // Each 3-second idle moves the pager one page: from 0 to 1, then back to 0 since there are
        // only two pages.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(1, banners.currentItem)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(0, banners.currentItem)
        // instantiateItem builds the page view directly, so its click listener can be tested
        // without scrolling to it.
        val first = banners.adapter!!.instantiateItem(banners, 0) as View
        first.findViewById<View>(R.id.imageSlide).performClick()
        assertEquals("https://congreso.example/inscripcion", main.started().dataString)
        val second = banners.adapter!!.instantiateItem(banners, 1) as View
        // A banner without a link gets no click listener at all, rather than one that does
        // nothing.
        assertEquals(false, second.findViewById<View>(R.id.imageSlide).hasOnClickListeners())
    }

    @Test
    fun constanciaAndComparteOpenTheirLinks() {
        val main = launchMain()
        main.findViewById<View>(R.id.constancia).performClick()
        assertEquals("https://congreso.example/constancias.php", main.started().dataString)
        main.findViewById<View>(R.id.comparte).performClick()
        val chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The share dialog lists three networks, and item 2 is the third of them.
        assertEquals(listOf("Facebook", "Twitter", "Instagram"), chooser.items.map { it.toString() })
        chooser.clickOnItem(2)
        assertEquals("https://www.instagram.com/congresoejemplo/", main.started().dataString)
    }

    /** Plays the frames of the drawer's slide, which Robolectric does not draw. */
    private fun settle(drawer: DrawerLayout) = repeat(60) {
        // 60 steps of 16 ms give about one second of frames, and computeScroll applies each step
        // of the drawer's slide.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        drawer.computeScroll()
    }

    @Test
    fun drawerItemsSwapSectionsOnTheBackStackAndBackClosesTheDrawerFirst() {
        val main = launchMain()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Passing false opens without animation, so one idle is enough. Closing animates, which is
        // why it goes through settle.
        drawer.openDrawer(GravityCompat.START, false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        main.findViewById<View>(R.id.closeDrawer).performClick()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // Menu position 3 opens the event section on the back stack, so back can return home.
        main.tapMenu(3)
        assertTrue(main.section is CongresoEventoFragment)
        drawer.openDrawer(GravityCompat.START, false)
        // With the drawer open, the first back only closes it and leaves the section in place. The
        // second back pops to home.
        main.onBackPressed()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertTrue(main.section is CongresoEventoFragment)
        main.onBackPressed()
        idle()
        assertTrue(main.section is HomeFragment)
    }

    @Test
    fun comingBackHomeShowsEachBannerOnceAndTheLeftSliderStops() {
        val main = launchMain()
        val left = main.findViewById<ViewPager>(R.id.promoRollPager)
        Host.waitFor { left.adapter?.count == 2 }
        // Leaving home must stop the banner timer: the page stays put through 3 seconds that would
        // otherwise advance it.
        main.findViewById<View>(R.id.programa).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val page = left.currentItem
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(page, left.currentItem)
        // Back shows home again, so the pager is looked up afresh. It must still have exactly two
        // pages, not a doubled set.
        main.onBackPressed()
        idle()
        val back = main.findViewById<ViewPager>(R.id.promoRollPager)
        Host.waitFor { back.adapter != null }
        assertEquals(2, back.adapter!!.count)
    }

    @Test
    fun sectionsLeftBeforeTheirDataArrivesDoNotCrash() {
        Host.start()
        // Home, Programa (both tabs), Ahora and Profesores (both tabs) each ask the API when shown.
        for (item in listOf(0, 4, 5, 6)) {
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            screen.get().tapMenu(item)
            screen.pause().stop().destroy()
        }
        // Roughly a second of looper runs and short sleeps lets pending answers arrive. The test
        // passes if nothing throws.
        repeat(40) { idle(); Thread.sleep(25) }
    }

    @Test
    fun aRecreatedMainKeepsItsOneHome() {
        Host.start()
        // recreate() destroys and rebuilds the activity from its saved state. The restored
        // fragments plus a new onCreate must still leave only one home.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().recreate()
        idle()
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is HomeFragment })
    }
}
