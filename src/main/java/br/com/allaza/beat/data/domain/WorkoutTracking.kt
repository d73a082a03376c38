/*
 * Gson maps a workout-tracking JSON object onto these fields by their serialized keys, and any key
 * missing from the JSON leaves its field null.
 */
package br.com.allaza.beat.data.domain

import com.google.gson.annotations.SerializedName

data class WorkoutTracking(
	@SerializedName("duracao")
	val duration: Int? = null,

	@SerializedName("fc")
	val fcMed: Int? = null,

	@SerializedName("percentualfcmax")
	val fcMaxPercent: Int? = null,

	@SerializedName("calorias")
	val calories: Double? = null,

	@SerializedName("zonaesforco")
	val zone: String? = null,

	@SerializedName("tempodecorrido")
	val elapsedTime: Int? = null
)
