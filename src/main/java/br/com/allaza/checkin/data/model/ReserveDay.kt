/*
 * Gson maps "S" to TODAY and "N" to TOMORROW. UNKNOWN has no serialized name.
 */
package br.com.allaza.checkin.data.model

import com.google.gson.annotations.SerializedName

enum class ReserveDay {
    @SerializedName("S")
    TODAY,

    @SerializedName("N")
    TOMORROW,

    UNKNOWN
}
