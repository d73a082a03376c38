/*
 * Accessory read from the JSON keys id and nome, and parcelable for passing between screens.
 */
package br.com.allaza.workout.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkoutAcessory(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("nome")
    val name: String? = null
) : Parcelable
