/*
 * Creates an AnamneseApi implementation through BaseApiBuilder.buildService, which needs a
 * Context.
 */
package br.com.allaza.anamneses.data.network

import android.content.Context
import br.com.allaza.core.data.network.BaseApiBuilder

object AnamneseBuilder : BaseApiBuilder {
    fun buildApi(context: Context) = buildService(context, AnamneseApi::class.java)
}
