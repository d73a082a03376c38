/*
 * Gson maps "S" to YES and "N" to NO. UNKNOWN has no serialized name, so it is only set by code,
 * as the default in ClassesReserve.
 */
package br.com.allaza.checkin.data.model

import com.google.gson.annotations.SerializedName

enum class CheckInStatus {
    @SerializedName("S")
    YES,

    @SerializedName("N")
    NO,

    UNKNOWN
}
