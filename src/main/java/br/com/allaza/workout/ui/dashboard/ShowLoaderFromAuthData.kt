/*
 * Makes the dashboard loader visible and brings it in front of its sibling views, and does nothing
 * while the fragment's binding is null.
 */
package br.com.allaza.workout.ui.dashboard

import br.com.allaza.core.exts.makeVisible
import kotlin.jvm.functions.Function0

internal class ShowLoaderFromAuthData(
    private val fragment: WorkoutDashboardFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.binding?.loader?.makeVisible()
        fragment.binding?.loader?.bringToFront()
    }
}
