/*
 * Robolectric test of the achievements grid for the default login. It opens AchievementActivity
 * from a host activity, waits for three badges, then taps each badge icon and reads the title and
 * message shown for it.
 */
package br.com.allaza.achievement

import android.app.Application
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import br.com.allaza.achievement.ui.AchievementActivity
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AchievementTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @After
    fun close() = Screens.closeAll()

    /** Ana has 12 earlier check-ins (badge "Frequentador" reached) and no workout done yet. */
    @Test
    fun myBadgesShowTheMessageWhenReachedAndTheGoalWhenNot() {
        TestBackend.login(context)
        val host = Screens.host()
        AchievementManager.startAchievement(host)
        val screen = Screens.started<AchievementActivity>(host)
        val grid = screen.findViewById<RecyclerView>(R.id.gridAchievement)
        // Waits for the adapter's three items and for three laid-out children, since
        // findViewHolderForAdapterPosition gives null for rows not yet laid out.
        TestBackend.waitUntil { grid.adapter?.itemCount == 3 && grid.childCount == 3 }

        // Taps the badge's icon, then returns the title and message that the screen shows for it.
        fun tap(position: Int): Pair<CharSequence, CharSequence> {
            grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.ivIcon).performClick()
            return screen.findViewById<TextView>(R.id.tvAchievement).text to screen.findViewById<TextView>(R.id.tvMessage).text
        }
        // A reached badge shows its congratulation. An unreached badge shows the goal still to
        // meet.
        assertEquals("Frequentador" to "Parabéns pela frequência!", tap(0))
        assertEquals("Primeiro treino" to "Conclua um treino de musculação pelo app", tap(1))
    }
}
