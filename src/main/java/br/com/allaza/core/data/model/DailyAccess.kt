/*
 * Maps one day's access count from the JSON keys data, diasemana and acessos.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

data class DailyAccess(
    @SerializedName("data")
    val date: String,
    @SerializedName("diasemana")
    val day: String,
    @SerializedName("acessos")
    val total: Int
)
