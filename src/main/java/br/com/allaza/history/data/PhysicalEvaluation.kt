/*
 * Holds a physical evaluation with its id, date, type and optional responsible person and HTML
 * body. Gson reads it from Portuguese JSON keys. As an ItemFilter it is labelled and matched like
 * HistoryModality, and it is parcelled field by field.
 */
package br.com.allaza.history.data

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.base.ItemFilter

import com.google.gson.annotations.SerializedName

data class PhysicalEvaluation(
        @SerializedName("id") override val id: Int,
        @SerializedName("datainc") val date: String,
        @SerializedName("tipo") val type: String,
        @SerializedName("responsavel") val head: String? = null,
        @SerializedName("html") val html: String? = null
) : ItemFilter, Parcelable {
        /**
         * The date string stands in for the identifier, title and subtitle, so evaluations in a
         * list are told apart only by date.
         */
        override val identifier: String
                get() = date
        override val title: String
                get() = date
        override val subtitle: String
                get() = date

        /**
         * Content equality checks only the id, so differing dates or HTML bodies with the same id
         * are treated as the same.
         */
        override fun areContentsTheSame(other: ItemFilter): Boolean {
                return other is PhysicalEvaluation && id == other.id
        }
        
        override fun toString(): String {
                return "$id $date"
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * The five fields are written in constructor order: id, date, type, head, html. Reordering
         * them here or in createFromParcel would put values into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(date)
                parcel.writeString(type)
                parcel.writeString(head)
                parcel.writeString(html)
        }

        companion object CREATOR : Parcelable.Creator<PhysicalEvaluation> {
                override fun createFromParcel(parcel: Parcel): PhysicalEvaluation {
                        // These arguments are positional and follow the write order, one readInt
                        // followed by four readString calls.
                        return PhysicalEvaluation(
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<PhysicalEvaluation?> {
                        return arrayOfNulls(size)
                }
        }

}
