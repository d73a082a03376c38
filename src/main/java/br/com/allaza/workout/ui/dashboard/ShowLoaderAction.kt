/*
 * Shows the dashboard loader and raises it above its sibling views.
 */
package br.com.allaza.workout.ui.dashboard

import br.com.allaza.core.exts.makeVisible

class ShowLoaderAction(
	private val fragment: WorkoutDashboardFragment
) : () -> Unit {
	override fun invoke() {
		fragment.binding?.loader?.makeVisible()
		fragment.binding?.loader?.bringToFront()
	}
}
