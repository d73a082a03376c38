/*
 * Sends each event to every callback registered in EventManager, calling the handler that matches
 * the event's type and passing along that event's fields.
 */
package br.com.allaza.core.data.event

object EventDispatcher {
    fun dispatchEvent(event: Event) {
        when (event) {
            is UnauthorizedEvent -> {
                // map is used only to loop and its results are discarded; callbacks run one after
                // another, in registration order, on the calling thread.
                EventManager.eventsCallback.map {
                    it.onUnauthorized(event.url, event.exception)
                }
            }
            is PerformUnauthorizationEvent -> {
                EventManager.eventsCallback.map {
                    it.onPerformUnauthorization(
                        event.context,
                        event.url,
                        event.exception
                    )
                }
            }
            is LogoutEvent -> {
                EventManager.eventsCallback.map {
                    it.onLogout(event.context)
                }
            }
        }
    }
}
