/*
 * Singleton that creates the CiaGoApi implementation through the inherited buildService, passing
 * the given context.
 */
package br.com.allaza.ciago.data.network

import android.content.Context

import br.com.allaza.core.data.network.BaseApiBuilder

object CiaGoBuilder : BaseApiBuilder
{
    fun buildApi(context: Context) : CiaGoApi
    {
        return buildService(context, CiaGoApi::class.java)
    }
}
