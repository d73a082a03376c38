/*
 * Resolves a WorkoutDashboardViewModel from the Koin scope of the given component and forwards the
 * optional qualifier and parameter producer unchanged.
 */
package br.com.allaza.workout.ui.dashboard

import android.content.ComponentCallbacks
import br.com.allaza.workout.ui.dashboard.viewmodel.WorkoutDashboardViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectWorkoutDashboardViewModel(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<WorkoutDashboardViewModel> {

    /**
     * The lookup runs on every invoke, and the Koin definition decides whether a new instance is
     * returned.
     */
    override fun invoke(): WorkoutDashboardViewModel =
        thisInject.getKoinScope().get(qualifier, parameters)
}
