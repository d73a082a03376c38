/*
 * Creates the ContactApi Retrofit service through BaseApiBuilder's buildService, using the given
 * Context.
 */
package br.com.allaza.contact.data.network

import android.content.Context

import br.com.allaza.core.data.network.BaseApiBuilder

object ContactApiBuilder: BaseApiBuilder {

    fun buildApi(context: Context) =
        buildService(context, ContactApi::class.java)

}
