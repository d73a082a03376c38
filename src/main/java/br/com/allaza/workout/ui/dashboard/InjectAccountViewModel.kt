/*
 * Resolves an AccountViewModel from the Koin scope of the given component and passes the optional
 * qualifier and parameter producer through to the lookup.
 */
package br.com.allaza.workout.ui.dashboard

import android.content.ComponentCallbacks
import br.com.allaza.core.viewmodel.AccountViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectAccountViewModel(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AccountViewModel> {

    /**
     * Each invoke repeats the scope lookup, so whether the instance is shared depends on the Koin
     * definition.
     */
    override fun invoke(): AccountViewModel =
        thisInject.getKoinScope().get(qualifier, parameters)
}
