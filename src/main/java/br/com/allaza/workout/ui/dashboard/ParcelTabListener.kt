/*
 * Keeps the dashboard's view pager, the ViewModel's selected parcel and the tab labels in step
 * with the parcel tabs.
 */
package br.com.allaza.workout.ui.dashboard

import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.databinding.FragmentWorkoutDashboardBinding
import com.google.android.material.tabs.TabLayout

class ParcelTabListener(
	private val binding: FragmentWorkoutDashboardBinding,
	private val fragment: WorkoutDashboardFragment,
	private val parcels: List<WorkoutParcel>
) : TabLayout.OnTabSelectedListener {
	override fun onTabSelected(tab: TabLayout.Tab?) {
		val viewPager = binding.viewPager
		// The position comes from the TabLayout and must be a valid index into parcels.
		val position = binding.tabLayout.selectedTabPosition

		viewPager.currentItem = position
		fragment.viewModel.selectedParcel = position

		tab?.text = parcels[position].parcelName
	}

	override fun onTabUnselected(tab: TabLayout.Tab?) {
		if (tab != null) {
			val position = tab.position
			// Unselected tabs keep the full parcelName when there are up to two parcels, and show
			// the parcel field from three parcels up.
			if (parcels.size <= 2)
				tab.text = parcels[position].parcelName
			else
				tab.text = parcels[position].parcel
		}
	}

	override fun onTabReselected(tab: TabLayout.Tab?) {}
}
