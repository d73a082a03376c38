/*
 * Maps the "pessoa" JSON object to a SafeReturnPeople and parcels it by delegating to that object.
 * No null flag is written because the field is non-null.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BasePeople(
    @SerializedName("pessoa")
    val people: SafeReturnPeople
): Parcelable {
    /**
     * Must read exactly what SafeReturnPeople.writeToParcel wrote, since nothing else comes before
     * it.
     */
    constructor(parcel: Parcel) : this(SafeReturnPeople.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        people.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasePeople> {
        override fun createFromParcel(parcel: Parcel): BasePeople {
            return BasePeople(parcel)
        }

        override fun newArray(size: Int): Array<BasePeople?> {
            return arrayOfNulls(size)
        }
    }
}
