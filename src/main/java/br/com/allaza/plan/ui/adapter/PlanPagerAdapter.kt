/*
 * Supplies the four plan tabs of a pager, in the order previous, current, future and additional,
 * with titles taken by position from the list passed in.
 */
package br.com.allaza.plan.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.allaza.plan.ui.AdditionalPlanFragment
import br.com.allaza.plan.ui.CurrentPlanFragment
import br.com.allaza.plan.ui.FuturePlanFragment
import br.com.allaza.plan.ui.PreviousPlanFragment

class PlanPagerAdapter(private val titles: List<String>, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    /**
     * These are built once per adapter, so getItem returns the same instance for a position each
     * time, and titles must hold at least four entries.
     */
    private val fragments: List<Fragment> = listOf(
        PreviousPlanFragment.newInstance(),
        CurrentPlanFragment.newInstance(),
        FuturePlanFragment.newInstance(),
        AdditionalPlanFragment.newInstance()
    )

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int) = titles[position]
}
