/*
 * Resolves a WorkoutViewModel from the Koin scope of the given component, forwarding the optional
 * qualifier and parameter producer unchanged.
 */
package br.com.allaza.workout.ui.dashboard

import android.content.ComponentCallbacks
import br.com.allaza.workout.ui.workout.viewmodel.WorkoutViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectWorkoutViewModel(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<WorkoutViewModel> {

    /**
     * The lookup runs anew on each invoke, and the Koin definition decides whether an instance is
     * reused.
     */
    override fun invoke(): WorkoutViewModel =
        thisInject.getKoinScope().get(qualifier, parameters)
}
