/*
 * Parcelable benefit read from the JSON keys id and beneficio. Its toString renders a dash, a
 * space and then the name.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Benefit(
    @SerializedName("id") val id: Int,
    @SerializedName("beneficio") val name: String
) : Parcelable {
    override fun toString() = "- $name"
}
