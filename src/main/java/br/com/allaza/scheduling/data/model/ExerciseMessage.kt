/*
 * Holds the list of schedules read from the JSON key agendas; the list may be null.
 */
package br.com.allaza.scheduling.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExerciseMessage(@SerializedName("agendas") val exercises: List<Scheduled>? = null) : Parcelable
