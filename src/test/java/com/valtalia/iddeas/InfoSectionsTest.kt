/*
 * Robolectric tests of the congress information sections in MainActivity. Each test launches the
 * main screen, opens a section from the drawer, a home button or a launch extra, and checks its
 * title, tabs and pager pages, then the intents that taps start. Pages are reached through page,
 * which turns the section's ViewPager and returns the view of the single child fragment of the
 * asked type, so a page's views can be read only after that call. WebView content is read from
 * Robolectric's shadow, which records the last loadData, loadDataWithBaseURL or loadUrl call
 * instead of rendering.
 */
package com.valtalia.iddeas

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TableLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valtalia.iddeas.view.RecintoSalonActivity
import com.valtalia.iddeas.view.SalonPDFActivity
import com.valtalia.iddeas.view.fragment.*
import me.relex.circleindicator.CircleIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InfoSectionsTest {
    private fun MainActivity.title() = findViewById<TextView>(R.id.sectionTitle).text.toString()
    private fun View.web(id: Int) = shadowOf(findViewById<WebView>(id))
    /**
     * Reads each tab's text from the TabLayout in the current section's view, in tab order; titles
     * on two lines carry a newline, as the expected lists show.
     */
    private fun tabTitles(main: MainActivity) = main.section!!.requireView().findViewById<TabLayout>(R.id.tabs)
        .let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    @Test
    fun comitesShowsThreeTabsOfHtmlLists() {
        val main = launchMain()
        // Drawer positions follow the drawer adapter's order, so reordering the menu changes which
        // section each index here opens.
        main.tapMenu(2)
        assertEquals("Comités", main.title())
        assertTrue(main.section is CongresoComitesFragment)
        assertEquals(listOf("Comité\nOrganizador", "Consejo\nDirectivo", "Historia"), tabTitles(main))
        // The comité pager has its own id, so page is told comiteViewPager instead of the default
        // viewpager; the list is checked as plain text, where a newline separates each name from
        // its role.
        val list = main.page<CongresoComiteOrganizadorFragment>(0, R.id.comiteViewPager).findViewById<TextView>(R.id.flasogFullDesc).text
        assertTrue(list.startsWith("Comité Ejecutivo") && list.contains("Dr. Anselmo Quiroga Villena\nPresidente Honorario"))
        assertTrue(main.page<CongresoComitesHistoriaFragment>(2, R.id.comiteViewPager).findViewById<TextView>(R.id.flasogFullDesc)
            .text.startsWith("Consejo Directivo 2023 - 2025"))
    }

    @Test
    fun eventoShowsFourPagesWithPhotoAndHtml() {
        val main = launchMain()
        main.tapMenu(3)
        assertEquals("Evento", main.title())
        assertEquals(4, tabTitles(main).size)
        // This page fills its WebView through loadData, so its content is in lastLoadData, while
        // page 3 uses loadDataWithBaseURL and is read from lastLoadDataWithBaseURL.
        val objetivo = main.page<CongresoEventoCRCFragment>(0).web(R.id.flasogFullDesc).lastLoadData
        assertTrue(objetivo.data.contains("Objetivo"))
        assertEquals("text/html; charset=utf-8", objetivo.mimeType)
        assertTrue(main.page<CongresoEventoPdteCRCFragment>(3).web(R.id.flasogFullDesc).lastLoadDataWithBaseURL.data
            .contains("Bienvenidos al 28 Congreso Regional COMEGO"))
    }

    /**
     * Each tab has a custom view whose icon is set as a background; the shadow's createdFromResId
     * tells which drawable resource it came from.
     */
    private fun icon(tabs: TabLayout, position: Int) =
        shadowOf(tabs.getTabAt(position)!!.customView!!.findViewById<View>(R.id.icon).background).createdFromResId

    @Test
    fun recintoTabsSwapTheirIconsAndTheVenueTabWorks() {
        val main = launchMain()
        main.findViewById<View>(R.id.btnSede).performClick()
        idle()
        assertTrue(main.section is CongresoRecintoFragment)
        val tabs = main.section!!.requireView().findViewById<TabLayout>(R.id.tabs)
        // The selected tab shows its _over drawable and a tab that loses selection goes back to
        // the plain one, so each select is followed by checks on both the old and the new tab.
        assertEquals(R.drawable.icon_congreso_recinto_cie_over, icon(tabs, 0))
        tabs.getTabAt(1)!!.select()
        assertEquals(R.drawable.icon_congreso_recinto_cie, icon(tabs, 0))
        assertEquals(R.drawable.icon_congreso_recinto_salones_over, icon(tabs, 1))
        tabs.getTabAt(2)!!.select()
        assertEquals(R.drawable.icon_congreso_recinto_salones, icon(tabs, 1))
        assertEquals(R.drawable.icon_congreso_recinto_expo_over, icon(tabs, 2))
        assertTrue(main.page<CongresoRecintoExpoComercialFragment>(2).texts().contains("Expo Comercial"))

        val venue = main.page<CongresoRecintoCIECWTCFragment>(0)
        val slider = venue.findViewById<ViewPager>(R.id.slider)
        assertEquals(5, slider.adapter!!.count)
        assertEquals(5, venue.findViewById<CircleIndicator>(R.id.indicator).childCount)
        // After three seconds of main-looper time the slider is expected to have moved one page,
        // from item 0 to item 1.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, slider.currentItem)
        venue.findViewById<View>(R.id.ubicacionPresencialMap).performClick()
        assertEquals("https://goo.gl/maps/QLwsgypJmGGpaJve7", main.started().dataString)
    }

    @Test
    fun salonesOpenThePdfForRoomsOneAndTwoAndTheFullPlanForOthers() {
        // The fragment extra recintoSalon makes MainActivity open on the room list without a
        // drawer tap.
        val main = launchMain(Intent().putExtra("fragment", "recintoSalon"))
        idle()
        val rooms = main.findViewById<RecyclerView>(R.id.salonRecyclerView)
        assertEquals(4, rooms.adapter!!.itemCount)
        // Row 1 starts SalonPDFActivity, while rows 0 and 2 pass a plan drawable's id, as text, in
        // fullMapImageUrl.
        rooms.tapRow(1)
        val pdf = main.started()
        assertEquals(SalonPDFActivity::class.java.name, pdf.component!!.className)
        assertEquals("https://docs.google.com/gview?embedded=true&url=",
            open<SalonPDFActivity>(pdf).findViewById<View>(R.id.trabajoEnPDF).let { shadowOf(it as WebView).lastLoadedUrl })
        rooms.tapRow(0)
        assertEquals(R.drawable.recinto_salon_plano_alta.toString(), main.started().getStringExtra("fullMapImageUrl"))
        rooms.tapRow(2)
        val plan = main.started()
        assertEquals(RecintoSalonActivity::class.java.name, plan.component!!.className)
        assertEquals(R.drawable.recinto_salon_plano_baja.toString(), plan.getStringExtra("fullMapImageUrl"))
        assertEquals("Plano Baja", open<RecintoSalonActivity>(plan).findViewById<TextView>(R.id.sectionTitle).text.toString())
    }

    @Test
    fun trabajosReglamentoAndPuntajeLoadTheirPages() {
        val main = launchMain()
        // Drawer positions 8, 13, 10 and 0 are used in turn; tapMenu binds a fresh holder for each
        // position, so the drawer never needs scrolling.
        main.tapMenu(8)
        assertEquals("Trabajos", main.title())
        assertEquals(listOf("Carteles\npresentación", "Carteles\nconcurso", "Videos\nConcurso", "Trabajos\nInv. Libres"), tabTitles(main))
        // Each PDF page loads its file through the Google Docs viewer, so every expected URL is
        // this prefix followed by the file's address.
        val viewer = "https://docs.google.com/gview?embedded=true&url="
        assertEquals(viewer + "https://media-host.example/media/trabajos/1-Carteles-Participacion.pdf",
            main.page<CongresoTrbajosCartelesParticipacionFragment>(0).web(R.id.trabajoEnPDF).lastLoadedUrl)
        assertEquals(viewer + "https://media-host.example/media/trabajos/3-Videos-Concurso.pdf",
            main.page<CongresoTrabajosVideosFragment>(2).web(R.id.trabajoEnPDF).lastLoadedUrl)
        assertEquals(viewer + "https://events-host.example/media/trabajos/5-Trabajos-Tesis.pdf",
            main.page<CongresoTrabajosTesisFragment>(3).web(R.id.trabajoEnPDF).lastLoadedUrl)
        main.tapMenu(13)
        assertEquals("Reglamento", main.title())
        assertEquals(viewer + "https://media-host.example/media/trabajos/Reglamento-71CMOG.pdf",
            main.section!!.requireView().web(R.id.trabajoEnPDF).lastLoadedUrl)
        main.tapMenu(10)
        assertEquals("Puntaje", main.title())
        assertTrue(main.section!!.requireView().web(R.id.flasogFullDesc).lastLoadDataWithBaseURL.data.contains("70% de asistencia"))
        main.tapMenu(0)
        // Position 0 returns to the home screen, where the puntaje button is expected to open the
        // same fragment as the drawer's Puntaje entry.
        main.findViewById<View>(R.id.puntaje).performClick()
        idle()
        assertTrue(main.section is CongresoPuntajeFragment)
    }

    @Test
    fun cdmxShowsTheCityHotelsAndPlacesWithTheirLinkRules() {
        val main = launchMain()
        main.tapMenu(14)
        assertEquals("CDMX", main.title())
        val city = main.page<CongresoCDMXFragment>(0).web(R.id.fullDesc).lastLoadData
        assertTrue(city.data.contains("Ciudad de México"))
        assertEquals("text/html; charset=utf-8", city.mimeType)
        // Hotel rows mix two header rows with hotel rows: rows 0 and 3 are headers with one text
        // each, so hotels in agreement sit at rows 1 and 2 and nearby hotels at rows 4 to 8.
        val hotels = main.page<CongresoCDMXHotelesFragment>(1).findViewById<TableLayout>(R.id.table_main).rows()
        assertEquals(listOf("HOTELES EN CONVENIO"), hotels[0].texts())
        assertEquals("Holiday Inn Express WTC CDMX", hotels[1].texts()[0])
        assertEquals(listOf("HOTELES CERCANOS"), hotels[3].texts())
        assertEquals(9, hotels.size)
        // The agreement hotel in row 1 shows the booking button and the nearby one in row 4 hides
        // it; booking opens the event's lodging page and irASitio opens the hotel's own site.
        assertEquals(View.VISIBLE, hotels[1].findViewById<View>(R.id.reservAqui).visibility)
        assertEquals(View.GONE, hotels[4].findViewById<View>(R.id.reservAqui).visibility)
        hotels[1].findViewById<View>(R.id.reservAqui).performClick()
        assertEquals("http://www.event-host.example/regional/index.php/hospedaje", main.started().dataString)
        hotels[4].findViewById<View>(R.id.irASitio).performClick()
        assertEquals("https://www.isaayahotelboutique.mx/", main.started().dataString)

        // Places reuse the row layout with the booking button hidden on all eleven rows;
        // textLocation opens a map and irASitio the place's site, and row 8 has no irASitio button
        // shown.
        val places = main.page<CongresoCDMXLugaresFragment>(2).findViewById<TableLayout>(R.id.table_main).rows()
        assertEquals(11, places.size)
        assertTrue(places.all { it.findViewById<View>(R.id.reservAqui).visibility == View.GONE })
        places[0].findViewById<View>(R.id.textLocation).performClick()
        assertTrue(main.started().dataString!!.startsWith("https://www.google.com.mx/maps/place/Bosque+de+Chapultepec"))
        places[4].findViewById<View>(R.id.irASitio).performClick()
        assertEquals("http://www.mna.inah.gob.mx", main.started().dataString)
        places[0].findViewById<View>(R.id.irASitio).performClick()
        assertEquals("http://www.chapultepec.com.mx/index.asp", main.started().dataString)
        assertEquals(View.GONE, places[8].findViewById<View>(R.id.irASitio).visibility)
    }
}
