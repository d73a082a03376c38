/*
 * A selectable anamnese answer that can be shown as an OptionItem and passed in a Parcel. Its
 * option text serves as identifier, title and subtitle.
 */
package br.com.allaza.fast.training.data.local

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.design_system.data.OptionItem

data class AnamneseOptionItem(
    val option: String? = null,
    var isSelected: Boolean = false,
) : Parcelable, OptionItem {
    /**
     * Reading identifier, title or subtitle throws NullPointerException when option is null, so
     * items shown as options need non-null text.
     */
    override val identifier get() = option!!
    override val title get() = option!!
    override val subtitle get() = option!!

    /**
     * Only identifiers are compared, so a change in isSelected alone counts as the same contents.
     */
    override fun areContentsTheSame(other: OptionItem): Boolean {
        return identifier == other.identifier
    }

    /**
     * The write order here must match the read order in createFromParcel. The boolean is stored as
     * the int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(option)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnamneseOptionItem> {
        override fun createFromParcel(parcel: Parcel): AnamneseOptionItem {
            return AnamneseOptionItem(
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AnamneseOptionItem?> {
            return arrayOfNulls(size)
        }
    }


}
