/*
 * Wraps a fragment as a zero-argument producer that returns that same fragment on every call.
 */
package br.com.allaza.workout.ui.dashboard

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
