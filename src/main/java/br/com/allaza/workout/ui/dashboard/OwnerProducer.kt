/*
 * Adapts an untyped producer into one that yields a ViewModelStoreOwner.
 */
package br.com.allaza.workout.ui.dashboard

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // The cast throws when the wrapped producer returns something that is not a
        // ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
