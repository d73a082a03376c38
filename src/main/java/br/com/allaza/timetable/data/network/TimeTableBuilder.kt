/*
 * Creates the TimeTableApi service with BaseApiBuilder's shared buildService, using the given
 * Context.
 */
package br.com.allaza.timetable.data.network

import android.content.Context

import br.com.allaza.core.data.network.BaseApiBuilder

object TimeTableBuilder : BaseApiBuilder {

    fun buildApi(context: Context): TimeTableApi {
        return buildService(context, TimeTableApi::class.java)
    }
}
