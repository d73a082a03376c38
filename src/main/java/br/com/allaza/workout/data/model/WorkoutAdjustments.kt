/*
 * Holds four optional adjustment items read from JSON through Gson and moves them across Android
 * parcels by hand. writeToParcel emits, for reg1, reg2, reg3 and amplitude in that order, a
 * presence int followed by the item's own parcel data. The Parcel constructor reads them back in
 * the same order, so the two must change together. No class name is written, so the reader builds
 * each item directly from its creator.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class WorkoutAdjustments(
    @SerializedName("reg1") var reg1: WorkoutAdjustmentItem? = null,
    @SerializedName("reg2") var reg2: WorkoutAdjustmentItem? = null,
    @SerializedName("reg3") var reg3: WorkoutAdjustmentItem? = null,
    @SerializedName("amplitude") var amplitude: WorkoutAdjustmentItem? = null,
) : Parcelable {
    // Each item is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<WorkoutAdjustmentItem>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<WorkoutAdjustmentItem>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<WorkoutAdjustmentItem>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<WorkoutAdjustmentItem>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the null check smart-cast it; for
        // example, with only reg2 set the parcel holds 0, then 1 and reg2's data, then 0, 0.
        val reg1 = reg1
        if (reg1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reg1.writeToParcel(parcel, flags)
        }
        val reg2 = reg2
        if (reg2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reg2.writeToParcel(parcel, flags)
        }
        val reg3 = reg3
        if (reg3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reg3.writeToParcel(parcel, flags)
        }
        val amplitude = amplitude
        if (amplitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amplitude.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutAdjustments> {
            override fun createFromParcel(parcel: Parcel) = WorkoutAdjustments(parcel)
            override fun newArray(size: Int) = arrayOfNulls<WorkoutAdjustments?>(size)
        }
    }
}
