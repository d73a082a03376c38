/*
 * Starts the workout module the way the app does: it logs in against the test backend, sets up
 * WorkManager and Koin again, calls WorkoutManager.start from a host activity, and builds each
 * started activity with Robolectric. Pager pages are found by the tag "f" plus their position, the
 * name ViewPager2's FragmentStateAdapter gives them. Waiting means polling while the main looper's
 * clock moves on, so layout passes and posted delays run. startWorkout has to come first in every
 * test, because it resets the global state the other helpers rely on. Every activity built by next
 * is recorded in Screens.open so that it can be closed later.
 */
package br.com.allaza.workout

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import br.com.allaza.core.foundation.Foundation
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import br.com.allaza.workout.di.WorkoutKoinInjector
import br.com.allaza.workout.ui.WorkoutActivity
import br.com.allaza.workout.ui.dashboard.WorkoutDashboardFragment
import br.com.allaza.workout.ui.dashboard.WorkoutParcelTabFragment
import br.com.allaza.workout.ui.workout.ExerciseFragment
import br.com.allaza.workout.ui.workout.WorkoutParcelActivity

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import com.google.gson.JsonObject

import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's own way in: login's session, Koin as the Application sets it up, WorkoutManager.start. */
object WorkoutTestKit {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Ana's strength plan as the stand-in holds it now. */
    fun plan(): JsonObject = TestBackend.server.store().personData(1001).getAsJsonObject("treino")

    /**
     * Unlike plan(), this reaches into the stored person's own dados object, so changes made to it
     * change what the backend serves.
     */
    fun livePlan(): JsonObject = TestBackend.server.store().findPerson(1001).getAsJsonObject("dados").getAsJsonObject("treino")

    fun startWorkout(): WorkoutActivity {
        TestBackend.login(app)
        // What androidx.startup's provider does when the app starts (Robolectric does not run it),
        // for this test's Application.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // WorkManager.initialize fails when an instance already exists, which is why the static
        // default instance is cleared on the line above.
        WorkManager.initialize(app, Configuration.Builder().build())
        // Koin is stopped so that the setup that follows builds its definitions anew for this
        // test.
        GlobalContext.stopKoin()
        Foundation.init(app)
        WorkoutKoinInjector().inject(app)
        val host = Screens.host()
        WorkoutManager.start(host)
        val workout = next(host, WorkoutActivity::class.java)
        // Returns only once the header shows a session and the first tab's fragment has a view.
        waitFor { text(dashboard(workout).requireView(), R.id.tvCycle).contains("Sessão") && tab(workout, 0).view != null }
        return workout
    }

    /** The activity the given one started last, created and resumed as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // Fails at once if the activity that was started last is not of the expected type.
        assertEquals(type.name, intent.component?.className)
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().also { Screens.open += it }.get()
    }

    /**
     * The dashboard is the first child fragment of the navigation host.
     */
    fun dashboard(a: WorkoutActivity) =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first() as WorkoutDashboardFragment

    fun tab(a: FragmentActivity, i: Int) = a.supportFragmentManager.findFragmentByTag("f$i") as WorkoutParcelTabFragment

    /** Opens parcel [i] with its start button, as the dashboard's tab does. */
    fun openParcel(workout: WorkoutActivity, i: Int): WorkoutParcelActivity {
        click(tab(workout, i).requireView(), R.id.btnStart)
        val parcel = next(workout, WorkoutParcelActivity::class.java)
        // Waits until the pager has created the first exercise page.
        waitFor { exercise(parcel, 0).view != null }
        return parcel
    }

    fun exercise(a: WorkoutParcelActivity, i: Int): ExerciseFragment {
        waitFor { (a.supportFragmentManager.findFragmentByTag("f$i") as? ExerciseFragment)?.view != null }
        return a.supportFragmentManager.findFragmentByTag("f$i") as ExerciseFragment
    }

    inline fun <reified T : Fragment> shown(fm: androidx.fragment.app.FragmentManager, tag: String): T {
        // A fragment counts as shown when it has a view, or, for a DialogFragment, when its dialog
        // is showing.
        waitFor { (fm.findFragmentByTag(tag) as? T)?.view != null || (fm.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true }
        return fm.findFragmentByTag(tag) as T
    }

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    fun click(root: View, id: Int) {
        // performClick returns false when the view has no click listener, and then check fails the
        // test.
        check(root.findViewById<View>(id).performClick())
        settle(0)
    }

    /** Row [position] of the list, laid out as on screen. */
    fun row(list: RecyclerView, position: Int): View {
        // Robolectric does not lay out lists by itself; measuring at 1080 pixels wide and at most
        // 8000 high binds the rows, and without it findViewHolderForAdapterPosition would return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps row [position] of the list (or the row's view [id]). */
    fun clickRow(list: RecyclerView, position: Int, id: Int = View.NO_ID) {
        val row = row(list, position)
        check((if (id == View.NO_ID) row else row.findViewById(id)).performClick())
        settle(0)
    }

    /** Lets the main looper's clock run on, for frames and delays. */
    fun settle(ms: Long = 500) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** The texts a Compose screen shows, merged per node as a reader would hear them. */
    fun nodes(a: Activity): List<SemanticsNode> {
        settle()
        // The Compose root is the first view in the window that implements RootForTest.
        val root = all(a.window.decorView, View::class.java).first { it is RootForTest } as RootForTest
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * Joins a node's text pieces with spaces; a node without text gives an empty string.
     */
    fun label(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ")


    /**
     * Depth-first, with the root first when it is of the type; views of other types are skipped,
     * but their children are still searched.
     */
    fun <T : View> all(root: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(root) }?.cast(root)) +
            (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } }.orEmpty()

    /** Waits for the condition while the main looper's clock runs on (layout passes, delays). */
    fun waitFor(condition: () -> Boolean) = TestBackend.waitUntil { settle(20); condition() }
}
