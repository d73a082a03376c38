/*
 * Top-level body of the available-exercises call, with the envelope under the JSON key response.
 */
package br.com.allaza.scheduling.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExercisesResponse(@SerializedName("response") val response: CiaExerciseResponse? = null) : Parcelable
