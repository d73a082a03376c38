/*
 * Holds a modality, an id plus a description read by Gson from "id" and "descricao". It serves as
 * an ItemFilter entry and can be passed between Android components as a Parcelable. writeToParcel
 * and CREATOR must keep the same field order.
 */
package br.com.allaza.history.data

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.base.ItemFilter

import com.google.gson.annotations.SerializedName

data class HistoryModality(
        @SerializedName("id")
        override val id: Int,
        @SerializedName("descricao")
        val description: String
) : ItemFilter, Parcelable {
        /**
         * Identifier, title and subtitle all show the description, so a filter list shows the same
         * text in each slot.
         */
        override val identifier: String
                get() = description
        override val title: String
                get() = description
        override val subtitle: String
                get() = description

        /**
         * Two modalities match on id alone, so a changed description with the same id still counts
         * as the same content.
         */
        override fun areContentsTheSame(other: ItemFilter): Boolean {
                return other is HistoryModality && id == other.id
        }

        override fun toString(): String {
                return "$id $description"
        }

        /**
         * No file descriptors are held, so no content flags are set.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The order is id first, then description. createFromParcel reads them back in this order,
         * so both must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(description)
        }

        companion object CREATOR : Parcelable.Creator<HistoryModality> {
                override fun createFromParcel(parcel: Parcel): HistoryModality {
                        return HistoryModality(parcel.readInt(), parcel.readString())
                }

                override fun newArray(size: Int): Array<HistoryModality?> {
                        return arrayOfNulls(size)
                }
        }
}
