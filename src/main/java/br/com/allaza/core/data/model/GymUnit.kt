/*
 * Holds a unit's start time, end time and open flag, all as raw strings mapped by Gson.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

data class GymUnit(

    @SerializedName("horaini")
    val startTime: String,

    @SerializedName("horafim")
    val endTime: String,

    @SerializedName("aberta")
    val opened: String
)
