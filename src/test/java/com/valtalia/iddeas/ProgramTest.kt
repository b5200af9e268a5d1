/*
 * Robolectric tests of the programme: the category grid, the by-day table, the home buttons that
 * open single categories, and the category screen with its welcome dialog. The expected counts and
 * ids match the default data of CongressApiServer; one test sets that server's data property to a
 * file that does not exist, so its load throws and each API request is answered with 500, and the
 * grid still has to hide its spinner. Screens opened by taps are checked through the started
 * intent and, where needed, built from it with open.
 */
package com.valtalia.iddeas

import android.view.View
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.model.ProgramCat
import com.valtalia.iddeas.view.ProgramCategoryItemViewActivity
import com.valtalia.iddeas.view.ProgramCategoryItemsActivity
import com.valtalia.iddeas.view.fragment.CongresoProgramaActividadesFragment
import com.valtalia.iddeas.view.fragment.CongresoProgramaContainerFragment
import com.valtalia.iddeas.view.fragment.CongresoProgramaPorDiaFragment
import congressapi.CongressApiServer
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgramTest {
    @Test
    fun programaShowsCategoryGridAndATapOpensTheCategory() {
        val main = launchMain()
        main.tapMenu(4)
        assertEquals("Programa", main.findViewById<TextView>(R.id.sectionTitle).text.toString())
        val grid = main.findViewById<RecyclerView>(R.id.activitiesProgramRecyclerView)
        Host.waitFor { grid.adapter!!.itemCount == 5 }
        assertEquals(View.GONE, main.findViewById<ProgressBar>(R.id.progressBar).visibility)
        grid.tapRow(0)
        val intent = main.started()
        assertEquals(ProgramCategoryItemsActivity::class.java.name, intent.component!!.className)
        assertEquals(58, intent.getParcelableExtra<ProgramCat>("programCat")!!.id)
    }

    @Test
    fun aFailingServerEndsTheGridSpinner() {
        // The server reads this property on each request, so setting it before launch is enough;
        // the finally clears it, so later tests get the default data again even when this one
        // fails.
        System.setProperty(CongressApiServer.DATA_PROPERTY, "missing.json")
        try {
            val main = launchMain()
            main.tapMenu(4)
            val grid = main.page<CongresoProgramaActividadesFragment>(0)
            Host.waitFor { grid.findViewById<ProgressBar>(R.id.progressBar).visibility == View.GONE }
        } finally {
            System.clearProperty(CongressApiServer.DATA_PROPERTY)
        }
    }

    @Test
    fun programaPorDiaGroupsActivitiesUnderTheirDayAndOpensOne() {
        val main = launchMain()
        main.tapMenu(4)
        // The programme container holds the by-day fragment as a child; it is found among the
        // child fragments instead of through page, since no tab is turned.
        val porDia = main.section!!.childFragmentManager.fragments.filterIsInstance<CongresoProgramaPorDiaFragment>().single()
        val table = porDia.requireView().findViewById<TableLayout>(R.id.table_main)
        // Sixteen rows mix day headers with activity rows: row 0 heads Tuesday and rows 1 to 3 are
        // its activities, row 4 starts Wednesday and row 12 Friday; an activity row holds title,
        // category and time.
        Host.waitFor { table.childCount == 16 }
        val rows = table.rowTexts()
        assertEquals(listOf("Martes, 25 de Junio"), rows[0])
        assertEquals(listOf("Taller de ultrasonido obstétrico", "Talleres precongreso", "8:00hrs. - 13:00hrs."), rows[1])
        assertEquals(listOf("Miércoles, 26 de Junio"), rows[4])
        assertEquals(listOf("Viernes, 28 de Junio"), rows[12])
        table.getChildAt(1).performClick()
        val intent = main.started()
        assertEquals(ProgramCategoryItemViewActivity::class.java.name, intent.component!!.className)
        assertEquals(101, intent.getParcelableExtra<ActivityItem2>("activityItem")!!.id)
    }

    @Test
    fun homeButtonsOpenTheProgrammeAndTheResidentsAndSpecialEventsCategories() {
        val main = launchMain()
        // Residentes opens category 58 and the virtual venue button category 74, both on
        // ProgramCategoryItemsActivity; the programa button instead shows the programme container
        // in the main screen.
        for ((button, id) in listOf(R.id.residentes to 58, R.id.btnRecintoVirtual to 74)) {
            main.findViewById<View>(button).performClick()
            val intent = main.started()
            assertEquals(ProgramCategoryItemsActivity::class.java.name, intent.component!!.className)
            assertEquals(id, intent.getParcelableExtra<ProgramCat>("programCat")!!.id)
        }
        main.findViewById<View>(R.id.programa).performClick()
        idle()
        assertTrue(main.section is CongresoProgramaContainerFragment)
    }

    @Test
    fun categoryScreenListsDaysAndActivitiesInItsColour() {
        val main = launchMain()
        main.findViewById<View>(R.id.residentes).performClick()
        val category = open<ProgramCategoryItemsActivity>(main.started())
        val title = category.findViewById<TextView>(R.id.programCatTitle)
        assertEquals("Encuentro Regional de Residentes", title.text.toString())
        // The title is drawn in the category's colour, compared here as a signed ARGB int.
        assertEquals(0xffbfbb40.toInt(), title.currentTextColor)
        val table = category.findViewById<TableLayout>(R.id.table_main)
        // Four rows: a day header, its activity with title and time only, then the next day and
        // its activity, whose tap sends activity 109.
        Host.waitFor { table.childCount == 4 }
        val rows = table.rowTexts()
        assertEquals(listOf("Miércoles 26 de junio"), rows[0])
        assertEquals(listOf("Encuentro de residentes: casos clínicos", "16:00hrs. - 18:00hrs."), rows[1])
        assertEquals(listOf("Jueves 27 de junio"), rows[2])
        table.getChildAt(3).performClick()
        assertEquals(109, category.started().getParcelableExtra<ActivityItem2>("activityItem")!!.id)
    }

    @Test
    fun showActivityMessageShowsTheWelcomeAndViewProgramClosesIt() {
        val main = launchMain()
        main.findViewById<View>(R.id.residentes).performClick()
        val category = open<ProgramCategoryItemsActivity>(main.started())
        // showActivityMessage is called directly; the dialog is found through ShadowDialog as the
        // latest one created, and its viewProgram button dismisses it.
        category.showActivityMessage()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val web = org.robolectric.Shadows.shadowOf(dialog.findViewById<android.webkit.WebView>(R.id.fullDesc))
        assertTrue(web.lastLoadData.data.contains("Residentes de la Región 1"))
        dialog.findViewById<View>(R.id.viewProgram).performClick()
        assertTrue(!dialog.isShowing)
    }
}
