/*
 * Creates the PlanApi Retrofit service through the shared BaseApiBuilder setup.
 */
package br.com.allaza.plan.data.network

import android.content.Context

import br.com.allaza.core.data.network.BaseApiBuilder

object PlanBuilder : BaseApiBuilder {

    fun buildApi(context: Context): PlanApi {
        return buildService(context, PlanApi::class.java)
    }
}
