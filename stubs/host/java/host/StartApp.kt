// Stand-in for a device's launcher: starts the app under Robolectric from its launcher activity,
// lets the 2 s splash hand over to MainActivity, and prints what the screen then shows.
// Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package host

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valtalia.iddeas.MainActivity
import com.valtalia.iddeas.R
import com.valtalia.iddeas.SplashActivity
import com.valtalia.iddeas.model.NavigationItem
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        Host.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Splash screen shown; waiting 2 s")
        Host.waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val banners = main.findViewById<ViewPager>(R.id.promoRollPager)
        Host.waitFor { banners.adapter != null }
        val menu = main.findViewById<RecyclerView>(R.id.menuOptionRView).adapter!!
        @Suppress("UNCHECKED_CAST")
        val items = menu.javaClass.getDeclaredField("navigationItems").apply { isAccessible = true }.get(menu) as List<NavigationItem>
        println("Screen: " + main.javaClass.simpleName)
        println("Toolbar title: " + main.findViewById<TextView>(R.id.sectionTitle).text)
        println("Drawer items (" + items.size + "): " + items.joinToString { it.id })
        println("Home counter: " + main.findViewById<TextView>(R.id.counter).text)
        println("Home banners: " + banners.adapter!!.count)
    }
}
