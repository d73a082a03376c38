/*
 * Wraps an optional People received under the JSON key "pessoa". It parcels that People as a 0/1
 * presence flag followed, when present, by the People fields.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PeopleMessage (
    @SerializedName("pessoa")
    val people: People? = null,
) : Parcelable {
    /**
     * Reads the flag written by writeToParcel, and a 0 yields a message with no people.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else People.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (people == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            people.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PeopleMessage> {
        override fun createFromParcel(parcel: Parcel): PeopleMessage {
            return PeopleMessage(parcel)
        }

        override fun newArray(size: Int): Array<PeopleMessage?> {
            return arrayOfNulls(size)
        }
    }
}
