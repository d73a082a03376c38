/*
 * Creates the HistoryApi client by handing its class to the shared buildService of BaseApiBuilder.
 */
package br.com.allaza.history.data

import android.content.Context

import br.com.allaza.core.data.network.BaseApiBuilder

object HistoryBuilder : BaseApiBuilder {
    fun buildApi(context: Context): HistoryApi = buildService(context, HistoryApi::class.java)
}
