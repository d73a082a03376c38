/*
 * End-to-end checks of the CiaBeat flows against TestBackend: dashboard lists, intro pager, device
 * and activity pickers, weight form, joining a class, a recorded workout, belt reconnection,
 * result sharing and history. Each test opens the activity through openCiaBeat and drives it with
 * clicks, tick and BeltHost events. It then waits with TestBackend.waitUntil for views filled from
 * the network before asserting on both the screen and the JSON the backend stored. tearDown
 * removes the belt's links, closes the screens and resets shared static state so the tests stay
 * independent.
 */
package br.com.allaza.beat

import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.allaza.beat.data.domain.CiaBeatBluetoothDevice
import br.com.allaza.beat.data.local.CiaBeatPreferences
import br.com.allaza.beat.data.model.CiaBeatModality
import br.com.allaza.beat.ui.CIaBeatResumeFragment
import br.com.allaza.beat.ui.CiaBeatActivity
import br.com.allaza.beat.ui.onboarding.CiaBeatIntroActivity
import br.com.allaza.beat.viewmodel.CiaBeatViewModel
import br.com.allaza.core.data.model.CiaCookies
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CiaBeatJobsTest {

    /** The session manager's cookies are static: forgotten here, so no later test is logged in. */
    @After
    fun tearDown() {
        // Disconnects every GATT before the screens close, for the reason given on takeOff.
        BeltHost().takeOff()
        Screens.closeAll()
        // Removes the computation scheduler handler that openCiaBeat installed.
        RxJavaPlugins.reset()
        CiaSessionManager.registerCookies(app, CiaCookies(ArrayList()), false)
    }

    /**
     * Reads a text view of one list row, after waiting until the adapter holds that position.
     */
    private fun RecyclerView.row(position: Int, id: Int): String {
        TestBackend.waitUntil { (adapter?.itemCount ?: 0) > position }
        // Robolectric does no layout pass on its own, so a manual measure and layout into a 1080
        // by 4000 box creates the view holders. findViewHolderForAdapterPosition returns null for
        // rows never laid out, which the !! turns into a test failure.
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    private fun CiaBeatActivity.dashboardLoaded() =
        TestBackend.waitUntil { (findViewById<RecyclerView>(R.id.rvHistory).adapter?.itemCount ?: 0) > 0 }

    /**
     * The workouts the backend stored for that person, used to check what the app sent.
     */
    private fun workouts(personId: Int) = TestBackend.server.store().personData(personId).getAsJsonArray("ciabeat_treinos")

    @Test
    fun dashboardShowsWeeklyPointsSummaryAndLastWorkouts() {
        val a = openCiaBeat()
        a.dashboardLoaded()
        // Ana's newest workout (seeded): MUAY THAI, 50 min, points from its zone minutes.
        assertEquals("MUAY THAI", a.findViewById<RecyclerView>(R.id.rvHistory).row(0, R.id.tvName))
        // Expected points and calories of the seeded newest workout; contains allows other text
        // around them in the description.
        assertTrue(a.findViewById<RecyclerView>(R.id.rvHistory).row(0, R.id.tvDescription).contains("158 pts - 486 kCal"))
        assertEquals("Último treino", a.findViewById<RecyclerView>(R.id.rvResume).row(0, R.id.tvTitle))
        assertEquals("00:50:00", a.findViewById<RecyclerView>(R.id.rvResume).row(0, R.id.tvTime))
        assertEquals("Esta semana", a.findViewById<RecyclerView>(R.id.rvWeek).row(0, R.id.tvTitle))
    }

    @Test
    fun firstVisitOpensTheIntroWhichPagesToStart() {
        val a = openCiaBeat(introSeen = false)
        // With the intro not yet seen, opening CiaBeat starts the intro activity, which the test
        // then builds by hand from that intent.
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(CiaBeatIntroActivity::class.java.name, intent.component?.className)
        val intro = Robolectric.buildActivity(CiaBeatIntroActivity::class.java, intent).setup().get()
        // Five Next clicks reach the last page, where the button reads "Começar"; the sixth click
        // finishes the intro.
        repeat(5) { intro.click(R.id.btnNext) }
        assertEquals("Começar", intro.text(R.id.btnNext))
        intro.click(R.id.btnNext)
        assertTrue(intro.isFinishing)
        // The helper button reopens the intro even after the first access has been used up.
        a.click(R.id.btnHelper)
        assertEquals(CiaBeatIntroActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun choosesTheHeartRateMonitorFoundByTheScan() {
        // Advertised before opening, so the scan finds the belt at once; the belt is expected at
        // row 1 of the device list.
        val belt = BeltHost().apply { advertise() }
        val a = openCiaBeat()
        a.click(R.id.btnTraining)
        a.click(R.id.btnDevice)
        val list = a.findViewById<RecyclerView>(R.id.rvDevices)
        assertEquals("Polar H10 7A2F", list.row(1, R.id.tvName))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        a.click(R.id.btnConfirm)
        assertEquals("Polar H10 7A2F", a.text(R.id.tvDevice))
        // The choice is saved as the monitor in CiaBeatPreferences, keyed by the belt's address.
        assertEquals(belt.belt.address(), CiaBeatPreferences(app).getMonitor()?.address)
    }

    @Test
    fun choosesTheActivityOfAFreeWorkoutBySearching() {
        val a = openCiaBeat()
        a.dashboardLoaded()
        a.click(R.id.btnTraining)
        a.click(R.id.btnActivity)
        // Typing "zum" filters the activity search down to a single entry, ZUMBA.
        a.findViewById<EditText>(br.com.allaza.search.R.id.searchEditText).setText("zum")
        idle()
        val list = a.findViewById<RecyclerView>(br.com.allaza.search.R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        // Called only for its wait and layout, so the view holder exists before the click.
        list.row(0, br.com.allaza.search.R.id.textView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        a.click(R.id.btnConfirm)
        assertEquals("ZUMBA", a.text(R.id.tvActivity))
    }

    @Test
    fun changesTheWeightUsedForCalories() {
        val a = openCiaBeat()
        a.click(R.id.btnTraining)
        a.click(R.id.btnWeight)
        val form = a.screen().parentFragmentManager.findFragmentByTag("DialogForm - showWeightDialog") as DialogFragment
        // "725" is typed without a decimal point and comes back as 72.5 kg, both on screen and in
        // person 1001's stored peso.
        form.requireView().findViewById<EditText>(R.id.edtText).setText("725")
        // The form acts on the text only after the virtual clock moves, so tick(1) comes before
        // the Continue click.
        tick(1)
        form.requireView().findViewById<TextView>(R.id.btnContinue).performClick()
        TestBackend.waitUntil { a.text(R.id.tvWeight) == "72.5 kg" }
        assertEquals(72.5, TestBackend.server.store().findPerson(1001).get("peso").asDouble, 0.0)
    }

    @Test
    fun joinsAClassByItsCodeAndStartsItsWorkoutWithTheSavedBelt() {
        val belt = BeltHost()
        val a = openCiaBeat()
        // The saved belt is set after opening and before the class workout starts; starting then
        // opens one GATT to it.
        CiaBeatPreferences(app).setMonitor(CiaBeatBluetoothDevice(belt.belt.name(), belt.belt.address()))
        a.click(R.id.btnCiaBeatClass)
        a.findViewById<EditText>(R.id.edtCode).setText("51720")
        // The code lookup runs once the clock advances. The test then waits until person 1001 is
        // listed among the participants of unit 1's second stored class.
        tick(1)
        val participants = { TestBackend.server.store().unitData(1).getAsJsonArray("ciabeat_aulas")[1].asJsonObject.getAsJsonArray("participantes") }
        TestBackend.waitUntil { participants().any { it.asInt == 1001 } }
        assertTrue(a.findViewById<TextView>(R.id.btnStart).isEnabled)
        // Start is clicked only after the view model's class data reaches SUCCESS.
        TestBackend.waitUntil { ViewModelProvider(a)[CiaBeatViewModel::class.java].ciaBeatClassData.value?.status == ViewState.Status.SUCCESS }
        a.click(R.id.btnStart)
        assertEquals(1, belt.gatts.size)
        assertEquals("MUAY THAI", a.text(R.id.tvZone))
    }

    @Test
    fun recordsAWorkoutFedByTheBeltAndSendsIt() {
        val belt = BeltHost()
        val a = openCiaBeat("bruno.lima@example.com", "bruno123")
        CiaBeatPreferences(app).setMonitor(CiaBeatBluetoothDevice(belt.belt.name(), belt.belt.address()))
        CiaBeatPreferences(app).setTraining(CiaBeatModality(101, "SPINNING"))
        a.click(R.id.btnTraining)
        a.click(R.id.btnStart)
        // Starting opens exactly one GATT to the saved belt; connect and beat then feed a 140 bpm
        // reading through it.
        assertEquals(1, belt.gatts.size)
        belt.connect()
        belt.beat(140)
        assertEquals("140", a.text(R.id.tvBPM))
        tick(60)
        // 60 s in the yellow zone (131-149 bpm) at 3 points a minute; 140 of a maximum of 186.
        assertEquals("3 pts", a.text(R.id.tvPoints))
        assertEquals("75%", a.text(R.id.tvProgress))
        // The timer shows one second more than the 60 that were ticked.
        assertEquals("00:01:01", a.text(R.id.tvTimer))
        a.click(R.id.btnPause)
        // While paused, 30 more seconds of clock leave the timer at 00:01:01; the second click on
        // btnPause resumes.
        tick(30)
        assertEquals("00:01:01", a.text(R.id.tvTimer))
        a.click(R.id.btnPause)
        tick(250)
        a.click(R.id.btnFinish)
        // Finishing asks for confirmation; the positive button sends the workout and moves to the
        // result screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestBackend.waitUntil { a.screen() is CIaBeatResumeFragment }
        val sent = workouts(1002).last().asJsonObject
        assertEquals(101, sent.get("modalidade_id").asInt)
        assertEquals(140, sent.get("frequencia_maxima").asInt)
        assertEquals(sent.get("calorias_queimadas").asString, a.text(R.id.tvCalories))
        val secs = sent.get("duracao").asInt
        // The stored duration in seconds, formatted as HH:MM:SS, must equal the result timer; for
        // example 371 s gives 00:06:11.
        assertEquals(String.format("%02d:%02d:%02d", secs / 3600, secs % 3600 / 60, secs % 60), a.text(R.id.tvTimer))
    }

    @Test
    fun offersToReconnectWhenTheBeltDrops() {
        val belt = BeltHost()
        val a = openCiaBeat("bruno.lima@example.com", "bruno123")
        CiaBeatPreferences(app).setMonitor(CiaBeatBluetoothDevice(belt.belt.name(), belt.belt.address()))
        CiaBeatPreferences(app).setTraining(CiaBeatModality(102, "ZUMBA"))
        a.click(R.id.btnTraining)
        a.click(R.id.btnStart)
        belt.connect()
        belt.beat(120)
        // Dropping the link brings up a dialog whose message mentions the interruption.
        belt.drop()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(dialog).message.contains("interrompida"))
        // Its negative button reconnects, which opens a second GATT; later belt events go to that
        // newest one.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(2, belt.gatts.size)
        belt.connect()
        belt.beat(160)
        // The reading sent after reconnection reaches the screen, so the workout is listening on
        // the new link.
        assertEquals("160", a.text(R.id.tvBPM))
    }

    @Test
    fun showsAWorkoutResultAndSharesIt() {
        val a = openCiaBeat()
        a.dashboardLoaded()
        a.findViewById<RecyclerView>(R.id.rvHistory).row(0, R.id.tvName)
        a.findViewById<RecyclerView>(R.id.rvHistory).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("00:50:00", a.text(R.id.tvTimer))
        // Opening the newest history row shows its result: 50 minutes, 158 points and 486 kcal.
        assertEquals("158", a.text(R.id.tvPoint))
        assertEquals("486", a.text(R.id.tvCalories))
        a.click(R.id.btnShare)
        // The chooser starts only after the clock moves and the background work finishes, hence
        // tick(1) and the wait.
        tick(1)
        TestBackend.waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).nextStartedActivity.action)
    }

    @Test
    fun listsTheWholeWorkoutHistory() {
        val a = openCiaBeat()
        a.dashboardLoaded()
        a.click(R.id.seeMore)
        val list = a.findViewById<RecyclerView>(R.id.rvHistory)
        // See more lists every stored workout of person 1001, with SPINNING as the second row.
        assertEquals(workouts(1001).size(), list.adapter!!.itemCount)
        assertEquals("SPINNING", list.row(1, R.id.tvName))
    }
}
