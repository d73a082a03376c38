/*
 * Event reporting an unauthorized request's URL and error, both possibly null.
 */
package br.com.allaza.core.data.event

import br.com.allaza.core.data.network.exception.HttpExceptionData

data class UnauthorizedEvent(
    val url: String?,
    val exception: HttpExceptionData?
) : Event()
