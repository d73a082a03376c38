/*
 * Checks the rules the user jobs depend on: when a parcel counts as finished, how the session
 * counter moves, how the isometry countdown pauses and starts over, and how finished exercises are
 * kept locally. Like the job tests, each test starts through startWorkout. Each one reads the
 * backend's plan again after acting. Timer tests run RxJava's computation scheduler on a
 * TestScheduler and reset it in finally.
 */
package br.com.allaza.workout

import android.app.Application
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import br.com.allaza.core.exts.toNumber
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import br.com.allaza.workout.WorkoutTestKit.app
import br.com.allaza.workout.WorkoutTestKit.click
import br.com.allaza.workout.WorkoutTestKit.dashboard
import br.com.allaza.workout.WorkoutTestKit.exercise
import br.com.allaza.workout.WorkoutTestKit.next
import br.com.allaza.workout.WorkoutTestKit.openParcel
import br.com.allaza.workout.WorkoutTestKit.plan
import br.com.allaza.workout.WorkoutTestKit.settle
import br.com.allaza.workout.WorkoutTestKit.shown
import br.com.allaza.workout.WorkoutTestKit.startWorkout
import br.com.allaza.workout.WorkoutTestKit.text
import br.com.allaza.workout.WorkoutTestKit.waitFor
import br.com.allaza.workout.data.database.WorkoutDatabase
import br.com.allaza.workout.ui.complete.WorkoutExerciseActivity
import br.com.allaza.workout.ui.workout.dialog.WorkoutIsometryRestDialog

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The rules the jobs rest on: a parcel's completion, the countdowns, the local cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutRulesTest {

    @After
    fun close() = Screens.closeAll()

    /**
     * Reads the current session number from the backend each time it is called.
     */
    private fun sessions() = plan().getAsJsonObject("sessoes")["atual"].asInt

    @Test
    fun aParcelIsSentOnlyWhenNothingIsPendingAndTheSessionCountsItOnce() {
        val workout = startWorkout()
        val before = sessions()
        val parcel = openParcel(workout, 1)
        // Opening a parcel already raises the session count by one, before any exercise has been
        // finished.
        waitFor { sessions() == before + 1 }
        val screen = parcel.window.decorView
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        fun done() = text(screen, R.id.tvSubtitle)

        click(screen, R.id.btnCompleted)
        assertEquals("1 de 2 exercícios finalizados", done())
        // Tapping a finished exercise again makes it pending; the pager moves on.
        pager.setCurrentItem(0, false)
        click(screen, R.id.btnCompleted)
        assertEquals("0 de 2 exercícios finalizados", done())
        assertEquals(1, pager.currentItem)
        // From the last page it goes back to the first exercise still pending.
        click(screen, R.id.btnCompleted)
        assertEquals(0, pager.currentItem)
        assertFalse(parcel.isFinishing)
        click(screen, R.id.btnCompleted)
        waitFor { parcel.isFinishing }
        next(parcel, WorkoutExerciseActivity::class.java)
        // Finishing the parcel does not add a second session; the count is still the one set when
        // the parcel was opened.
        assertEquals(before + 1, sessions())

        // This forces a fresh dashboard load; the progress label is the plan's percentage followed
        // by a percent sign.
        dashboard(workout).viewModel.getDashboard()
        val dash = dashboard(workout).requireView()
        waitFor { text(dash, R.id.tvCycle).contains("Sessão ${before + 1} de") }
        assertEquals("${plan()["progresso_porcentagem"].asInt}%", text(dash, R.id.tvProgress))
    }

    @Test
    fun theIsometryCountdownPausesResumesFromTheLastSecondAndStartsOverAtZero() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val parcel = openParcel(startWorkout(), 1)
            // In the second parcel, the exercise on page 1 is the isometric one.
            parcel.window.decorView.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
            val isometric = exercise(parcel, 1)
            click(isometric.requireView(), R.id.btnRest)
            val dialog = shown<WorkoutIsometryRestDialog>(isometric.childFragmentManager, "WorkoutIsometryRestDialog 9202").requireView()
            val timer = dialog.findViewById<TextView>(R.id.tvTimer)
            // Moves the test clock on by the given seconds, then runs the main looper so the timer
            // view shows the result.
            fun after(seconds: Long): String {
                clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
                settle(0)
                return timer.text.toString()
            }
            // This countdown starts at 30 seconds and goes down: 10 seconds later it reads 00:20.
            assertEquals("00:30", after(0))
            assertEquals("00:20", after(10))
            click(dialog, R.id.btnPause)
            // While paused, 15 seconds pass without changing the display.
            assertEquals("00:20", after(15))
            click(dialog, R.id.btnPause)
            // After resuming it continues from 20, not from 30: 19 seconds leave 00:01.
            assertEquals("00:01", after(19))
            // The last second ends the countdown, which shows a toast and puts the display back to
            // 00:30.
            assertEquals("00:30", after(1))
            assertEquals("Tempo finalizado.", ShadowToast.getTextOfLatestToast())
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun theLocalCacheKeepsTheDaysFinishedExercisesAcrossVisits() {
        val workout = startWorkout()
        var parcel = openParcel(workout, 0)
        click(parcel.window.decorView, R.id.btnCompleted)
        click(parcel.window.decorView, R.id.btnClose)
        waitFor { parcel.isFinishing }
        // Opens the app's database directly; rows are looked up with today converted by toNumber.
        val dao = WorkoutDatabase(app).workoutDao()
        val today = Date().toNumber()
        // The test polls until the first key's row is completed and the second key's row is not,
        // since closing saves the rows asynchronously.
        waitFor { runBlocking { dao.findOne(9101, 1, today)?.completed == true && dao.findOne(9102, 1, today)?.completed == false } }

        // Reopening the parcel restores the counter from the local rows.
        parcel = openParcel(workout, 0)
        assertEquals("1 de 2 exercícios finalizados", text(parcel.window.decorView, R.id.tvSubtitle))
    }
}
