/*
 * Category record holding an id, category, label and a list of WorkoutInfo entries, parcelled by
 * hand as three strings followed by a flagged, counted list. Reader and writer must keep the order
 * id, category, label, info.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * label carries no SerializedName, so Gson matches it by its own field name, yet it is parcelled
 * like the other strings.
 */
data class WorkoutCategoryInfo(
    @SerializedName("id") val id: String? = null,
    @SerializedName("categoria") val category: String? = null,
    var label: String? = null,
    @SerializedName("informacoes") val info: List<WorkoutInfo>? = null
) : Parcelable {
    // The list is preceded by a presence flag and then its size
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        category = parcel.readString(),
        label = parcel.readString(),
        info = if (parcel.readInt() == 0) {
            null
        } else {
            // With two info entries the list part is 1, 2, then both entries' data, rebuilt one by
            // one through WorkoutInfo.CREATOR.
            val size = parcel.readInt()
            ArrayList<WorkoutInfo>(size).apply {
                repeat(size) { add(WorkoutInfo.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(label)
        val info = info
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(info.size)
            for (item in info) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutCategoryInfo> {
        override fun createFromParcel(source: Parcel) = WorkoutCategoryInfo(source)
        override fun newArray(size: Int): Array<WorkoutCategoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
