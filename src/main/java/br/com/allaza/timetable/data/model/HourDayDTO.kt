/*
 * Parcelable weekday with its hour entries; toString returns only the weekday text.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HourDayDTO(
    val weekDay: String,
    val hours: List<HourDurationDTO>
) : Parcelable {

    override fun toString(): String {
        return weekDay
    }
}
