/*
 * Parcelable envelope for the available-exercises reply: a code, the agenda list and debug text,
 * all nullable.
 */
package br.com.allaza.scheduling.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CiaExerciseResponse(val code: Long? = null,
                               val message: ExerciseMessage? = null,
                               val debugmessage: String? = null) : Parcelable
