/*
 * Carries a single raised Double, mapped by Gson from levantadas, through Android Parcels as an
 * int presence flag followed by a double only when a value is present.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class WorkoutTons(
    @SerializedName("levantadas")
    val raised: Double? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: raised = 1.5 writes int 1 then double 1.5, while null writes only int 0.
        if (raised == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(raised)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutTons> {
            override fun createFromParcel(parcel: Parcel): WorkoutTons {
                return WorkoutTons(
                        if (parcel.readInt() == 0) null else parcel.readDouble())
            }

            // arrayOfNulls gives an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<WorkoutTons?> {
                return arrayOfNulls(size)
            }
        }
    }
}
