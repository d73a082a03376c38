/*
 * Builds the SchedulingAPI client through BaseApiBuilder's buildService, passing the given Context
 * along.
 */
package br.com.allaza.scheduling.data.network

import android.content.Context
import br.com.allaza.core.data.network.BaseApiBuilder
import br.com.allaza.scheduling.data.SchedulingAPI

object ScheduleApiBuilder : BaseApiBuilder {

    fun buildApi(context: Context): SchedulingAPI = buildService(context, SchedulingAPI::class.java)
}
