/*
 * Builds a ProfileApi instance through the shared base builder for a context.
 */
package br.com.allaza.account.data.network

import android.content.Context

import br.com.allaza.core.data.network.BaseApiBuilder

object ProfileApiBuilder: BaseApiBuilder {

    fun buildApi(context: Context) = buildService(context, ProfileApi::class.java)

}
