/*
 * Pairs a training type's id with its name so it can travel in a Parcel. writeToParcel writes id
 * and then name, and the Parcel constructor reads them back in that order. FastTrainingState
 * writes it inline after a presence flag and rebuilds it through CREATOR.
 */
package br.com.allaza.fast.training.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class to keep the training type on parcel
 */
data class TrainingParcel(val id: String, val name: String) : Parcelable {
    /**
     * Both reads assert non-null because writeToParcel always writes the two non-null strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TrainingParcel(id=$id, name=$name)"
    }

    companion object CREATOR : Parcelable.Creator<TrainingParcel> {
        override fun createFromParcel(parcel: Parcel): TrainingParcel {
            return TrainingParcel(parcel)
        }

        override fun newArray(size: Int): Array<TrainingParcel?> {
            return arrayOfNulls(size)
        }
    }
}
