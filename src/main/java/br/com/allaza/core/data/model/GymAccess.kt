/*
 * Gson maps the access statistics into a last-hour Int plus per-hour and per-period lists.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

data class GymAccess (
    @SerializedName("ultimahora")
    val lastHour:Int,
    @SerializedName("porhora")
    val hours:List<HourlyAccess>,
    @SerializedName("porperiodo")
    val periods:List<DailyAccess>
)
