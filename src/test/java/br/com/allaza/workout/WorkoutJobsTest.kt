/*
 * Runs each job of the strength-training plan through its screens, starting from
 * WorkoutManager.start via WorkoutTestKit. A test opens the dashboard, a parcel tab or a parcel's
 * exercise screen, triggers a dialog or bottom sheet found by tag, and acts on its rows. It then
 * checks both the views and the plan JSON the test server stores. The helpers plan and marked
 * re-read the server on each call, so they see what the app has written since. Tests that change
 * livePlan or the RxJava schedulers undo the change in a finally block, which keeps later tests
 * unaffected.
 */
package br.com.allaza.workout

import android.app.AlertDialog
import android.app.Application
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.VibratorManager
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import br.com.allaza.core.exts.formatFullDate
import br.com.allaza.core.ui.DatePickerFragment
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import br.com.allaza.workout.WorkoutTestKit.all
import br.com.allaza.workout.WorkoutTestKit.app
import br.com.allaza.workout.WorkoutTestKit.click
import br.com.allaza.workout.WorkoutTestKit.clickRow
import br.com.allaza.workout.WorkoutTestKit.dashboard
import br.com.allaza.workout.WorkoutTestKit.exercise
import br.com.allaza.workout.WorkoutTestKit.label
import br.com.allaza.workout.WorkoutTestKit.livePlan
import br.com.allaza.workout.WorkoutTestKit.next
import br.com.allaza.workout.WorkoutTestKit.nodes
import br.com.allaza.workout.WorkoutTestKit.openParcel
import br.com.allaza.workout.WorkoutTestKit.plan
import br.com.allaza.workout.WorkoutTestKit.row
import br.com.allaza.workout.WorkoutTestKit.settle
import br.com.allaza.workout.WorkoutTestKit.shown
import br.com.allaza.workout.WorkoutTestKit.startWorkout
import br.com.allaza.workout.WorkoutTestKit.tab
import br.com.allaza.workout.WorkoutTestKit.text
import br.com.allaza.workout.WorkoutTestKit.waitFor
import br.com.allaza.workout.ui.WorkoutActivity
import br.com.allaza.workout.ui.annotation.WorkoutAnnotationsBottomSheet
import br.com.allaza.workout.ui.annotation.WorkoutNewAnnotationsBottomSheet
import br.com.allaza.workout.ui.complete.WorkoutCompletedDialog
import br.com.allaza.workout.ui.complete.WorkoutExerciseActivity
import br.com.allaza.workout.ui.dashboard.WorkoutInfoBottomSheet
import br.com.allaza.workout.ui.workout.ExerciseAlertsBottomSheet
import br.com.allaza.workout.ui.workout.WorkoutAdjustmentBottomSheet
import br.com.allaza.workout.ui.workout.dialog.WeightDialog
import br.com.allaza.workout.ui.workout.dialog.WorkoutRestDialog
import br.com.allaza.workout.ui.workout.dialog.WorkoutTypeDialog

import com.google.android.material.tabs.TabLayout

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.TimeUnit

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** One test per job of the strength-training plan, each started from WorkoutManager.start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutJobsTest {

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    fun close() = Screens.closeAll()

    /**
     * Formats a date with two-digit day, month and year joined by slashes, the format the plan
     * history uses.
     */
    private fun day(d: LocalDate) = d.format(DateTimeFormatter.ofPattern("dd/MM/yy"))

    /**
     * True when the history holds an entry for that day whose completed parcel equals the given
     * letter.
     */
    private fun marked(date: LocalDate, parcel: String) = plan().getAsJsonArray("historico")
        .any { it.asJsonObject["data"].asString == day(date) && it.asJsonObject["parcela_realizada"].asString == parcel }

    @Test
    fun seesThePlanWithItsWeekMonthParcelsAndInfoCards() {
        val workout = startWorkout()
        val dash = dashboard(workout).requireView()
        val plan = plan()
        val cycles = plan.getAsJsonObject("ciclos")
        val sessions = plan.getAsJsonObject("sessoes")
        // The interpolation uses JsonElement.toString, which matches only when atual and qtd are
        // JSON numbers, since strings would print with quotes.
        assertEquals("Ciclo ${cycles["atual"]} de ${cycles["qtd"]} • Sessão ${sessions["atual"]} de ${sessions["qtd"]}", text(dash, R.id.tvCycle))
        assertEquals(plan.getAsJsonObject("toneladas")["levantadas"].asDouble.toString(), text(dash, R.id.tvTon))
        val tabs = dash.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Peito e tríceps", "Costas e bíceps"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(7, dash.findViewById<RecyclerView>(R.id.rvWeek).adapter!!.itemCount)
        // The first tab's parcel is expected to list two exercises.
        assertEquals(2, tab(workout, 0).requireView().findViewById<RecyclerView>(R.id.rvWorkoutExercises).adapter!!.itemCount)

        // The month toggle swaps the week strip for the calendar.
        click(dash, R.id.toggleMonth)
        assertEquals(View.VISIBLE, dash.findViewById<View>(R.id.calendarView).visibility)
        assertEquals(View.GONE, dash.findViewById<View>(R.id.rvWeek).visibility)

        click(dash, R.id.btnTonInfo)
        // The info sheet is looked up in the dashboard's parent fragment manager under the tag
        // "InfoBottomSheet".
        val info = shown<WorkoutInfoBottomSheet>(dashboard(workout).parentFragmentManager, "InfoBottomSheet").requireView()
        assertEquals("Tonelagem", text(row(info.findViewById(R.id.rvInfo), 0), R.id.tvTitle))
    }

    @Test
    fun theDashboardIsKeptWhenTheScreenIsRecreated() {
        val workout = startWorkout()
        // single finds the one open controller holding this activity and fails if none or several
        // do. The recreated activity replaces it.
        val recreated = Screens.open.single { it.get() === workout }.recreate().get() as WorkoutActivity
        waitFor { dashboard(recreated).view != null }
        assertTrue(text(dashboard(recreated).requireView(), R.id.tvCycle).contains("Sessão"))
    }

    @Test
    fun choosesAParcelType() {
        val workout = startWorkout()
        val tab = tab(workout, 0)
        click(tab.requireView(), R.id.ivEditAction)
        val types = shown<WorkoutTypeDialog>(workout.supportFragmentManager, "WorkoutTypeDialog")
        // Picking the third type, at index 2, is expected to store 2 as the first parcel's apelido
        // and relabel its tab.
        clickRow(types.requireView().findViewById(R.id.rvTypes), 2)
        waitFor { text(tab.requireView(), R.id.tvAction) == "Dia de costas" }
        assertEquals(2, plan().getAsJsonArray("parcelas")[0].asJsonObject["apelido"].asInt)
    }

    @Test
    fun doesAParcelExerciseByExerciseAndFinishesIt() {
        val parcel = openParcel(startWorkout(), 0)
        val screen = parcel.window.decorView
        assertEquals("Treino A", text(screen, R.id.tvTitle))
        assertEquals("0 de 2 exercícios finalizados", text(screen, R.id.tvSubtitle))
        assertEquals("SUPINO RETO", text(exercise(parcel, 0).requireView(), R.id.tvExercise))
        // Completing an exercise raises the finished count and moves the pager to the next
        // exercise.
        click(screen, R.id.btnCompleted)
        assertEquals("1 de 2 exercícios finalizados", text(screen, R.id.tvSubtitle))
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // Completing the last exercise closes the parcel, records today with letter "A" and opens
        // the summary screen.
        click(screen, R.id.btnCompleted)
        waitFor { parcel.isFinishing }
        assertTrue(marked(LocalDate.now(), "A"))
        val summary = next(parcel, WorkoutExerciseActivity::class.java)
        val texts = nodes(summary).map(::label)
        // The labels are passed as the failure message so a miss shows everything the summary
        // contained.
        assertTrue(texts.toString(), texts.any { it.contains("Tá Pago!") })
        assertTrue(texts.toString(), texts.any { it.contains("2 total") })
    }

    @Test
    fun restsBetweenSeriesWithCountdownVibrationAndReminder() {
        val clock = TestScheduler()
        // A TestScheduler replaces the computation scheduler, so the countdown moves only when
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val first = exercise(openParcel(startWorkout(), 0), 0)
            click(first.requireView(), R.id.btnRest)
            val rest = shown<WorkoutRestDialog>(first.childFragmentManager, "WorkoutRestDialog 9101").requireView()
            val timer = rest.findViewById<View>(R.id.restLayout).findViewById<TextView>(R.id.tvTimer)
            assertEquals(View.GONE, rest.findViewById<View>(R.id.isometryLayout).visibility)
            // Each clock advance is followed by settle before the timer text is read.
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            settle(0)
            assertEquals("00:30", timer.text.toString())
            val pause = rest.findViewById<View>(R.id.restLayout).findViewById<View>(R.id.btnPause)
            pause.performClick()
            // The 15 seconds that pass while paused must not count, so the timer stays at "00:30".
            clock.advanceTimeBy(15, TimeUnit.SECONDS)
            settle(0)
            assertEquals("00:30", timer.text.toString())
            pause.performClick()
            settle(0)
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            settle(0)
            assertEquals("Tempo de descanso finalizado.", ShadowToast.getTextOfLatestToast())
            // Only running time counts: 30 s + 30 s = 60 s, shown as "01:00", at which point the
            // rest ends with a toast and a vibration.
            assertEquals("01:00", timer.text.toString())
            val vibrator = app.getSystemService(VibratorManager::class.java).defaultVibrator
            assertTrue(shadowOf(vibrator).isVibrating)
            // After settle(2100) the vibration is expected to have stopped, and no reminder
            // notification with that id is posted.
            settle(2100)
            assertFalse(shadowOf(vibrator).isVibrating)
            assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2025))
        } finally {
            // Resetting the plugins gives later tests the real schedulers back, even if an
            // assertion above failed.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun adjustsTheMachineSettingsAndTheLoad() {
        val parcel = openParcel(startWorkout(), 0)
        val first = exercise(parcel, 0)
        click(first.requireView(), R.id.btnSettings)
        // The adjustment sheet's tag carries a suffix, and the tests find it by that exact tag.
        val sheet = shown<WorkoutAdjustmentBottomSheet>(parcel.supportFragmentManager, "WorkoutAdjustmentBottomSheet9101")
        val view = sheet.requireView()
        clickRow(view.findViewById(R.id.rvRegulations), 0)
        val ask = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The regulation prompt must contain exactly one EditText, since single fails otherwise.
        all(ask.window!!.decorView, EditText::class.java).single().setText("5")
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(0)
        clickRow(view.findViewById(R.id.rvCharges), 0, R.id.btnEdit)
        val loads = shown<WeightDialog>(sheet.childFragmentManager, "UnitDialog")
        // The load picker holds one list. Its row at index 6 is expected to be saved as a weight
        // of 35.0.
        clickRow(all(loads.dialog!!.window!!.decorView, RecyclerView::class.java).single(), 6)
        click(view, R.id.btnConfirm)
        // Confirming dismisses the sheet, and only then is the stored plan checked.
        waitFor { !sheet.isAdded }
        val stored = plan().getAsJsonArray("parcelas")[0].asJsonObject.getAsJsonArray("exercicios")[0].asJsonObject
        assertEquals("5", stored.getAsJsonObject("equipamento").getAsJsonObject("regulagens").getAsJsonObject("reg1")["valor"].asString)
        assertEquals(35.0, stored.getAsJsonArray("metodo")[0].asJsonObject["peso"].asDouble, 0.0)
        assertEquals("5", text(row(first.requireView().findViewById(R.id.rvAdjustment), 0), R.id.tvAdjustment))
    }

    @Test
    fun writesChangesAndDeletesANote() {
        val parcel = openParcel(startWorkout(), 0)
        val fm = parcel.supportFragmentManager
        click(exercise(parcel, 0).requireView(), R.id.lnAnnotation)
        val sheet = shown<WorkoutAnnotationsBottomSheet>(fm, "InfoBottomSheet301")
        // Reads the notes of the first parcel's first exercise from the server on each call.
        fun notes() = plan().getAsJsonArray("parcelas")[0].asJsonObject.getAsJsonArray("exercicios")[0].asJsonObject.getAsJsonArray("anotacoes").map { it.asJsonObject["anotacao"].asString }
        fun list() = sheet.requireView().findViewById<RecyclerView>(R.id.rvAnnotation)
        // Types into the new-note sheet, which is shared by adding and editing, and confirms it.
        fun write(text: String) {
            val editor = shown<WorkoutNewAnnotationsBottomSheet>(fm, "WorkoutNewAnnotationsBottomSheet").requireView()
            editor.findViewById<EditText>(R.id.edtAnnotation).setText(text)
            click(editor, R.id.btnConfirm)
        }
        val before = notes()

        click(sheet.requireView(), R.id.btnAdd)
        write("Banco na posição 4")
        // The new note is expected at the end of the stored list and at row 3 on screen.
        waitFor { notes() == before + "Banco na posição 4" && list().adapter!!.itemCount == 4 }
        assertEquals("Banco na posição 4", text(row(list(), 3), R.id.tvAnnotation))

        clickRow(list(), 3, R.id.btnEdit)
        write("Banco na posição 5")
        // Editing row 3 replaces that note in place, so the list keeps its length and its last
        // text changes.
        waitFor { notes() == before + "Banco na posição 5" }

        clickRow(list(), 3, R.id.btnDelete)
        // Deleting row 3 restores the server's notes to what they were before.
        waitFor { notes() == before && list().adapter!!.itemCount == 2 }
    }

    @Test
    fun seesAnExercisesMedicalAlertsOnlyTheFirstTime() {
        val workout = startWorkout()
        var parcel = openParcel(workout, 0)
        // Moving the pager to the second exercise shows that exercise's alerts sheet by itself.
        parcel.window.decorView.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        val alerts = shown<ExerciseAlertsBottomSheet>(parcel.supportFragmentManager, "ExerciseAlertsBottomSheet9102").requireView()
        assertEquals("Ombro: evite cargas acima de 20 kg", text(row(alerts.findViewById(R.id.rvAlerts), 0), R.id.tvTitle))
        assertEquals("1", text(exercise(parcel, 1).requireView(), R.id.lbAlerts))
        click(alerts, R.id.btnConfirm)
        // The first parcel screen is closed so that a new one is opened for the second visit.
        parcel.finish()

        parcel = openParcel(workout, 0)
        parcel.window.decorView.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        waitFor { exercise(parcel, 1).requireView().findViewById<View>(R.id.ctAlerts).visibility == View.VISIBLE }
        // Once confirmed, the alerts still show as a badge, but the sheet is not shown again.
        assertNull(parcel.supportFragmentManager.findFragmentByTag("ExerciseAlertsBottomSheet9102"))
    }

    @Test
    fun marksAParcelDoneOnAPastDate() {
        val workout = startWorkout()
        val dash = dashboard(workout)
        val sessions = plan().getAsJsonObject("sessoes")["atual"].asInt
        // Completing from the second tab opens the completion dialog on the dashboard's parent
        // fragment manager.
        click(tab(workout, 1).requireView(), R.id.btnComplete)
        val dialog = shown<WorkoutCompletedDialog>(dash.parentFragmentManager, "WorkoutCompletedDialog")
        click(dialog.requireView(), R.id.btnChange)
        val picker = shown<DatePickerFragment>(dialog.parentFragmentManager, "PeriodPickerFragment")
        val yesterday = LocalDate.now().minusDays(1)
        (picker.dialog as DatePickerDialog).apply { datePicker.updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(0)
        // The dialog shows the picked day as the start of yesterday in the device zone, formatted
        // with formatFullDate.
        assertEquals(Date.from(yesterday.atStartOfDay(ZoneId.systemDefault()).toInstant()).formatFullDate(), text(dialog.requireView(), R.id.tvDate))
        click(dialog.requireView(), R.id.btnConfirm)
        // Confirmation shows an alert, and the server must record parcel "B" for yesterday.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true && marked(yesterday, "B") }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Closing the alert refreshes the dashboard, and the session number goes up by one.
        waitFor { text(dash.requireView(), R.id.tvCycle).contains("Sessão ${sessions + 1} de") }
    }

    @Test
    fun seesTheSummaryOfAFinishedPlan() {
        // livePlan is modified in place. The old progress is saved first so the finally block can
        // put it back for other tests.
        val plan = livePlan()
        val progress = plan["progresso_porcentagem"]
        plan.addProperty("progresso_porcentagem", 100)
        try {
            val workout = startWorkout()
            click(dashboard(workout).requireView(), R.id.btnShowResume)
            val summary = next(workout, WorkoutExerciseActivity::class.java)
            val texts = nodes(summary).map(::label)
            assertTrue(texts.toString(), texts.any { it.contains("Parabéns!") })
            // The summary total must match the plan's completed-workout count.
            assertTrue(texts.toString(), texts.any { it.contains("${plan["treinos_realizados"].asInt} total") })
        } finally {
            plan.add("progresso_porcentagem", progress)
        }
    }

    @Test
    fun changesTheAvatarWithAPictureHandedToTheDashboard() {
        val dash = dashboard(startWorkout())
        // An 8×8 bitmap compressed to JPEG gives a small real image to send.
        val jpeg = ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val before = TestBackend.server.store().findPerson(1001)["urlfoto"].asString
        // The picture reaches the dashboard as a fragment result keyed "photoBase64", as the image
        // picker would deliver it.
        dash.parentFragmentManager.setFragmentResult("photoBase64", bundleOf("photoBase64" to Base64.encodeToString(jpeg, 0)))
        // The person's photo URL changing on the server shows the upload went through.
        waitFor { TestBackend.server.store().findPerson(1001)["urlfoto"].asString != before }
    }

    @Test
    fun booksAnAssessmentWhenThePlanIsDone() {
        val plan = livePlan()
        val progress = plan["progresso_porcentagem"]
        plan.addProperty("progresso_porcentagem", 100)
        try {
            val workout = startWorkout()
            val dash = dashboard(workout).requireView()
            // The change-training button is shown only once progress reaches 100.
            assertEquals(View.VISIBLE, dash.findViewById<View>(R.id.btnChangeTraining).visibility)
            click(dash, R.id.btnChangeTraining)
            // The started activity is compared by its class name string.
            assertEquals("br.com.allaza.scheduling.ui.SchedulingActivity", shadowOf(workout).nextStartedActivity.component!!.className)
        } finally {
            plan.add("progresso_porcentagem", progress)
        }
    }
}
