/*
 * Closes the host activity of the given dashboard fragment when invoked.
 */
package br.com.allaza.workout.ui.dashboard

class FinishActivityAction(
	private val fragment: WorkoutDashboardFragment
) : () -> Unit {
	override fun invoke() {
		fragment.requireActivity().finish()
	}
}
