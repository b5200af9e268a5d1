/*
 * Robolectric tests of the activity-detail screen and the presentation screen it leads to.
 * detail() launches ProgramCategoryItemViewActivity with an ActivityItem2 under "activityItem".
 * presenting() launches the presentation activity with string extras and returns its controller so
 * a test can drive the lifecycle, while presentation() returns only the activity. The tests cover
 * bound texts, the presentations table that fills after a wait, agenda saving with its duplicate
 * warning, navigation intents, PDF versus other links, and the note cycle of add, update, share
 * and delete.
 */
package com.valtalia.iddeas

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TableLayout
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputEditText
import com.valtalia.iddeas.DB.MisCursosHandler
import com.valtalia.iddeas.DB.MisNotas
import com.valtalia.iddeas.model.ActivityItem2
import com.valtalia.iddeas.view.ProgramCategoryItemViewActivity
import com.valtalia.iddeas.view.ProgramCategoryItemViewPresentationActivity
import com.valtalia.iddeas.view.fragment.CongresoRecintoSalonFragment
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivityDetailTest {
    /**
     * Shared fixture with id 101 and an HTML description. The agenda and description checks below
     * depend on these values.
     */
    private val taller = ActivityItem2(101, "Talleres precongreso", "#ef6c00", "Reforma", "Taller de ultrasonido obstétrico",
        "2024-06-25T08:00:00", "2024-06-25T13:00:00", "<p>Práctica guiada de <b>ultrasonido</b>.</p>", "Casual", "", "", 101, "Junio", 62, null)

    /**
     * Runs before each test, so whatever Host.start prepares exists before any screen is built.
     */
    @Before
    fun host() = Host.start()

    /**
     * setup() drives the activity through create, start and resume before get() hands it over.
     */
    private fun detail(item: ActivityItem2 = taller): ProgramCategoryItemViewActivity =
        Robolectric.buildActivity(ProgramCategoryItemViewActivity::class.java,
            Intent().putExtra("activityItem", item)).setup().get()

    /**
     * Returns the ActivityController rather than the activity, so a test can pause, stop and
     * restart the screen. Ids travel as strings: "1001" here is the item the notes test later
     * reads back as 1001.
     */
    private fun presenting(pdf: String) = Robolectric.buildActivity(ProgramCategoryItemViewPresentationActivity::class.java,
        Intent().putExtra("itemId", "1001").putExtra("itemCatId", "101").putExtra("itemTitle", "Biometría fetal")
            .putExtra("itemDoctor", "Dra. Lucía Herrera").putExtra("itemPdf", pdf)).setup()

    private fun presentation(pdf: String) = presenting(pdf).get()

    @Test
    fun showsTheBoundActivityAndItsPresentations() {
        val screen = detail()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        assertEquals("Taller de ultrasonido obstétrico", text(R.id.programItemTitle))
        // Start and end fall on the same day, so the label shows the same date twice.
        assertEquals("Del Jun 25, 2024 al Jun 25, 2024", text(R.id.dateOfActivity))
        // HTML tags are stripped to plain text, and trim() removes any whitespace around the
        // result.
        assertEquals("Práctica guiada de ultrasonido.", text(R.id.programItemDescription).trim())
        // The stored room name is shown with a "Salón " prefix.
        assertEquals("Salón Reforma", text(R.id.programItemRoom))
        assertEquals("Casual", text(R.id.programItemDressCode))
        val table = screen.findViewById<TableLayout>(R.id.table_main)
        // The table fills after setup returns, so the test waits for exactly two rows before
        // reading them.
        Host.waitFor { table.childCount == 2 }
        // A row reads title, time span, speaker and link label, in that order.
        assertEquals(listOf("Biometría fetal", "08:00 - 09:30", "Dra. Lucía Herrera", "Ver presentación"), table.getChildAt(0).texts())
        // The click goes to the whole row, not just the link label, and must still open the
        // presentation.
        table.getChildAt(0).performClick()
        val intent = screen.started()
        assertEquals(ProgramCategoryItemViewPresentationActivity::class.java.name, intent.component!!.className)
        assertEquals("1001", intent.getStringExtra("itemId"))
        assertEquals("101", intent.getStringExtra("itemCatId"))
        assertEquals("https://media-host.example/ponencias/biometria-fetal.pdf", intent.getStringExtra("itemPdf"))
    }

    @Test
    fun aPresentationWithoutPdfHidesItsLinkAndOpensNothing() {
        // Activity 103 yields a single presentation row that has no PDF.
        val screen = detail(ActivityItem2(103, "Eventos especiales", "#d17a7a", "Foro COMEGO", "Ceremonia de inauguración",
            "2024-06-25T20:00:00", "2024-06-25T22:00:00", "", "Formal", "", "", 103, "Junio", 74, null))
        val table = screen.findViewById<TableLayout>(R.id.table_main)
        Host.waitFor { table.childCount == 1 }
        // GONE, not INVISIBLE: the missing link takes up no space.
        assertEquals(View.GONE, table.getChildAt(0).findViewById<View>(R.id.verPresentacion).visibility)
        table.getChildAt(0).performClick()
        // nextStartedActivity is null when nothing was started, so the row click must open
        // nothing.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun addToAgendaSavesOnceThenSaysItAlreadyExists() {
        val screen = detail()
        screen.findViewById<View>(R.id.addToMySchedule).performClick()
        assertEquals("¡Listo!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        // A count of 1 means exactly one stored row for the fixture's id 101.
        assertEquals(1, MisCursosHandler(screen).itemExists(101).count)
        // The second tap hits the duplicate check: a warning dialog replaces the success one and
        // the stored list stays at one item.
        screen.findViewById<View>(R.id.addToMySchedule).performClick()
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("¡Oops!", dialog.title.toString())
        assertEquals("Este elemento ya existe en tu agenda.", dialog.message.toString())
        assertEquals(1, MisCursosHandler(screen).getAllScheduleItems().size)
    }

    @Test
    fun verSalonesOpensTheRoomsScreen() {
        val screen = detail()
        screen.findViewById<View>(R.id.verSalones).performClick()
        val intent = screen.started()
        // The rooms screen is MainActivity, told which section to show through the "fragment"
        // extra.
        assertEquals("recintoSalon", intent.getStringExtra("fragment"))
        val main = open<MainActivity>(intent)
        idle()
        assertTrue(main.section is CongresoRecintoSalonFragment)
    }

    @Test
    fun aPdfPresentationLoadsInTheViewer() {
        val screen = presentation("https://media-host.example/ponencias/biometria-fetal.pdf")
        assertEquals("Biometría fetal", screen.findViewById<TextView>(R.id.presentationTitle).text.toString())
        assertEquals("Dra. Lucía Herrera", screen.findViewById<TextView>(R.id.presentationDoctor).text.toString())
        // The PDF address goes into an embedded document-viewer URL as a percent-encoded query
        // value, so ':' becomes %3A and '/' becomes %2F.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fmedia-host.example%2Fponencias%2Fbiometria-fetal.pdf",
            shadowOf(screen.findViewById<WebView>(R.id.presentationPDF)).lastLoadedUrl)
    }

    @Test
    fun anyOtherLinkPlaysInThePlayer() {
        // A link that is not a PDF, here one ending in .mp4, hides the web view and plays in the
        // PlayerView instead.
        val controller = presenting("http://localhost/ponencias/doppler.mp4")
        val screen = controller.get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.presentationPDF).visibility)
        val video = screen.findViewById<PlayerView>(R.id.videoPress)
        assertEquals(View.VISIBLE, video.visibility)
        assertEquals("http://localhost/ponencias/doppler.mp4",
            video.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Leaving the screen releases the player; coming back plays the video in a new one.
        val first = video.player
        controller.pause().stop().restart().resume()
        // Reference inequality (!==) proves a new player instance, not the old one resumed.
        assertTrue(video.player !== first)
        assertEquals("http://localhost/ponencias/doppler.mp4",
            video.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun notesAreAddedUpdatedSharedAndDeleted() {
        val screen = presentation("https://media-host.example/ponencias/biometria-fetal.pdf")
        val note = screen.findViewById<TextInputEditText>(R.id.miNotaDelTema)
        val notas = MisNotas(RuntimeEnvironment.getApplication())
        // Reads column 2 of the first row for note 1001, or null when the cursor has no row. Null
        // is what deleting must leave behind.
        fun saved() = notas.getNota(1001).run { if (moveToFirst()) getString(2) else null }
        note.setText("Revisar percentiles")
        // The first save shows the add toast. A second save for the same item shows the update
        // toast and replaces the stored text.
        screen.findViewById<View>(R.id.saveNote).performClick()
        assertEquals("Nota agregada", ShadowToast.getTextOfLatestToast())
        note.setText("Revisar percentiles y Doppler")
        screen.findViewById<View>(R.id.saveNote).performClick()
        assertEquals("Nota actualizada", ShadowToast.getTextOfLatestToast())
        assertEquals("Revisar percentiles y Doppler", saved())
        // A new presentation screen for the same item id shows the saved note even with a
        // different link, so notes are keyed by the item, not the file.
        assertEquals("Revisar percentiles y Doppler", presentation("x.pdf").findViewById<TextView>(R.id.miNotaDelTema).text.toString())
        screen.findViewById<View>(R.id.shareNote).performClick()
        val chooser = screen.started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Sharing wraps a send intent in a chooser, with the note carried as EXTRA_TEXT.
        assertEquals("Revisar percentiles y Doppler",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Deleting both empties the field and removes the stored note.
        screen.findViewById<View>(R.id.deleteNote).performClick()
        assertEquals("", note.text.toString())
        assertEquals(null, saved())
    }
}
