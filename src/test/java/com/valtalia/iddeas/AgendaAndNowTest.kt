/*
 * Robolectric tests of two MainActivity sections. The personal agenda is fed straight from the
 * schedule database through save(). The Ahora view is fed by a JSON file whose path goes into a
 * system property before the main screen starts. Activity times in that file are built relative to
 * the current clock, so the Ahora cases give the same result whenever the tests run.
 */
package com.valtalia.iddeas

import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import com.valtalia.iddeas.DB.MisCursosHandler
import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.model.ProgramCat
import com.valtalia.iddeas.view.ProgramCategoryItemViewActivity
import com.valtalia.iddeas.view.ProgramCategoryItemsActivity
import com.valtalia.iddeas.view.fragment.CongresoProgramaActividadesFragment
import congressapi.CongressApiServer
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class AgendaAndNowTest {
    /**
     * Stores an agenda row in the same database the screen reads. Only id, title, start and end
     * change between calls.
     */
    private fun save(id: Int, title: String, start: String, end: String) =
        MisCursosHandler(RuntimeEnvironment.getApplication())
            .addScheduleItem(id, "Conferencias magistrales", title, "Bellas Artes", start, end, "Conferencias magistrales", "Formal", "", "", "", 60)

    @Test
    fun agendaGroupsSavedActivitiesByDayAndDeletes() {
        save(104, "Preeclampsia hoy", "2024-06-26T09:00:00", "2024-06-26T10:00:00")
        save(110, "Oncología ginecológica", "2024-06-28T09:00:00", "2024-06-28T10:00:00")
        val main = launchMain()
        main.tapMenu(1)
        assertEquals("Mi agenda", main.findViewById<TextView>(R.id.sectionTitle).text.toString())
        var table = main.findViewById<TableLayout>(R.id.table_main)
        // Once anything is saved, four day headers appear, including two days with no entries, and
        // each entry sits under its own day. That makes six rows.
        assertEquals(listOf(listOf("Martes, 25 de Junio"), listOf("Miércoles, 26 de Junio"),
            listOf("Preeclampsia hoy", "Conferencias magistrales", "Del Wednesday, June 26, 2024 al Wednesday, June 26, 2024"),
            listOf("Jueves, 27 de Junio"), listOf("Viernes, 28 de Junio"),
            listOf("Oncología ginecológica", "Conferencias magistrales", "Del Friday, June 28, 2024 al Friday, June 28, 2024")), table.rowTexts())
        // Row 2 is the first entry. Clicking it passes the whole ActivityItem2 as a parcelable,
        // here with id 104.
        table.getChildAt(2).performClick()
        val intent = main.started()
        assertEquals(ProgramCategoryItemViewActivity::class.java.name, intent.component!!.className)
        assertEquals(104, intent.getParcelableExtra<ActivityItem2>("activityItem")!!.id)
        // After the delete and idle(), the table is looked up again. Five rows remain, and the
        // later entry moves from index 5 to 4.
        table.getChildAt(2).findViewById<View>(R.id.delete).performClick()
        idle()
        table = main.findViewById(R.id.table_main)
        assertEquals(5, table.childCount)
        assertEquals("Oncología ginecológica", table.rowTexts()[4][0])
        assertEquals(listOf(110), MisCursosHandler(main).getAllScheduleItems().map { it.id })
        main.findViewById<View>(R.id.addScheduleItem).performClick()
        idle()
        assertTrue(main.section is CongresoProgramaActividadesFragment)
    }

    @Test
    fun anEmptyAgendaShowsNoDays() {
        // With nothing saved, not even the day headers are drawn.
        val main = launchMain()
        main.tapMenu(1)
        assertEquals(0, main.findViewById<TableLayout>(R.id.table_main).childCount)
    }

    /**
     * Formats the current time plus an offset in minutes, in the same pattern the data file uses.
     * Negative offsets give times in the past.
     */
    private fun at(minutes: Long) = LocalDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    /**
     * Minimal activity JSON in category 60, with ordering reusing the id.
     */
    private fun activity(id: Int, title: String, start: Long, end: Long) = """{"id":$id,"category_id":60,"salon":"Reforma","title":"$title",
        "start_date":"${at(start)}","end_date":"${at(end)}","description":"","dress_code":"","academic_program_url":"",
        "inscription_url":"","ordering":$id,"month":"Junio","presentaciones":[]}"""

    /**
     * Writes one category and the given activities to a temp file, points the property at it,
     * opens drawer entry 5 and waits until the progress bar is GONE. The property is cleared in
     * finally, so a failed assertion cannot leak it into later tests.
     */
    private fun ahora(vararg activities: String): TableLayout {
        val data = File.createTempFile("congress", ".json")
        data.writeText("""{"categories":[{"id":60,"title":"Conferencias magistrales","picture":"","ordering":1,"color":"#306869","link":""}],
            "days":{},"anuncios":[],"activities":[${activities.joinToString()}]}""")
        System.setProperty(CongressApiServer.DATA_PROPERTY, data.path)
        try {
            val main = launchMain()
            main.tapMenu(5)
            assertEquals("Ahora", main.findViewById<TextView>(R.id.sectionTitle).text.toString())
            val table = main.findViewById<TableLayout>(R.id.table_main)
            Host.waitFor { main.findViewById<View>(R.id.progressBar).visibility == View.GONE }
            return table
        } finally {
            System.clearProperty(CongressApiServer.DATA_PROPERTY)
        }
    }

    @Test
    fun ahoraShowsWhatRunsNowAndWhatStartsWithinTwoHours() {
        // Offsets in minutes: one activity ended 1 minute ago, one runs from -30 to +30, two start
        // in 60 and 115, and one starts in 180. Only the running one lands under "En este
        // momento", only 60 and 115 fall inside the two-hour window, and the other two are
        // dropped.
        val table = ahora(activity(1, "Ya terminó", -70, -1), activity(2, "En curso", -30, 30),
            activity(3, "En una hora", 60, 120), activity(4, "Casi dos horas", 115, 175), activity(5, "En tres horas", 180, 240))
        assertEquals(listOf("En este momento", "En curso", "A continuacion", "En una hora", "Casi dos horas"),
            table.rowTexts().map { it[0] })
        // noHay sits two parents above the table and stays hidden while any activity is listed.
        assertEquals(View.GONE, (table.parent.parent as View).findViewById<View>(R.id.noHay).visibility)
        val main = table.context as MainActivity
        table.getChildAt(1).performClick()
        val intent = main.started()
        assertEquals(ProgramCategoryItemsActivity::class.java.name, intent.component!!.className)
        // Tapping an activity opens its category, found by id 60, with the category's color
        // carried along.
        val category = intent.getParcelableExtra<ProgramCat>("programCat")!!
        assertEquals(60, category.id)
        assertEquals("#306869", category.color)
    }

    @Test
    fun ahoraSaysThereIsNothingWhenNothingRunsOrIsNear() {
        // It starts 24 hours ahead, well outside the two-hour window, so both headers appear with
        // no rows and noHay shows.
        val table = ahora(activity(1, "Mañana", 24 * 60, 25 * 60))
        assertEquals(listOf("En este momento", "A continuacion"), table.rowTexts().map { it[0] })
        assertEquals(View.VISIBLE, (table.parent.parent as View).findViewById<View>(R.id.noHay).visibility)
    }
}
