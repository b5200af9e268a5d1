/*
 * Robolectric tests of the people sections: national and foreign professors in a tabbed pager,
 * attendees and sponsors in RecyclerViews. Each test waits through Host.waitFor for the expected
 * row count before reading rows, then checks texts, the hidden progress bar and what a tap starts.
 * The professor test goes on into ProfesorActivity, built from the started intent with open, and
 * checks that the home menu item finishes it.
 */
package com.valtalia.iddeas

import android.content.Intent
import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtalia.iddeas.model.Profesor
import com.valtalia.iddeas.view.ProfesorActivity
import com.valtalia.iddeas.view.fragment.AsistentesFragment
import com.valtalia.iddeas.view.fragment.CongresoProfesoresExtranjerosFragment
import com.valtalia.iddeas.view.fragment.CongresoProfesoresNacionalesFragment
import com.valtalia.iddeas.view.fragment.CongresoSponsorsFragment
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PeopleTest {
    @Test
    fun profesoresListsNationalNamesAndForeignProfessorsOpenTheirPage() {
        val main = launchMain()
        main.findViewById<View>(R.id.profesores).performClick()
        idle()
        val national = main.page<CongresoProfesoresNacionalesFragment>(0).findViewById<TableLayout>(R.id.table_main)
        Host.waitFor { national.childCount == 3 }
        assertEquals(listOf("Dra. Lucía Herrera", "Dr. Samuel Ortega", "Dr. Martín Ledesma"), national.rows().map { it.texts()[0] })
        // Switching through drawer position 6 lands on the same Profesores section, whose pager
        // page 1 holds the foreign professors.
        main.tapMenu(6)
        assertEquals("Profesores", main.findViewById<TextView>(R.id.sectionTitle).text.toString())
        val foreignView = main.page<CongresoProfesoresExtranjerosFragment>(1)
        val foreign = foreignView.findViewById<TableLayout>(R.id.table_main)
        Host.waitFor { foreign.childCount == 2 }
        assertEquals(View.GONE, foreignView.findViewById<View>(R.id.progressBar).visibility)
        // Tapping a foreign professor row sends that Profesor as the parcelable extra profesor,
        // and the page built from the intent shows the same name and the description.
        foreign.getChildAt(0).performClick()
        val intent = main.started()
        assertEquals("Dr. Pablo Ferreyra (Argentina)", intent.getParcelableExtra<Profesor>("profesor")!!.nombres)
        val page = open<ProfesorActivity>(intent)
        assertEquals("Dr. Pablo Ferreyra (Argentina)", page.findViewById<TextView>(R.id.profesorName).text.toString())
        assertEquals("Especialista en medicina materno fetal, Buenos Aires.",
            page.findViewById<TextView>(R.id.programItemDescription).text.toString().trim())
        shadowOf(page).clickMenuItem(android.R.id.home)
        assertTrue(page.isFinishing)
    }

    @Test
    fun asistentesAreShownFromTheViewModelThroughTheBinding() {
        val main = launchMain()
        main.tapMenu(9)
        assertEquals("Asistentes", main.findViewById<TextView>(R.id.sectionTitle).text.toString())
        assertTrue(main.section is AsistentesFragment)
        val list = main.findViewById<RecyclerView>(R.id.asistentesList)
        Host.waitFor { list.adapter!!.itemCount == 4 }
        // RecyclerView creates rows only on layout, so layoutNow sizes the list to 1080 by 1920
        // before a holder can be looked up; the width check then shows a row spans the full list
        // width.
        list.layoutNow()
        assertEquals(listOf("Dra. Ana Sofía Méndez"), list.findViewHolderForAdapterPosition(0)!!.itemView.texts())
        assertEquals(list.width, list.getChildAt(0).width)
    }

    @Test
    fun sponsorsAreShownThroughTheBindingAndATapOpensTheLink() {
        val main = launchMain()
        main.tapMenu(11)
        assertEquals("Patrocinadores", main.findViewById<TextView>(R.id.sectionTitle).text.toString())
        assertTrue(main.section is CongresoSponsorsFragment)
        val list = main.findViewById<RecyclerView>(R.id.sponsorRecyclerView)
        Host.waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(View.GONE, main.findViewById<View>(R.id.progressBar).visibility)
        list.layoutNow()
        assertEquals(listOf("Farmacéutica Aurora"), list.findViewHolderForAdapterPosition(1)!!.itemView.texts())
        // Row 1 is tapped because the name checked above is at position 1; the resulting view
        // intent carries that sponsor's link as its data.
        list.tapRow(1)
        val intent = main.started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://sponsor-two.example/", intent.dataString)
    }
}
