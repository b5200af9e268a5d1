package com.valtalia.iddeas

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import host.Host
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers: start screens the way the app starts them, and tap what a user taps. */
fun launchMain(intent: Intent = Intent()): MainActivity {
    Host.start()
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps the drawer item at this position, as bound by the drawer's adapter. */
fun MainActivity.tapMenu(position: Int) {
    val menu = findViewById<RecyclerView>(R.id.menuOptionRView)
    @Suppress("UNCHECKED_CAST")
    val adapter = menu.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = adapter.createViewHolder(menu, 0)
    adapter.bindViewHolder(holder, position)
    holder.itemView.performClick()
    idle()
}

val MainActivity.section: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.container)

/** The intent this activity started last, which must exist. */
fun Activity.started(): Intent = shadowOf(this).nextStartedActivity!!

/** Starts the activity that the intent names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T {
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Measures and lays out this view on a phone-sized screen, so lists bind their rows. */
fun android.view.View.layoutNow(): android.view.View {
    val spec = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
    measure(spec(1080), spec(1920))
    layout(0, 0, 1080, 1920)
    return this
}

/** Taps the row at this position of a RecyclerView. */
fun RecyclerView.tapRow(position: Int) {
    layoutNow()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** The rows of a table, and their texts. */
fun android.widget.TableLayout.rows(): List<android.view.View> = (0 until childCount).map { getChildAt(it) }

fun android.widget.TableLayout.rowTexts(): List<List<String>> = rows().map { it.texts() }

/** The texts of the TextViews in this view tree, in layout order. */
fun android.view.View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The tab pager of the section shown, turned to this page, and the page's fragment view. */
inline fun <reified T : Fragment> MainActivity.page(position: Int, pagerId: Int = R.id.viewpager): android.view.View {
    section!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(pagerId).currentItem = position
    idle()
    return section!!.childFragmentManager.fragments.filterIsInstance<T>().single().requireView()
}
