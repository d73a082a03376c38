/*
 * Resolves a WorkoutResumeViewModel from the Koin scope of the given component, using the optional
 * qualifier and parameter producer for the lookup.
 */
package br.com.allaza.workout.ui.dashboard

import android.content.ComponentCallbacks
import br.com.allaza.workout.ui.complete.viewmodel.WorkoutResumeViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectWorkoutResumeViewModel(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<WorkoutResumeViewModel> {

    /**
     * Each call repeats the scope lookup, so any caching comes from how Koin declares the
     * definition.
     */
    override fun invoke(): WorkoutResumeViewModel =
        thisInject.getKoinScope().get(qualifier, parameters)
}
