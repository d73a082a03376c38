/*
 * Feeds a ViewPager2 from a fixed list of fragments that are already built: the page count is the
 * list size, and page n shows element n.
 */
package br.com.allaza.ciago.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per fragment of the list, in list order.
 */
class CiaGoViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val listFragment: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = listFragment.size

    /**
     * Returns the list's own instance rather than building a new one; position must lie in 0 until
     * size, or the list access throws.
     */
    override fun createFragment(position: Int) = listFragment[position]
}
