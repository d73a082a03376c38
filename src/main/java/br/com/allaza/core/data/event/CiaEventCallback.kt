package br.com.allaza.core.data.event

import android.content.Context
import br.com.allaza.core.data.network.exception.HttpExceptionData

/**
 * Implementations are notified by EventDispatcher for every dispatched event, in registration
 * order.
 */
interface CiaEventCallback {

    /**
     * Evento disparado quando uma requisição não é autorizada.
     */
    fun onUnauthorized(url: String?, exception: HttpExceptionData?)

    /**
     * Evento disparado para tratar a falta de autorização do usuário.
     */
    fun onPerformUnauthorization(context: Context, url: String?, exception: HttpExceptionData?)

    /**
     * Evento disparado para efetuar o logout do usuário.
     */
    fun onLogout(context: Context)
}
