/*
 * Carries the API's list of gym units and lets it cross a Parcel as a count followed by each unit,
 * which CREATOR reads back in that same order.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class de retorno da api.
 *
 * @property gyms Lista de unidades.
 *
 */
class GymResponse(
    @SerializedName("unidades")
    val gyms: List<GymLocality>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written first so createFromParcel knows how many units follow; an empty list writes just
        // 0.
        parcel.writeInt(gyms.size)
        gyms.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GymResponse> {
        override fun createFromParcel(parcel: Parcel): GymResponse {
            val size = parcel.readInt()
            val list = mutableListOf<GymLocality>()
            repeat(size) {
                // Reads one unit per counted entry, so it relies on each unit reading its fields
                // in the order it wrote them.
                list.add(GymLocality.CREATOR.createFromParcel(parcel))
            }
            return GymResponse(list)
        }

        override fun newArray(size: Int): Array<GymResponse?> {
            return arrayOfNulls(size)
        }
    }
}
