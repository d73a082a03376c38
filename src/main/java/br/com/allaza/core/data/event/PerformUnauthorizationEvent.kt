/*
 * Event passing a context, a URL and an optional HTTP error to unauthorization handlers.
 */
package br.com.allaza.core.data.event

import android.content.Context
import br.com.allaza.core.data.network.exception.HttpExceptionData

data class PerformUnauthorizationEvent(
    val context: Context,
    val url: String?,
    val exception: HttpExceptionData?
) : Event()
