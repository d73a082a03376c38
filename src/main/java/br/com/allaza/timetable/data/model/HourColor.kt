/*
 * Parcelable pair of a duration and a color int, compared by reference.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class HourColor(
    val duration: Int,
    val color: Int
) : Parcelable
