/*
 * Each time the week list stops scrolling, smoothly scrolls it back to the week whose date matches
 * today.
 */
package br.com.allaza.workout.ui.dashboard

import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.formatSmallTime
import br.com.allaza.workout.data.model.WorkoutWeek
import br.com.allaza.workout.databinding.FragmentWorkoutDashboardBinding
import java.util.Date

class WeekScrollListener(
	private val weeks: List<WorkoutWeek>,
	private val binding: FragmentWorkoutDashboardBinding
) : RecyclerView.OnScrollListener() {
	override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
		super.onScrollStateChanged(recyclerView, newState)

		// Acts only once scrolling stops, not while it starts or settles.
		if (newState != RecyclerView.SCROLL_STATE_IDLE) return

		val today = Date().formatSmallTime()
		// Matching is string equality with today's formatSmallTime text; with no match, the list
		// stays where it is.
		val currentWeek = weeks.find { it.date == today } ?: return
		// indexOf returns the position of that same first match.
		val position = weeks.indexOf(currentWeek)
		binding.rvWeek.smoothScrollToPosition(position)
	}
}
