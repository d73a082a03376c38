/*
 * Represents a selectable workout modality. Gson maps it from "nome" or the alternate "modalidade"
 * key, and its Parcel form is id, name and checked as an int 1/0, which CREATOR reads back in that
 * same order.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.SearchableItem
import br.com.allaza.core.data.model.SelectableItem

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class CiaBeatModality(
    @SerializedName("id")
    val id: Int,
    @SerializedName(alternate = ["modalidade"], value = "nome")
    val name: String? = null,
    override var checked: Boolean = false
) : Parcelable, SelectableItem {
    override val identifier get() = id.toString()

    override val title get() = name ?: ""

    override val subtitle get() = ""

    /**
     * Compares only by name and ignores id and checked, so two modalities with the same name count
     * as unchanged even when their selection differs.
     */
    override fun areContentsTheSame(other: SearchableItem) =
        other is CiaBeatModality && this.name == other.name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(if (checked) 1 else 0)
    }

    /**
     * Builds a new Gson on each call, and the output includes the checked state because it is an
     * ordinary field; fromJson below is the matching reader.
     */
    fun toJson(): String = Gson().toJson(this)

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CiaBeatModality> {
            override fun createFromParcel(parcel: Parcel): CiaBeatModality = CiaBeatModality(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CiaBeatModality?> = arrayOfNulls(size)
        }

        fun fromJson(json: String): CiaBeatModality = Gson().fromJson(json, CiaBeatModality::class.java)
    }
}
