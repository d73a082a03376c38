/*
 * Adjustment setting parsed by Gson from the keys valor, descricao and regulagem, and parcelable
 * for passing between screens.
 */
package br.com.allaza.workout.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkoutAdjustmentItem(
    @SerializedName("valor")
    var value: String? = null,
    @SerializedName("descricao")
    val description: String? = null,
    var isAmplitude: Boolean = false,
    var type: String? = null,
    @SerializedName("regulagem")
    val regulation: String? = null
) : Parcelable {

    /**
     * Gives type alone, or an empty string when it is null.
     */
    override fun toString() = type.orEmpty()
}
