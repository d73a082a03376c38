/*
 * Serves a ViewPager2 from a fixed fragment list, one page each.
 */
package br.com.allaza.beat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the given fragments, in list order.
 */
class CiaBeatViewPagerAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size

    /**
     * Returns the stored instance; a position outside 0 until fragments.size throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int) = fragments[position]
}
