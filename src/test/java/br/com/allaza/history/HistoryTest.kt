/*
 * Drives the history screens through HistoryManager for the test backend's logged-in person: the
 * activity list with its modality filter, and the physical evaluation screen with its report. Each
 * test starts from a host activity supplied by Screens and finds the activity it started. It then
 * reads RecyclerView rows and dialog lists. The helpers texts and pick tie each read to a wait on
 * the row count, so assertions run only once the expected rows are bound. Screens.closeAll after
 * each test ends the screens it opened.
 */
package br.com.allaza.history

import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.history.di.HistoryKoinInjector
import br.com.allaza.history.ui.HistoryActivity
import br.com.allaza.history.ui.PhysicalEvaluationActivity
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun session() {
        // Koin is set up once per process: the first test initialises Foundation and the history
        // module, and later tests find koinApplication set and skip this block.
        if (CiaKoinContext.koinApplication == null) {
            Foundation.init(context)
            HistoryKoinInjector().inject(context)
        }
        // Login runs before every test and after the injection, so each screen opens with a
        // session.
        TestBackend.login(context)
    }

    @After
    fun close() = Screens.closeAll()

    /**
     * Waits for exactly count attached children, then reads the TextView with the given id from
     * each child in child order. The result is in screen order, top to bottom, covering only the
     * rows currently laid out.
     */
    private fun RecyclerView.texts(count: Int, id: Int): List<String> {
        TestBackend.waitUntil { childCount == count }
        return (0 until count).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** Opens the filter (or evaluation) dialog with the button and picks the row named [name]. */
    private fun pick(button: View, name: String, rows: Int): List<String> {
        button.performClick()
        // The dialog is looked up again on each poll because getLatestDialog can be null until the
        // click has produced a dialog; the list counts as ready once rvModalities exists in it.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvModalities) != null }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvModalities)
        val names = list.texts(rows, R.id.tvModality)
        // If name is not among the rows, indexOf gives -1, getChildAt returns null, and the click
        // fails.
        list.getChildAt(names.indexOf(name)).performClick()
        return names
    }

    private fun openHistory(): RecyclerView {
        val host = Screens.host()
        HistoryManager.start(host)
        return Screens.started<HistoryActivity>(host).findViewById(R.id.rvHistory)
    }

    @Test
    fun myActivityHistoryNewestFirstWithZoneBarsForMonitoredOnes() {
        val rows = openHistory()
        assertEquals(listOf("SPINNING", "ZUMBA"), rows.texts(2, R.id.tvModality))
        val zumba = rows.getChildAt(1)
        assertEquals("500 kCal", zumba.findViewById<TextView>(R.id.tvCalories).text.toString())
        assertEquals("60 min", zumba.findViewById<TextView>(R.id.tvTimer).text.toString())
        // Date, hour and weekday come from three separate views; they are joined with spaces so
        // one assertion covers all three.
        assertEquals("07/01/2025 09:00 TER", listOf(R.id.tvDate, R.id.tvHour, R.id.tvDay).joinToString(" ") { zumba.findViewById<TextView>(it).text })
        // Only the second row shows the lnProgress bar, which separates the monitored activity
        // from the other one.
        assertEquals(View.VISIBLE, zumba.findViewById<View>(R.id.lnProgress).visibility)
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.lnProgress).visibility)
    }

    @Test
    fun theFilterKeepsOneModalityAndAllBringsEveryRowBack() {
        val rows = openHistory()
        // Called only to wait until both rows are bound before the filter button is used.
        rows.texts(2, R.id.tvModality)
        val filter = rows.rootView.findViewById<Button>(R.id.btnFilter)
        // The filter dialog lists TODAS first, then the modalities in row order. Picking ZUMBA
        // leaves one row, and picking TODAS afterwards brings both rows back.
        assertEquals(listOf("TODAS", "SPINNING", "ZUMBA"), pick(filter, "ZUMBA", 3))
        assertEquals(listOf("ZUMBA"), rows.texts(1, R.id.tvModality))
        pick(filter, "TODAS", 3)
        assertEquals(listOf("SPINNING", "ZUMBA"), rows.texts(2, R.id.tvModality))
    }

    @Test
    fun myPhysicalEvaluationsThenOneEvaluationsReport() {
        val host = Screens.host()
        HistoryManager.startEvaluation(host)
        val screen = Screens.started<PhysicalEvaluationActivity>(host)
        val empty = screen.findViewById<View>(R.id.tvEmptState)
        // The empty state is visible first, before any evaluation is chosen.
        TestBackend.waitUntil { empty.visibility == View.VISIBLE }

        // Evaluations are listed newest first; picking the second one must fill and show the
        // container.
        assertEquals(listOf("10/01/25 07:45", "05/12/24 08:30", "10/09/24 07:45", "05/06/24 08:30"),
            pick(screen.findViewById(R.id.btnPrevious), "05/12/24 08:30", 4))
        TestBackend.waitUntil { screen.findViewById<View>(R.id.container).visibility == View.VISIBLE }
        assertEquals("05/12/24 08:30", screen.findViewById<TextView>(R.id.tvDate).text.toString())
        // The report is the last HTML handed to the WebView through loadDataWithBaseURL; the
        // assertion message prints the whole report if the check fails.
        val report = shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data
        assertTrue(report, report.contains("Peso: 69,0 kg"))
        // Once an evaluation is picked, the empty state is hidden again.
        assertEquals(View.GONE, empty.visibility)
    }
}
