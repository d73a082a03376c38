/*
 * Creates CiaApi clients by handing the interface and a Context to the shared
 * BaseApiBuilder.buildService.
 */
package br.com.allaza.ciaon.ui.dashboard.data.network

import android.content.Context

import br.com.allaza.core.data.network.BaseApiBuilder

object CiaApiBuilder: BaseApiBuilder {

    fun buildApi(context: Context): CiaApi {
        return buildService(context, CiaApi::class.java)
    }
}
