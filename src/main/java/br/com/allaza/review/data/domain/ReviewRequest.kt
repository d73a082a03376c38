/*
 * Holds a review's category, rating and text, sent as JSON under the keys categoria, avaliacao and
 * texto and passed between Android components as a Parcelable.
 */
package br.com.allaza.review.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReviewRequest(
    @SerializedName("categoria")
    val category : ReviewCategory? = ReviewCategory.APP_AVALIACAOUSO,
    @SerializedName("avaliacao")
    val rate : Int? = null,
    @SerializedName("texto")
    val notes : String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Category and rate are each written as a flag int, 0 for null or 1, followed by the value
     * only when present; for example rate 4 writes 1 then 4, and a null category writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name and read back with valueOf.
            parcel.writeString(category.name)
        }
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rate)
        }
        parcel.writeString(notes)
    }

    companion object CREATOR : Parcelable.Creator<ReviewRequest> {
        /**
         * Reads must follow writeToParcel's order exactly: category flag and name, rate flag and
         * value, then notes; any mismatch shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): ReviewRequest {
            return ReviewRequest(
                category = if (parcel.readInt() == 0) null else ReviewCategory.valueOf(parcel.readString()!!),
                rate = if (parcel.readInt() == 0) null else parcel.readInt(),
                notes = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReviewRequest?> {
            return arrayOfNulls(size)
        }
    }
}
