/*
 * Checks TimeTableViewModel's sorting, filtering and holiday lookup on a week loaded from the test
 * backend. setUp logs in, requests the timetable and idles until weekData reports SUCCESS, so
 * every test reads a loaded week. today is that week's first day. names runs filterTimetableItems
 * and reduces both lists it returns, all and favourites, to their descriptions.
 */
package br.com.allaza.timetable

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.allaza.core.data.model.FilterDTO
import br.com.allaza.core.data.model.ModalityGroup
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.testing.TestBackend
import br.com.allaza.timetable.viewmodel.TimeTableViewModel
import br.com.allaza.timetable.viewmodel.TimeTableViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeTableRulesTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Created on first use, which comes in setUp after login has stored the session.
     */
    private val viewModel by lazy { TimeTableViewModelFactory(context).create(TimeTableViewModel::class.java) }

    @Before
    fun setUp() {
        TestBackend.login(context)
        viewModel.requestTimetable()
        TestBackend.waitUntil { viewModel.weekData.value?.status == ViewState.Status.SUCCESS }
    }

    private fun today() = viewModel.weekData.value!!.data!!.first()

    private fun names(filter: FilterDTO) = viewModel.filterTimetableItems(filter, today()).let { (all, favourites) ->
        all.map { it.description } to favourites.map { it.description }
    }

    @Test
    fun aDaysModalitiesAreSortedByTheirFirstClassThenByName() {
        assertEquals(listOf("NATAÇÃO", "SPINNING", "ZUMBA", "MUAY THAI"), viewModel.getSortedItemsForDay(today()).map { it.description })
        // firstClass reads as an hhmm number: 900 matches ZUMBA's 09:00 class in TimeTableTest. So
        // the order runs from the earliest first class to the latest.
        assertEquals(listOf(630, 700, 900, 2000), viewModel.getSortedItemsForDay(today()).map { it.firstClass })
    }

    @Test
    fun theFilterMatchesGroupsPrescriptionsAndOrder() {
        val unit = CiaSessionManager.unit!!
        val everything = FilterDTO(unit, allModalitites = true, allProfiles = true)
        // With every group and profile allowed, the day's order is kept. The second list holds
        // only the favourites.
        assertEquals(listOf("NATAÇÃO", "SPINNING", "ZUMBA", "MUAY THAI") to listOf("SPINNING", "MUAY THAI"), names(everything))
        // name = true with nextClass = false switches the order to alphabetical.
        assertEquals(listOf("MUAY THAI", "NATAÇÃO", "SPINNING", "ZUMBA"), names(everything.copy(name = true, nextClass = false)).first)
        // Group 1 alone leaves MUAY THAI, the day's only modality in that group.
        assertEquals(listOf("MUAY THAI"), names(everything.copy(allModalitites = false, modalitites = listOf(ModalityGroup(1, "Lutas")))).first)
        assertEquals(listOf("SPINNING"), names(everything.copy(prescribed = true)).first)
        // A profile no modality of the day has yields an empty list, not every modality.
        assertEquals(emptyList<String>(), names(everything.copy(allProfiles = false, profiles = listOf("Kids"))).first)
    }

    @Test
    fun aHolidayIsFoundByItsIdInTheUnitsHolidays() {
        val week = viewModel.weekData.value!!.data!!
        assertEquals("3", week[2].holidayId)
        // The third day's holidayId is the string "3", converted to Int for getHoliday. getHoliday
        // returns null for an id the unit does not list, such as 99.
        assertEquals("Feriado municipal", viewModel.getHoliday(week[2].holidayId!!.toInt()))
        assertEquals("Natal", viewModel.getHoliday(1))
        assertNull(viewModel.getHoliday(99))
    }
}
