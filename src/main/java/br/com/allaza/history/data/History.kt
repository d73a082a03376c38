/*
 * Describes one history entry as read from JSON, with each property taking its value from the key
 * named in its SerializedName annotation, plus two helpers that format it for display.
 */
package br.com.allaza.history.data

import br.com.allaza.core.data.model.YesOrNoEnum

import com.google.gson.annotations.SerializedName

/**
 * One activity done (a class or a workout); monitored ones carry the time spent in each
 * heart-rate zone, in percent.
 */
data class History(
        @SerializedName("modalidade") val modality: HistoryModality? = null,
        @SerializedName("calorias") val calories: Int = 0,
        /** Minutes. */
        @SerializedName("duracao") val minutes: Int = 0,
        @SerializedName("data") val date: String = "",
        @SerializedName("hora") val hour: String = "",
        @SerializedName("diasemana") val day: String = "",
        @SerializedName("monitorada") val monitored: YesOrNoEnum? = null,
        @SerializedName("percentual_azul") val bluePercentage: Double = 0.0,
        @SerializedName("percentual_verde") val greenPercentage: Double = 0.0,
        @SerializedName("percentual_amarelo") val yellowPercentage: Double = 0.0,
        @SerializedName("percentual_laranja") val orangePercentage: Double = 0.0,
        @SerializedName("percentual_vermelho") val redPercentage: Double = 0.0
) {
        /**
         * Falls back to an empty string when modality is null.
         */
        fun description(): String = modality?.description ?: ""

        /**
         * Appends the unit to the stored minutes, so minutes = 45 gives "45 min". No conversion to
         * hours is done, so 90 gives "90 min".
         */
        fun duration(): String = "$minutes min"
}
