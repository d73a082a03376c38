/*
 * Carries two optional integer counters filled by Gson and passed between Android components as a
 * Parcelable. Each field is written as a 0/1 presence int followed by its value only when present,
 * so reading must follow the same order, quantity first, then current.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkoutCycles(
    @SerializedName("qtd") val quantity: Int? = null,
    @SerializedName("atual") val current: Int? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WorkoutCycles> {
        override fun createFromParcel(parcel: Parcel): WorkoutCycles {
            // With quantity=3 and current=null the parcel holds 1, 3, 0, so the second field reads
            // only its flag and comes back null.
            return WorkoutCycles(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkoutCycles?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current)
        }
    }
}
