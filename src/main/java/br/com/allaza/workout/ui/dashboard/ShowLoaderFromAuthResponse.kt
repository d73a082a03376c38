/*
 * Does the same as the AuthData loader action: makes the loader visible and brings it to the
 * front, and skips both when the binding is null.
 */
package br.com.allaza.workout.ui.dashboard

import br.com.allaza.core.exts.makeVisible
import kotlin.jvm.functions.Function0

internal class ShowLoaderFromAuthResponse(
    private val fragment: WorkoutDashboardFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.binding?.loader?.makeVisible()
        fragment.binding?.loader?.bringToFront()
    }
}
