/*
 * Reservation flag read from "S" or "N". UNKNOWN is the default that ClassesReserve sets in code.
 */
package br.com.allaza.checkin.data.model

import com.google.gson.annotations.SerializedName

enum class ReserveStatus {
    @SerializedName("S")
    YES,

    @SerializedName("N")
    NO,

    UNKNOWN
}
