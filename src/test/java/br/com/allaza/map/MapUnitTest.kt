/*
 * Tests the unit map screen, opened through MapUnitManager from a host activity after a
 * TestBackend login. Each test waits for the asynchronous map and the unit dialog before it acts.
 * The dialog fragment, found by the tag "UnitDialog", supplies the session's units. Picking a row
 * must move the screen's unit, camera and navigation intent to that unit, and this must still work
 * after the activity is recreated.
 */
package br.com.allaza.map

import android.app.Application
import android.content.Intent
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import br.com.allaza.map.ui.UnitDialog
import br.com.allaza.map.ui.UnitMapActivity
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapUnitTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @After
    fun close() = Screens.closeAll()

    /** Logs in and opens the map as the app does, from a running activity. */
    private fun open(): UnitMapActivity {
        // The login has to come first, because the map screen loads the session's units.
        TestBackend.login(context)
        val host = Screens.host()
        MapUnitManager.start(host)
        // Returns the activity the host launched, so tests work on the screen the manager opened.
        return Screens.started(host)
    }

    /** The rows of the unit dialog the screen shows, once its three units are laid out. */
    private fun unitRows(screen: UnitMapActivity): RecyclerView {
        // The dialog's view is created asynchronously, so it is awaited before its list is read.
        TestBackend.waitUntil { screen.supportFragmentManager.findFragmentByTag("UnitDialog")?.view != null }
        val rows = (screen.supportFragmentManager.findFragmentByTag("UnitDialog") as UnitDialog).requireView()
            .findViewById<RecyclerView>(R.id.rvModalities)
        // Rows are laid out asynchronously, so three child views are awaited before any is
        // clicked.
        TestBackend.waitUntil { rows.childCount == 3 }
        return rows
    }

    @Test
    fun myUnitOnTheMapThenAnotherUnitOfTheSessionAndTheWayThere() {
        val screen = open()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        // getMapAsync delivers the GoogleMap through a callback, and the test keeps it to read the
        // camera.
        var map: GoogleMap? = null
        (screen.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        val navigate = screen.findViewById<Button>(R.id.btnNavigate)
        // The navigate button is enabled once a unit is loaded, so both conditions together mean
        // the screen is ready.
        TestBackend.waitUntil { navigate.isEnabled && map != null }
        assertEquals("CIA CENTRO", text(R.id.tvUnit))
        assertEquals("Sábado: 08:00 - 18:00", text(R.id.tvSaturdayDay))
        assertEquals(-23.5614, map!!.cameraPosition.target.latitude, 1e-9)

        screen.findViewById<Button>(R.id.btnDialog).performClick()
        val rows = unitRows(screen)
        val names = (0 until 3).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
        assertEquals(listOf("CIA CENTRO", "CIA NORTE", "CIA JARDINS"), names)
        // The second row, CIA NORTE, must become the screen's unit and move the camera.
        rows.getChildAt(1).performClick()

        assertEquals("CIA NORTE", text(R.id.tvUnit))
        assertEquals(-23.5022, map!!.cameraPosition.target.latitude, 1e-9)
        navigate.performClick()
        val maps = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // The geo URI carries the chosen unit's latitude and longitude. Anything after '?' is left
        // out of the comparison.
        assertEquals("geo:-23.5022,-46.6252", maps.data.toString().substringBefore('?'))
    }

    @Test
    fun aUnitPickedInTheDialogKeptThroughARecreationStillShowsOnTheScreen() {
        val before = open()
        before.findViewById<Button>(R.id.btnDialog).performClick()
        TestBackend.waitUntil { before.supportFragmentManager.findFragmentByTag("UnitDialog") != null }
        // Recreation happens while the dialog is open. The dialog shown on the new activity must
        // still update that activity.
        val screen = Screens.open.last().recreate().get() as UnitMapActivity
        unitRows(screen).getChildAt(1).performClick()
        assertEquals("CIA NORTE", screen.findViewById<TextView>(R.id.tvUnit).text.toString())
    }
}
