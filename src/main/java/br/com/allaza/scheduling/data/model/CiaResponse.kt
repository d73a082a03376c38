/*
 * Parcelable reply envelope holding a code, a schedules message and debug text, each nullable.
 */
package br.com.allaza.scheduling.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CiaResponse(val code: Long? = null,
                       val message: Message? = null,
                       val debugmessage: String? = null) : Parcelable
