/*
 * One selectable answer option that fits into ItemFilter lists. It keeps its text from JSON plus a
 * local isSelected flag, which is parcelled as 1 or 0.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.core.data.base.ItemFilter
import com.google.gson.annotations.SerializedName

data class CiaAnamneseOption(
    @SerializedName("opcao")
    val option: String? = null,
    // Local
    var isSelected: Boolean = false
): ItemFilter, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * identifier, title and subtitle all return the option text and throw if option is null, so
     * option must be set before any ItemFilter use.
     */
    override val identifier: String
        get() = option!!
    override val title: String
        get() = option!!
    override val subtitle: String
        get() = option!!

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(option)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Matches on the option text alone; isSelected plays no part in the comparison.
     */
    override fun areContentsTheSame(other: ItemFilter): Boolean {
        return identifier == other.identifier
    }

    companion object CREATOR : Parcelable.Creator<CiaAnamneseOption> {
        override fun createFromParcel(parcel: Parcel): CiaAnamneseOption {
            return CiaAnamneseOption(parcel)
        }

        override fun newArray(size: Int): Array<CiaAnamneseOption?> {
            return arrayOfNulls(size)
        }
    }
}
