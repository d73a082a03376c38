/*
 * Carries lists of programs and tips plus an about text, read from JSON through Gson field names
 * and passed between Android components as a Parcel. writeToParcel emits programs, then tips, then
 * the about string, and the Creator reads them in that same order. Any mismatch would shift every
 * later read.
 */
package br.com.allaza.weightloss.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class WeightLossResponse(
    @SerializedName("programas")
    val programs: List<WeightLossProgram>? = null,
    @SerializedName("dicas")
    val tips: List<WeightLossTips>? = null,
    @SerializedName("sobre")
    val about: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<WeightLossResponse> {
        override fun createFromParcel(parcel: Parcel) = WeightLossResponse(
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<WeightLossProgram>(size)
                repeat(size) { list.add(WeightLossProgram.CREATOR.createFromParcel(parcel)) }
                list
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<WeightLossTips>(size)
                // Tips are rebuilt through parcelize's parcelableCreator, which looks up the
                // CREATOR of WeightLossTips at runtime instead of naming it directly as the
                // programs branch does.
                repeat(size) { list.add(parcelableCreator<WeightLossTips>().createFromParcel(parcel)) }
                list
            },
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<WeightLossResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightLossResponse> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (programs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(programs.size)
            for (program in programs) {
                program.writeToParcel(parcel, flags)
            }
        }
        // This uses the same layout as programs: flag 1, then the size, then each item. For two
        // tips the parcel holds 1, 2 and then both tip payloads.
        if (tips == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tips.size)
            for (tip in tips) {
                tip.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(about)
    }

    override fun describeContents() = 0
}
