/*
 * Describes one training session as Gson serializes it, mapping each field to the Portuguese
 * snake-case JSON key named in its @SerializedName. Every field is nullable and defaults to null,
 * so keys missing from the JSON stay null.
 */
package br.com.allaza.beat.data.domain

import com.google.gson.annotations.SerializedName

/**
 * The five zone fields hold the time for each colored band as the JSON gives it, and tracking
 * keeps the nested WorkoutTracking list.
 */
data class CiaBeatTrainingData(
    @SerializedName("modalidade_id")
    val modalityId: Int? = null,

    @SerializedName("modalidade_descricao")
    val modalityDescription: String? = null,

    @SerializedName("intensidade")
    val intensity: String? = null,

    @SerializedName("duracao")
    val totalTimer: Int? = null,

    @SerializedName("datahora_inicio")
    val startHour: String? = null,

    @SerializedName("calorias_queimadas")
    val calories: Int? = null,

    @SerializedName("frequencia_maxima")
    val fcMax: Int? = null,

    @SerializedName("frequencia_media")
    val fcMed: Int? = null,

    @SerializedName("tempofaixa_azul")
    val blueZone: Int? = null,

    @SerializedName("tempofaixa_verde")
    val greenZone: Int? = null,

    @SerializedName("tempofaixa_amarela")
    val yellowZone: Int? = null,

    @SerializedName("tempofaixa_laranja")
    val orangeZone: Int? = null,

    @SerializedName("tempofaixa_vermelha")
    val redZone: Int? = null,

    @SerializedName("trackings")
    val tracking: List<WorkoutTracking>? = null
)
