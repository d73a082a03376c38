/*
 * Pager adapter for one day with three fixed pages: all modalities, the same list by hour, and
 * favourites, all given the same week. Titles come from string resources in the same order.
 */
package br.com.allaza.timetable.ui.viewpager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.TimeTableModalities
import br.com.allaza.timetable.data.model.TimetableWeek
import br.com.allaza.timetable.ui.CiaOnModalityFragment
import br.com.allaza.timetable.ui.TimeTableHourFragment

/**
 * The day's tabs: all modalities, by hour, favourites.
 */
class TimeTableViewPager(
    private val week: TimetableWeek,
    private val allItems: List<TimeTableModalities>,
    private val favoriteItems: List<TimeTableModalities>,
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the branches of getItem and getPageTitle; positions from 2 up map to favourites.
     */
    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        // Pages 0 and 2 share CiaOnModalityFragment; the favourites page differs only in its list
        // and the extra true argument.
        0 -> CiaOnModalityFragment.newInstance(allItems, week)
        1 -> TimeTableHourFragment.newInstance(allItems, week)
        else -> CiaOnModalityFragment.newInstance(favoriteItems, week, true)
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(
        when (position) {
            0 -> R.string.timetable_tab_all
            1 -> R.string.timetable_tab_hour
            else -> R.string.timetable_tab_favorites
        }
    )
}
