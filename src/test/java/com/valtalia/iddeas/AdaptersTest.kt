/*
 * Robolectric tests that bind the listed adapters in a real RecyclerView and check row texts,
 * visibility and the intents their clicks start. rows() lays out a vertical list under a plain
 * Activity and returns the item view for every adapter position. item() builds ProgramCatItem
 * values that differ only in id, category id and title.
 */
package com.valtalia.iddeas

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtalia.iddeas.Adapter.*
import com.valtalia.iddeas.model.*
import com.valtalia.iddeas.view.ProgramCategoryItemViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun rows(adapter: RecyclerView.Adapter<*>): List<View> {
        // The list must be laid out before holders can be found. The !! fails the test if any
        // position was left unbound.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        list.layoutNow()
        return (0 until adapter.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * These fixed fields are what the intent checks expect: duration 90 and day id 25, the last
     * argument.
     */
    private fun item(id: Int, catId: Int, title: String) =
        ProgramCatItem(id, catId, title, "Talleres", "Descripción", "Casual", "Reforma", 90, "08:00", "Martes", "2024-06-25", 3, 25)

    @Test
    fun comitesShowThumbnailNameAndPosition() {
        val row = rows(ComiteAdapter(arrayListOf(Comite(R.drawable.presidente_comego, "Dr. Ramón Ibarra Solís", "Presidente")),
            R.layout.cardview_comite_item, activity))[0]
        assertEquals(listOf("Dr. Ramón Ibarra Solís", "Presidente"), row.texts())
        // createdFromResId confirms the image came from the exact resource passed in the Comite.
        assertEquals(R.drawable.presidente_comego, shadowOf(row.findViewById<ImageView>(R.id.comiteThumb).drawable).createdFromResId)
    }

    @Test
    fun hotelsHideNullLinksAndOpenTheOthers() {
        // The second hotel marks missing links with the text "null", not a Kotlin null, and the
        // adapter must treat that text as absent.
        val hotels = HotelItemAdapter(arrayListOf(
            Hotel(1, 1, "Hotel Uno", "Dakota 95", "https://maps.example/uno", "https://reserva.example/uno", "https://uno.example/", R.drawable.congreso_cdmx_hotel_c1),
            Hotel(2, 1, "Hotel Dos", "null", "https://maps.example/dos", "null", "null", R.drawable.congreso_cdmx_hotel_c2)),
            R.layout.table_row_hotel_item, activity)
        val (full, bare) = rows(hotels)
        assertEquals(listOf("Hotel Uno", "Dakota 95", "Reserva aquí", "Ir al sitio"), full.texts())
        // Each link view is clicked in turn and must start an intent whose data string is that
        // hotel's own address.
        for ((id, url) in listOf(R.id.textLocation to "https://maps.example/uno", R.id.reservAqui to "https://reserva.example/uno", R.id.irASitio to "https://uno.example/")) {
            full.findViewById<View>(id).performClick()
            assertEquals(url, activity.started().dataString)
        }
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.textLocation, R.id.reservAqui, R.id.irASitio).map { bare.findViewById<View>(it).visibility })
        // The bare hotel's row, reused for one with links, shows them again.
        val reused = hotels.createViewHolder(android.widget.TableLayout(activity), 0).also { hotels.bindViewHolder(it, 1); hotels.bindViewHolder(it, 0) }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.textLocation, R.id.reservAqui, R.id.irASitio).map { reused.itemView.findViewById<View>(it).visibility })
    }

    @Test
    fun programItemsNumberCategoriesZeroAndOneAndOpenTheItem() {
        // Category ids 0 and 1 get a number prefix and other ids get none. Id 0 shows "5 - ", id 1
        // shows "3 - ", and category 5 shows the bare title.
        val rows = rows(ItemRecyclerViewAdapter(activity, arrayListOf(item(4, 0, "Ultrasonido"), item(2, 1, "Colposcopía"), item(7, 5, "Clausura"))))
        assertEquals(listOf("5 - Ultrasonido", "3 - Colposcopía", "Clausura"), rows.map { it.texts()[0] })
        rows[2].performClick()
        val intent = activity.started()
        assertEquals(ProgramCategoryItemViewActivity::class.java.name, intent.component!!.className)
        // All extras are strings, so id 7 and duration 90 arrive as "7" and "90".
        assertEquals("program", intent.getStringExtra("schedule"))
        assertEquals("7", intent.getStringExtra("programItemId"))
        assertEquals("90", intent.getStringExtra("programItemDuration"))
        assertEquals("2024-06-25", intent.getStringExtra("programItemDate"))
    }

    @Test
    fun categoryItemsShowTheTitleAndOpenTheItem() {
        val row = rows(ProgramCatItemAdapter(arrayListOf(item(7, 5, "Clausura")), R.layout.cardview_program_category_item, activity))[0]
        assertEquals(listOf("Clausura"), row.texts())
        row.performClick()
        val intent = activity.started()
        assertEquals("Clausura", intent.getStringExtra("programItemTitle"))
        // The day id, 25 from the item's last field, is also sent as a string.
        assertEquals("25", intent.getStringExtra("programItemDayId"))
    }

    @Test
    fun professorAndProgramListsShowTheirItems() {
        // Nulls in the second and third fields must still bind. Only the name is checked.
        val profesor = rows(ProfesorAdapterRecyclerView(arrayListOf(Profesor("Dra. Marta Quintero", null, null)), R.layout.cardview_profesor_item, activity))[0]
        assertEquals("Dra. Marta Quintero", profesor.texts()[0])
        // One category list feeds two different adapters, and both must show the title as the
        // first text.
        val cats = arrayListOf(ProgramCat(60, "Conferencias magistrales", "", 1, "#306869", "", null))
        assertEquals("Conferencias magistrales", rows(ProgramItemListRecyclerViewAdapter(activity, cats))[0].texts()[0])
        assertEquals("Conferencias magistrales", rows(ProgramListItemAdapter(cats, R.layout.cardview_program_list_item, activity))[0].texts()[0])
    }

    @Test
    fun calendarSectionsShowTheirLabelAndActivities() {
        val talleres = arrayListOf(ActivityItem2(101, "Talleres", "#ef6c00", "Reforma", "Ultrasonido", "2024-06-25T08:00:00",
            "2024-06-25T13:00:00", "", "Casual", "", "", null, "Junio", 62, null))
        val section = rows(CalendarioSectionRecyclerViewAdapter(activity, RecyclerViewType.LINEAR_VERTICAL,
            arrayListOf(SectionAct("Martes 25", talleres))))[0]
        // A section row shows its label followed by its activities' texts. The third text is empty
        // for this item.
        assertEquals(listOf("Martes 25", "Ultrasonido", ""), section.texts())
    }
}
