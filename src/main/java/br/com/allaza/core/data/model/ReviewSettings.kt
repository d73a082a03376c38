/*
 * Stores whether a review prompt was refused and when it last showed, and implements Parcelable so
 * Android can pass it between components.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewSettings(
	var reviewRefused: Boolean? = false,
	var lastShow: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A leading flag marks whether the nullable boolean is present
		val reviewRefused = this.reviewRefused
		if (reviewRefused == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (reviewRefused) 1 else 0)
		}
		parcel.writeString(lastShow)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<ReviewSettings> {
			override fun createFromParcel(parcel: Parcel): ReviewSettings {
				// Reads in write order: a 0 flag gives null, otherwise the next int sets the
				// boolean, so the ints 1 then 0 read back as false.
				return ReviewSettings(if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString())
			}

			override fun newArray(size: Int): Array<ReviewSettings?> {
				return arrayOfNulls(size)
			}
		}
	}
}
