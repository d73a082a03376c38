/*
 * Parcelable hour label with a duration; toString returns only the hour label.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HourDurationDTO(
    val hour: String,
    val duration: Int
) : Parcelable {

    override fun toString(): String {
        return hour
    }
}
