/*
 * Maps the JSON array under "DATAPACK" to gym localities. It parcels them as a size prefix plus
 * each locality, which the secondary constructor reads back.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BaseGym(
    @SerializedName("DATAPACK")
    val gyms: List<GymLocality>
): Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { GymLocality.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Items are written without type tags, so the reader must use GymLocality.CREATOR for every
     * entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gyms.size)
        for (locality in gyms) {
            locality.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseGym> {
        override fun createFromParcel(parcel: Parcel): BaseGym {
            return BaseGym(parcel)
        }

        override fun newArray(size: Int): Array<BaseGym?> {
            return arrayOfNulls(size)
        }
    }
}
