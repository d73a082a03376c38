/*
 * Pairs a gym unit with its access statistics, as Gson reads them from JSON.
 */
package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

class GymAcesses(
    @SerializedName("unidade")
    val unit:GymUnit,
    @SerializedName("acessos")
    val acess: GymAccess
)
