/*
 * Pairs a list of adjustment items with a list of charges for one exercise and sends both through
 * a Parcel. Each list is written as a presence marker, then its size, then each element in order.
 * createFromParcel reads back the same sequence. A null list and an empty list therefore stay
 * distinct after a round trip.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

data class WorkoutExerciseAdjustment(
    @SerializedName("regulagens") val adjustments: List<WorkoutAdjustmentItem>? = listOf(),
    @SerializedName("cargas") val charges: List<WorkoutExerciseMethod>? = listOf(),
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WorkoutExerciseAdjustment> {
        override fun createFromParcel(parcel: Parcel): WorkoutExerciseAdjustment {
            return WorkoutExerciseAdjustment(
                if (parcel.readInt() != 0) ArrayList<WorkoutAdjustmentItem>().apply {
                    // The size comes right after the marker, and the loop must read exactly that
                    // many elements so the next field starts in the right place.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // The element type's Parcelable Creator is looked up here, while charges
                        // use WorkoutExerciseMethod.CREATOR directly. Either way the reads must
                        // match what each element's writeToParcel wrote.
                        add(parcelableCreator<WorkoutAdjustmentItem>().createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() != 0) ArrayList<WorkoutExerciseMethod>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(WorkoutExerciseMethod.CREATOR.createFromParcel(parcel))
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<WorkoutExerciseAdjustment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 then 0. Two items write 1, 2, then
        // both items.
        if (adjustments == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(adjustments.size)
            adjustments.forEach { it.writeToParcel(parcel, flags) }
        }

        if (charges == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(charges.size)
            charges.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
