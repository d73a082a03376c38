/*
 * Pager adapter with three fixed pages for one modality: details, teachers and rooms, each built
 * from the same modality. The titles come from string resources in the same order.
 */
package br.com.allaza.timetable.ui.viewpager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.TimeTableModalities
import br.com.allaza.timetable.ui.ClassDetailFragment
import br.com.allaza.timetable.ui.RoomFragment
import br.com.allaza.timetable.ui.TeacherClassFragment

/**
 * A modality's tabs: details, teachers, rooms.
 */
class TimeTableClassViewPager(
    private val modality: TimeTableModalities,
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must stay in step with the when branches below, since any position from 2 up falls to the
     * rooms page and title.
     */
    override fun getCount(): Int = 3

    /**
     * Called when the pager holds no fragment for the position, so each call builds a new one.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> ClassDetailFragment.newInstance(modality)
        1 -> TeacherClassFragment.newInstance(modality)
        else -> RoomFragment.newInstance(modality)
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(
        when (position) {
            0 -> R.string.timetable_tab_details
            1 -> R.string.timetable_tab_teachers
            else -> R.string.timetable_tab_rooms
        }
    )
}
