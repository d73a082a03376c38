/*
 * Checks the plan screens that PlanManager.start opens for person 1001 of the test backend: the
 * four period tabs, the plan card, the instalment list and the add-on tab. seed captures that
 * person's data when the test instance is built. Tests that rewrite planos restore it from seed in
 * finally, so later tests see the original plans. The page and titles helpers reach into the
 * ViewPager's child fragments; titles returns null until a page has rows, and that null is what
 * the waits poll on.
 */
package br.com.allaza.plan

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import br.com.allaza.core.foundation.CiaKoinContext
import br.com.allaza.core.foundation.Foundation
import br.com.allaza.plan.di.PlanKoinInjector
import br.com.allaza.plan.ui.AdditionalPlanFragment
import br.com.allaza.plan.ui.CurrentPlanFragment
import br.com.allaza.plan.ui.FuturePlanFragment
import br.com.allaza.plan.ui.ParcelActivity
import br.com.allaza.plan.ui.PlanActivity
import br.com.allaza.plan.ui.PreviousPlanFragment
import br.com.allaza.testing.Screens
import br.com.allaza.testing.TestBackend
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import br.com.allaza.buttons.R as ToggleR

/** PlanManager.start from a running activity, with Ana's session, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Read from the backend's store when the test instance is built, before the test body edits
     * anything; only its planos entry is ever put back.
     */
    private val seed = TestBackend.start().store().personData(1001)

    @Before
    fun koin() {
        // Koin is started once per process; later tests see koinApplication set and reuse the same
        // context.
        if (CiaKoinContext.koinApplication == null) {
            Foundation.init(context)
            PlanKoinInjector().inject(context)
        }
    }

    @After
    fun logout() {
        Screens.closeAll()
        // Logging out after each test means every test logs in again through open.
        TestBackend.logout()
    }

    private fun open(): PlanActivity {
        TestBackend.login(context)
        val host = Screens.host()
        PlanManager.start(host)
        return Screens.started<PlanActivity>(host)
    }

    /**
     * Takes the single top-level fragment's child fragments and picks the last one of type T that
     * has a view, so a page not yet created gives null.
     */
    private inline fun <reified T : Fragment> page(a: PlanActivity): View? =
        a.supportFragmentManager.fragments.single().childFragmentManager.fragments.lastOrNull { it is T && it.view != null }?.view

    /** The titles each page lists, or null while it shows nothing yet. */
    private inline fun <reified T : Fragment> titles(a: PlanActivity, list: Int): List<String>? {
        val rv = page<T>(a)?.findViewById<RecyclerView>(list) ?: return null
        // ifEmpty turns an empty list into null, so waiting for a non-null result also waits for
        // rows to be bound.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }.ifEmpty { null }
    }

    private fun tiles(a: PlanActivity): RecyclerView = a.findViewById(ToggleR.id.toggleRecycler)

    /**
     * The child at index i is the tile container; mainButton is the view inside it that takes
     * clicks and holds the selected state.
     */
    private fun tile(a: PlanActivity, i: Int): View = tiles(a).getChildAt(i).findViewById(ToggleR.id.mainButton)

    private fun date(d: LocalDate) = d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

    @Test
    fun theTabsShowThePreviousCurrentAndFuturePlans() {
        val a = open()
        // Waits for all four tiles and for the current-plans page to show at least one row.
        TestBackend.waitUntil { tiles(a).childCount == 4 && titles<CurrentPlanFragment>(a, R.id.rvPlans) != null }
        assertEquals(listOf("ANTERIORES", "VIGENTE", "FUTUROS", "ADICIONAIS"),
            (0 until 4).map { tiles(a).getChildAt(it).findViewById<TextView>(ToggleR.id.periodButton).text.toString() })
        // VIGENTE, at index 1, is the tile selected when the screen opens.
        assertEquals(listOf(false, true, false, false), (0 until 4).map { tile(a, it).isSelected })
        assertEquals(listOf("PLANO ANUAL PLATINUM"), titles<CurrentPlanFragment>(a, R.id.rvPlans))
        tile(a, 0).performClick()
        // Idling the main looper for a second lets the tile click move the ViewPager and create
        // the page behind it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, a.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals(listOf(true, false, false, false), (0 until 4).map { tile(a, it).isSelected })
        assertEquals("31/01/2025", page<PreviousPlanFragment>(a)!!.findViewById<TextView>(R.id.tvEndDate).text.toString())
        tile(a, 2).performClick()
        TestBackend.waitUntil { titles<FuturePlanFragment>(a, R.id.rvFuturePlans) != null }
        assertEquals(listOf("PLANO SEMESTRAL"), titles<FuturePlanFragment>(a, R.id.rvFuturePlans))
    }

    @Test
    fun aPlansInstalmentsOpenFromItsCardAndAddUpToTheAmountPaid() {
        // Sets valorpago and formapagamento on the second plan in planos before the screen opens,
        // so its card and instalments are built from these values.
        TestBackend.server.store().findPerson(1001)["dados"].asJsonObject["planos"].asJsonArray[1].asJsonObject.apply {
            addProperty("valorpago", "100,00"); addProperty("formapagamento", "Cartão de crédito 3x")
        }
        try {
            val a = open()
            TestBackend.waitUntil { titles<CurrentPlanFragment>(a, R.id.rvPlans) != null }
            val card = page<CurrentPlanFragment>(a)!!
            assertEquals("100,00", card.findViewById<TextView>(R.id.tvAmount).text.toString())
            card.findViewById<View>(R.id.btnParcels).performClick()
            // ParcelActivity is built from the intent the card's button started, rather than being
            // launched through the host.
            val p = Robolectric.buildActivity(ParcelActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
            val rv = p.findViewById<RecyclerView>(R.id.rvParcels)
            val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
            fun col(id: Int) = rows.map { it.findViewById<TextView>(id).text.toString() }
            assertEquals(listOf("1/3", "2/3", "3/3"), col(R.id.tvParcel))
            // 100,00 split three ways gives 33,33 each with one cent left over, and the first
            // instalment carries that cent as 33,34.
            assertEquals(listOf("33,34", "33,33", "33,33"), col(R.id.tvAmount))
            assertEquals(listOf("20/01/2025", "20/02/2025", "20/03/2025"), col(R.id.tvDate))
            // The method column drops the instalment count and must read the same on every row.
            assertEquals("Cartão de crédito", col(R.id.tvMethod).distinct().single())
        } finally {
            // Restored in finally, so a failed assertion still leaves the backend with the seeded
            // plans; deepCopy keeps the seed tree itself out of the store.
            TestBackend.server.store().findPerson(1001)["dados"].asJsonObject.add("planos", seed["planos"].deepCopy())
        }
    }

    @Test
    fun theAddOnPlansTabListsMyAddOns() {
        val a = open()
        // The add-on page is reached by setting the ViewPager index directly rather than by
        // clicking its tile.
        a.findViewById<ViewPager>(R.id.viewPager).currentItem = 3
        TestBackend.waitUntil { titles<AdditionalPlanFragment>(a, R.id.rvAdditionals) != null }
        assertEquals(listOf("PERSONAL TRAINER 4 SESSÕES"), titles<AdditionalPlanFragment>(a, R.id.rvAdditionals))
        assertEquals("400,00", page<AdditionalPlanFragment>(a)!!.findViewById<TextView>(R.id.tvAmount).text.toString())
    }

    @Test
    fun aPlanBelongsToTheTabItsDatesPutItInTodayIncludedInTheCurrentOne() {
        val today = LocalDate.now()
        // Builds three plans relative to the day of the run: one that ended yesterday, one that
        // starts and ends today, and one that starts tomorrow. Their ids count up from 8000.
        val plans = listOf("ONTEM" to (today.minusDays(30) to today.minusDays(1)), "HOJE" to (today to today),
            "AMANHA" to (today.plusDays(1) to today.plusDays(30))).mapIndexed { i, (name, d) ->
            """{"id":${8000 + i},"descricao":"$name","data":"${date(d.first)}","dataini":"${date(d.first)}","datafim":"${date(d.second)}","valorpago":"10,00","formapagamento":"Pix"}"""
        }
        // Replaces the whole planos array with the three plans built above.
        TestBackend.server.store().findPerson(1001)["dados"].asJsonObject.add("planos", JsonParser.parseString(plans.joinToString(",", "[", "]")))
        try {
            val a = open()
            // The wait compares the exact list, so it passes only once the current page shows the
            // plan for today and nothing else.
            TestBackend.waitUntil { titles<CurrentPlanFragment>(a, R.id.rvPlans) == listOf("HOJE") }
            assertEquals(listOf("ONTEM"), titles<PreviousPlanFragment>(a, R.id.rvPreviousPlans))
            assertEquals(listOf("AMANHA"), titles<FuturePlanFragment>(a, R.id.rvFuturePlans))
        } finally {
            TestBackend.server.store().findPerson(1001)["dados"].asJsonObject.add("planos", seed["planos"].deepCopy())
        }
    }
}
