/*
 * Process-wide registry of event callbacks that EventDispatcher reads.
 */
package br.com.allaza.core.data.event

import androidx.lifecycle.LifecycleObserver

object EventManager : LifecycleObserver {
    private val callbacks = mutableListOf<CiaEventCallback>()

    val eventsCallback: List<CiaEventCallback>
        get() = callbacks

    fun CiaEventCallback.registerEventCallback() {
        // The equality check stops duplicates, so registering again never doubles calls.
        if (callbacks.contains(this).not()) {
            callbacks.add(this)
        }
    }
}
