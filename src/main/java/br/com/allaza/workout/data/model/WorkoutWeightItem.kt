/*
 * Holds one weight entry with an optional id and weight, filled from the "id" and "peso" JSON
 * fields. It is parcelled as two flag-prefixed values in the order id then weight, and
 * createFromParcel reads them back in that same order.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WorkoutWeightItem(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("peso")
    val weight: Double? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkoutWeightItem> {
        override fun createFromParcel(parcel: Parcel): WorkoutWeightItem {
            return WorkoutWeightItem(
                parcel.readInt().let {
                    if (it == 0) null else parcel.readLong()
                },
                parcel.readInt().let {
                    // Any nonzero flag means a double follows. Flag 0 yields a null weight and
                    // reads nothing more, which keeps the next object in the parcel aligned.
                    if (it == 0) null else parcel.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<WorkoutWeightItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let { out ->
            this.id?.let {
                out.writeInt(1)
                out.writeLong(it)
            } ?: out.writeInt(0)

            // The weight is written as a double only when present; 0 alone marks it absent.
            this.weight?.let {
                out.writeInt(1)
                out.writeDouble(it)
            } ?: out.writeInt(0)
        }
    }
}
