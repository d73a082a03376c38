/*
 * Reads the JSON key agendas into a schedules container, which may be null.
 */
package br.com.allaza.scheduling.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Message(@SerializedName("agendas") val scheduled: MessageSchedules? = null) : Parcelable
