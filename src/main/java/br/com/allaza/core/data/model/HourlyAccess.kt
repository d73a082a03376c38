package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class que representa o retorno da listagem de acessos.
 *
 * @property hour Hora de acesso.
 * @property total Total por hora.
 *
 */
data class HourlyAccess(

    @SerializedName("horario")
    val hour: String,

    @SerializedName("acessos")
    val total: Int
)
