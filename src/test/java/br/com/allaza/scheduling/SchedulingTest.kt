/*
 * Covers the scheduling screen that SchedulingManager.startScheduling opens, with a login and a
 * rebuilt Koin before each test. The tests cover booked sessions, cancelling, booking a free slot,
 * a unit the backend doesn't know, the reminder switch and the alert time. Bookings and alert
 * settings are prepared through the app's own API and ScheduleRepository, outside the screen.
 * Results are checked on screen, by walking the view tree for texts, and in the backend's store
 * for person 1001. Two tests drive ScheduleViewModel from Koin directly; this relies on each test
 * getting its own Koin context.
 */
package br.com.allaza.scheduling

import android.app.AlertDialog
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.scheduling.data.model.Scheduled
import br.com.allaza.scheduling.data.network.ScheduleApiBuilder
import br.com.allaza.scheduling.data.repository.ScheduleRepository
import br.com.allaza.scheduling.di.ScheduleKoinInjector
import br.com.allaza.scheduling.ui.SchedulingActivity
import br.com.allaza.scheduling.viewmodel.ScheduleViewModel
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchedulingTest {

    @After
    fun close() = Screens.closeAll()

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Built lazily, so the first use comes after setUp has logged in and restarted Koin.
     */
    private val api by lazy { ScheduleApiBuilder.buildApi(context) }
    private lateinit var screen: SchedulingActivity

    @Before
    fun setUp() {
        TestBackend.login(context)
        GlobalContext.stopKoin() // Koin afresh per test: its singles hold this test's Application and session
        Foundation.init(context)
        ScheduleKoinInjector().inject(context)
    }

    private fun open() {
        val host = Screens.host()
        SchedulingManager.startScheduling(host)
        // The intent the host started is used to build SchedulingActivity, so the activity gets
        // the same extras; adding it to Screens.open lets closeAll end it.
        val intent = shadowOf(host).nextStartedActivity
        screen = Robolectric.buildActivity(SchedulingActivity::class.java, intent).setup().also { Screens.open += it }.get()
    }

    /**
     * Collects the text of every TextView depth-first, hidden ones included, and shows matches
     * against all of them.
     */
    private fun texts(v: View = screen.window.decorView): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search that returns the first view in tree order matching the predicate, the
     * root included, or null.
     */
    private fun find(v: View = screen.window.decorView, match: (View) -> Boolean): View? =
        if (match(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun <T : View> view(id: Int): T = screen.findViewById(id)

    private fun shows(text: String) = texts().any { it.contains(text) }

    private fun destination() = (screen.supportFragmentManager.fragments.first() as NavHostFragment)
        .navController.currentDestination?.id

    private fun confirmDialog() {
        // The latest dialog must be an AlertDialog, or the cast fails.
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun bookings() = TestBackend.server.store().personData(1001).getAsJsonArray("agendamentos").map { it as JsonObject }

    private fun config() = TestBackend.server.store().findPerson(1001).getAsJsonObject("configuracoesapp")

    /** A free slot of the unit, booked for the session's person through the app's API. */
    private fun bookFreeSlot(service: String): Scheduled {
        // Takes the first free slot for the given service at unit 1 for the session's person.
        val slot = api.requestAvailableExercises(1, CiaSessionManager.session!!.people!!.id).blockingGet()
            .response!!.message!!.exercises!!.first { it.service == service }
        // Books that slot with the action string marca; the returned object is the free-slot entry
        // read before the booking.
        api.requestScheduleActivity(1, CiaSessionManager.session!!.people!!.id, slot.id!!, "marca").blockingGet()
        return slot
    }

    /** Alerts as stored by the app's repository: on/off and minutes before. */
    private fun alerts(on: String, minutes: String) = ScheduleRepository(api, context).run {
        // Stores the on/off flag and the minutes for unit 1 and person 1001, blocking until each
        // call finishes.
        requestRegisterNotifications(1, 1001, on).blockingGet()
        requestTimerNotification(1, 1001, minutes).blockingGet()
    }

    @Test
    fun showsBookedSessionsAndHistory() {
        bookFreeSlot("NUTRICIONISTA")
        open()
        TestBackend.waitUntil { shows("NUTRICIONISTA") && shows("05/12/2024 - QUI") }
        assertTrue(shows("DRA. PAULA ALVES"))
        assertEquals(View.VISIBLE, view<View>(R.id.ctHistory).visibility)
    }

    @Test
    fun cancelsABookedSession() {
        val slot = bookFreeSlot("AVALIAÇÃO FÍSICA")
        // A lambda, so each poll searches again: it finds the delete button whose parent row shows
        // the slot's date, hour and service.
        val row = { find { it.id == R.id.btnDelete && texts(it.parent as View).containsAll(listOf(slot.date, slot.hour, slot.service)) } }
        open()
        TestBackend.waitUntil { row() != null }
        row()!!.performClick()
        confirmDialog()
        // Done only when the booking is gone from the store and its row is gone from the screen.
        TestBackend.waitUntil { bookings().none { it["id"].asLong == slot.id } && row() == null }
    }

    @Test
    fun choosesAServiceThenAFreeSlotAndBooksIt() {
        open()
        view<View>(R.id.btnAddSchedule).performClick()
        TestBackend.waitUntil { shows("PERSONAL TRAINER") }
        (find { it is TextView && it.text == "PERSONAL TRAINER" }!!.parent as View).performClick()
        TestBackend.waitUntil { destination() == R.id.availableExerciseFragment && shows("RAFAEL COSTA") }
        // Reads the first slot's hour before clicking it, so the matching booking can be found in
        // the store afterwards.
        val hour = (find { it.id == R.id.tvHour } as TextView).text.toString()
        (find { it.id == R.id.tvHour }!!.parent as View).performClick()
        confirmDialog()
        TestBackend.waitUntil { bookings().any { it["servico"].asString == "PERSONAL TRAINER" && it["hora"].asString == hour } }
        // After booking, navigation must return to the booked list, which now shows the service.
        TestBackend.waitUntil { destination() == R.id.schedulersFragment && shows("PERSONAL TRAINER") }
    }

    @Test
    fun saysSoWhenTheServicesCannotBeLoaded() {
        // A unit the stand-in doesn't know: of this screen's calls only the free slots read the unit.
        CiaSessionManager.registerUnit(context, Gson().fromJson("{\"id\":99}", GymLocality::class.java), true)
        open()
        view<View>(R.id.btnAddSchedule).performClick()
        TestBackend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The screen must stay on exerciseFragment and show the backend's error message in a
        // dialog.
        assertEquals(R.id.exerciseFragment, destination())
        assertEquals("Unidade não encontrada", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun turnsRemindersOff() {
        alerts("S", "60")
        open()
        val switch = view<SwitchCompat>(R.id.switchNotification)
        assertTrue(switch.isChecked)
        switch.performClick()
        // Switching reminders off must store N and disable the increase button; the next line
        // checks the decrease button too.
        TestBackend.waitUntil { config()["app_parnotificacoes"].asString == "N" && !view<View>(R.id.btnIncrise).isEnabled }
        assertFalse(view<View>(R.id.btnDecrise).isEnabled)
    }

    @Test
    fun changesTheAlertTime() {
        alerts("S", "60")
        open()
        assertEquals("60", view<TextView>(R.id.tvTime).text.toString())
        view<View>(R.id.btnIncrise).performClick()
        // One increase step goes from 60 to 90, both in the stored config and in tvTime.
        TestBackend.waitUntil { config()["app_parhoraalerta"].asString == "90" && view<TextView>(R.id.tvTime).text == "90" }
        TestBackend.waitUntil { view<View>(R.id.progressIndicator).visibility == View.GONE }
        // ctHistory must still be visible once the progress indicator is gone.
        assertEquals(View.VISIBLE, view<View>(R.id.ctHistory).visibility)
    }

    @Test
    fun turningRemindersOnRegistersThisDeviceForPush() {
        alerts("N", "60")
        open()
        view<View>(R.id.switchNotification).performClick()
        val token = FirebaseMessaging.getInstance().token.result
        // After the switch is turned on, the backend must record this device's Firebase token as
        // person 1001's device.
        TestBackend.waitUntil { TestBackend.server.store().device(1001) == token }
        assertEquals("S", config()["app_parnotificacoes"].asString)
    }

    @Test
    fun aSlotBookedByAnotherPersonLeavesTheFreeList() {
        // Another person books a slot first, then the session switches back to person 1001.
        TestBackend.login(context, "bruno.lima@example.com", "bruno123")
        val taken = bookFreeSlot("AVALIAÇÃO FÍSICA").id
        TestBackend.login(context)
        val viewModel = GlobalContext.get().get<ScheduleViewModel>()
        // Requests the free slots for the service through the ViewModel instead of the screen.
        viewModel.requestExercises("AVALIAÇÃO FÍSICA")
        TestBackend.waitUntil { viewModel.exercisesListData.value?.data != null }
        val free = viewModel.exercisesListData.value!!.data!!
        assertTrue(free.isNotEmpty() && free.all { it.service == "AVALIAÇÃO FÍSICA" })
        // None of the listed free slots may be the one the other person booked.
        assertTrue(free.none { it.id == taken })
    }

    @Test
    fun alertTimeStopsAtItsBounds() {
        // At 120 minutes the increase button is disabled and the decrease button is enabled.
        alerts("S", "120")
        open()
        assertFalse(view<View>(R.id.btnIncrise).isEnabled)
        assertTrue(view<View>(R.id.btnDecrise).isEnabled)
        val viewModel = GlobalContext.get().get<ScheduleViewModel>()
        // increase must leave the timer at 120, the upper bound.
        viewModel.increase()
        assertEquals(120, viewModel.timerData.value!!.timer)
        // Stores 15, then clears the ViewModel's timer; a decrease must then leave it at 15, the
        // lower bound.
        alerts("S", "15")
        viewModel.clearTimerData()
        viewModel.decrease()
        assertEquals(15, viewModel.timerData.value!!.timer)
        TestBackend.waitUntil { !view<View>(R.id.btnDecrise).isEnabled && view<View>(R.id.btnIncrise).isEnabled }
        // The stored value must still be 15 after the decrease.
        assertEquals("15", config()["app_parhoraalerta"].asString)
    }
}
