/*
 * Gives callers a CheckInApi by passing its class to the shared buildService.
 */
package br.com.allaza.checkin.data.network

import android.content.Context
import br.com.allaza.core.data.network.BaseApiBuilder

object CheckInApiBuilder: BaseApiBuilder {

    fun buildApi(context: Context): CheckInApi {
        return buildService(context, CheckInApi::class.java)
    }

}
