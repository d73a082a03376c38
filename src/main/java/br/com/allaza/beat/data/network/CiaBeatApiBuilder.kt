/*
 * Creates the Retrofit implementation of CiaBeatApi through the buildService helper it inherits
 * from BaseApiBuilder.
 */
package br.com.allaza.beat.data.network

import android.content.Context

import br.com.allaza.core.data.network.BaseApiBuilder

object CiaBeatApiBuilder : BaseApiBuilder {

    fun buildApi(context: Context): CiaBeatApi = buildService(context, CiaBeatApi::class.java)

}
