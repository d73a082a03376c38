/*
 * Drives TimeTableActivity end to end against the test backend. It opens the activity through
 * TimeTableManager from a host activity, then checks the week list, day tabs, detail navigation,
 * favourites, reminders, the filter sheet and the unit picker. setUp logs in and saves a filter
 * that allows everything, so the first screen lists all modalities. Views are found by walking the
 * decor view tree with all, and texts keeps only shown TextViews. Changes the screen makes are
 * checked in the backend's store through person. Each wait goes through TestBackend.waitUntil,
 * because loads finish off the main thread.
 */
package br.com.allaza.timetable

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import br.com.allaza.core.data.model.FilterDTO
import br.com.allaza.core.data.model.PeriodEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import br.com.allaza.timetable.ui.TimeTableActivity
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The tall screen keeps more rows laid out at once, and the helpers that walk the view tree find
 * only laid-out views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w480dp-h2400dp")
class TimeTableTest {

    @After
    fun close() = Screens.closeAll()

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set by open, which every test must call before any helper that reads screen.
     */
    private lateinit var screen: TimeTableActivity

    @Before
    fun setUp() {
        TestBackend.login(context)
        // The filter login saves: the session unit with every group, profile and period.
        val unit = CiaSessionManager.unit!!
        // The all flags are set alongside the full lists. distinct drops profile groups that
        // repeat across profiles.
        CiaSessionManager.saveFilter(context, FilterDTO(unit, modalitites = unit.groups, allModalitites = true,
            profiles = unit.profiles?.map { it.group }?.distinct(), allProfiles = true), true)
    }

    /**
     * When modalityId is given, TimeTableManager.start receives it, and the screen goes straight
     * to that modality's detail.
     */
    private fun open(modalityId: Int? = null) {
        val host = Screens.host()
        TimeTableManager.start(host, modalityId)
        screen = Screens.started<TimeTableActivity>(host)
    }

    /**
     * Depth-first, parent before children, and hidden views included. Callers filter on isShown
     * where that matters.
     */
    private fun all(v: View = screen.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View = screen.window.decorView) = all(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun shows(text: String) = texts().any { it.contains(text) }

    /**
     * Recurses into child fragment managers, so sheets and nav host children are found as well as
     * top-level fragments.
     */
    private fun fragments(f: List<Fragment> = screen.supportFragmentManager.fragments): List<Fragment> =
        f + f.flatMap { fragments(it.childFragmentManager.fragments) }

    /** The view of the day's tab at index (0 all, 1 by hour, 2 favourites). */
    private fun page(index: Int): View = (all().first { it.id == R.id.viewPager } as ViewPager)
        .let { (it.adapter!!.instantiateItem(it, index) as Fragment).requireView() }

    /**
     * A row is a container view whose shown texts include name exactly. It is null when that page
     * has no such modality.
     */
    private fun row(name: String, root: View = page(0)) = all(root).filter { it.id == R.id.container }.firstOrNull { texts(it).contains(name) }

    /**
     * Takes the activity's first fragment as the NavHostFragment. Its current destination id tells
     * which screen is on top.
     */
    private fun destination() = (screen.supportFragmentManager.fragments.first() as NavHostFragment).navController.currentDestination?.id

    /**
     * The store's data for person 1001, where the favourite and reminder tests expect the
     * logged-in user's changes.
     */
    private fun person() = TestBackend.server.store().personData(1001)

    private fun JsonArray.has(id: Int) = any { it.asInt == id }

    /**
     * SPINNING appears only once the week has loaded, so its presence marks the first page as
     * ready.
     */
    private fun loaded() = TestBackend.waitUntil { shows("SPINNING") }

    @Test
    fun showsTheWeekPerDayWithItsTabsAndHolidays() {
        open()
        loaded()
        val days = all().first { it.id == R.id.rvWeek } as RecyclerView
        assertEquals(7, days.adapter!!.itemCount)
        val today = LocalDate.now()
        assertTrue(shows(today.format(DateTimeFormatter.ofPattern("dd/MM"))))
        assertTrue(texts().containsAll(listOf("Todas", "Por horário", "Favoritas", "CIA CENTRO")))
        assertTrue(texts(page(1)).contains("POR HORÁRIO"))
        // The favourites tab shows only SPINNING and MUAY THAI of the day's four modalities.
        assertEquals(setOf("SPINNING", "MUAY THAI"), texts(page(2)).filter { it in setOf("SPINNING", "ZUMBA", "MUAY THAI", "NATAÇÃO") }.toSet())
        // The third day carries a holiday, so selecting it shows the holiday's name.
        days.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        TestBackend.waitUntil { shows("Feriado: Feriado municipal") }
    }

    @Test
    fun opensAModalityDirectly() {
        open(103)
        TestBackend.waitUntil { destination() == R.id.timeTableDetailFragment && shows("MUAY THAI") }
        assertTrue(shows("Lutas"))
        // Several views can carry btnClose, so the shown one is clicked. From a directly opened
        // detail it finishes the activity instead of going back to a list.
        all().first { it.id == R.id.btnClose && it.isShown }.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun showsAModalitysDetailsTeachersAndRooms() {
        open()
        loaded()
        all(row("ZUMBA")!!).first { it.id == R.id.btnDetail }.performClick()
        TestBackend.waitUntil { destination() == R.id.timeTableDetailFragment && shows("Aula de zumba para adultos.") }
        assertTrue(texts().containsAll(listOf("500 kcal/h", "60 min", "Detalhes", "Professores", "Local")))
        val pager = all().first { it.id == R.id.viewPager } as ViewPager
        // The detail pager's tabs are details, teachers and rooms. Each one is waited for after
        // switching.
        pager.currentItem = 1
        TestBackend.waitUntil { shows("JULIANA PIRES") }
        pager.currentItem = 2
        TestBackend.waitUntil { shows("Sala 1") }

        (screen.supportFragmentManager.fragments.first() as NavHostFragment).navController.popBackStack()
        TestBackend.waitUntil { destination() == R.id.timeTableFragment && shows("SPINNING") }
        assertEquals(7, (all().first { it.id == R.id.rvWeek } as RecyclerView).adapter?.itemCount)
    }

    @Test
    fun favouritesAndUnfavouritesAModality() {
        open()
        loaded()
        // The button toggles. The first click adds modality 102 to favoritas and the row appears
        // in tab 2. The second click removes both.
        all(row("ZUMBA")!!).first { it.id == R.id.btnFavorite }.performClick()
        TestBackend.waitUntil { person().getAsJsonArray("favoritas").has(102) && row("ZUMBA", page(2)) != null }
        all(row("ZUMBA")!!).first { it.id == R.id.btnFavorite }.performClick()
        TestBackend.waitUntil { !person().getAsJsonArray("favoritas").has(102) && row("ZUMBA", page(2)) == null }
    }

    @Test
    fun setsAClassReminderFromTheModalityMenu() {
        open()
        loaded()
        all(row("NATAÇÃO")!!).first { it.id == R.id.btnAdd }.performClick()
        // btnAdd opens a popup whose first list item sets a reminder.
        TestBackend.waitUntil { shadowOf(context).latestPopupWindow?.isShowing == true }
        val items = all(shadowOf(context).latestPopupWindow.contentView).first { it is ListView } as ListView
        items.performItemClick(null, 0, items.adapter.getItemId(0))
        // The expected reminder is the class of modality 104 on today's weekday. dayOfWeek runs
        // from 1 for Monday to 7 for Sunday, so minus one indexes the abbreviations from SEG, and
        // a Sunday's 7 picks DOM.
        val cls = TestBackend.server.store().unitData(1).getAsJsonArray("modalidades").map { it.asJsonObject }
            .first { it["id"].asInt == 104 }.getAsJsonArray("grade").map { it.asJsonObject }
            .first { it["diasemana"].asString == arrayOf("SEG", "TER", "QUA", "QUI", "SEX", "SAB", "DOM")[LocalDate.now().dayOfWeek.value - 1] }
        TestBackend.waitUntil { person().getAsJsonArray("lembretes").has(cls["id"].asInt) }
        TestBackend.waitUntil { all(row("NATAÇÃO")!!).any { it.id == R.id.ivReminder && it.isShown } }
    }

    @Test
    fun filtersByPeriodAndChangesUnit() {
        open()
        loaded()
        all().first { it.id == R.id.btnFilter }.performClick()
        TestBackend.waitUntil { fragments().any { it is DialogFragment && it.view?.findViewById<View>(R.id.cbMorning) != null } }
        val sheet = fragments().first { it is DialogFragment && it.view?.findViewById<View>(R.id.cbMorning) != null }.requireView()
        // Marked pressed before the click, as a touch would leave it.
        sheet.findViewById<View>(R.id.cbMorning).apply { isPressed = true; performClick() }
        sheet.findViewById<View>(R.id.btnFilter).performClick()
        // Unticking morning drops NATAÇÃO and leaves ZUMBA with its 18:00 class only. The
        // active-filter mark shows, and the saved filter loses MORNING.
        TestBackend.waitUntil { row("ZUMBA") != null && !texts(page(0)).contains("NATAÇÃO") && all().first { it.id == R.id.ivActiveFilter }.isShown }
        assertTrue(texts(row("ZUMBA")!!).contains("18:00") && !texts(row("ZUMBA")!!).contains("09:00"))
        assertFalse(CiaSessionManager.filter!!.periods.contains(PeriodEnum.MORNING))

        all().first { it.id == R.id.tvUnit }.performClick()
        TestBackend.waitUntil { fragments().any { it is DialogFragment && it.view?.findViewById<View>(br.com.allaza.core.R.id.btnConfirm) != null } }
        val units = fragments().first { it is DialogFragment && it.view?.findViewById<View>(br.com.allaza.core.R.id.btnConfirm) != null }.requireView()
        TestBackend.waitUntil { texts(units).contains("CIA JARDINS") }
        (all(units).first { it is TextView && it.text == "CIA JARDINS" }.parent as View).performClick()
        units.findViewById<View>(br.com.allaza.core.R.id.btnConfirm).performClick()
        TestBackend.waitUntil { shows("YOGA") && texts().contains("CIA JARDINS") }
        // Confirming CIA JARDINS saves unit 3 as preferredUnit, and the timetable then lists YOGA.
        assertEquals(3, CiaSessionManager.preferredUnit!!.id)
    }
}
