/*
 * Feeds ViewPager2 prebuilt exercise fragments, so the page count and the page order follow the
 * given list.
 */
package br.com.allaza.workout.ui.workout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** One page per exercise of the parcel, in the order given. */
class ExerciseViewPager(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the list's own instance; ViewPager2 asks only for positions below getItemCount.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
