/*
 * Enum of program groups that Gson reads from lowercase, uppercase or capitalized Portuguese keys;
 * it is parcelled as its constant name and restored through valueOf in CREATOR, so the write and
 * read sides must stay matched.
 */
package br.com.allaza.ciago.data.model.enums

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class CiaGoProgramGroupType : Parcelable
{
    @SerializedName(value = "especiais", alternate = ["ESPECIAIS", "Especiais"])
    SPECIALS,

    @SerializedName(value = "aulas", alternate = ["AULAS", "Aulas"])
    CLASSES,

    @SerializedName(value = "treinos", alternate = ["TREINOS", "Treinos"])
    TRAINING;

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CiaGoProgramGroupType>
    {
        override fun createFromParcel(parcel: Parcel): CiaGoProgramGroupType
        {
            // Throws if the parcelled string is null or does not match a constant name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CiaGoProgramGroupType?>
        {
            return arrayOfNulls(size)
        }
    }
}
