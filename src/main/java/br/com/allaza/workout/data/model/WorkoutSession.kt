/*
 * Carries quantity and current values, read by Gson from the keys qtd and atual, through Android
 * Parcels. Each field is written as an int flag plus an optional int, and createFromParcel reads
 * them back in the same order, quantity first.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class WorkoutSession(
    @SerializedName("qtd")
    val quantity: Int? = null,

    @SerializedName("atual")
    val current: Int? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: quantity = 3 and current = null write the ints 1, 3, 0, three ints in total.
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

    /**
     * Returning 0 tells Android that the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutSession> {
            override fun createFromParcel(parcel: Parcel): WorkoutSession {
                return WorkoutSession(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<WorkoutSession?> {
                return arrayOfNulls(size)
            }
        }
    }
}
