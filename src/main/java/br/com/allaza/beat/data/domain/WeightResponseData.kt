/*
 * Holds a JSON response made of an integer code and an optional MessageResponse, and lets it
 * travel in Android Parcels. writeToParcel and CREATOR must agree on one layout: the code, then a
 * presence flag, then the message's own fields only when that flag is 1.
 */
package br.com.allaza.beat.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WeightResponseData(
	@field:SerializedName("code")
	val code: Int,

	@field:SerializedName("message")
	val message: MessageResponse? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(code)
		// The message is preceded by a presence flag (0 = null, 1 = present)
		if (message == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The nested write is done by MessageResponse itself, so its layout must match what
			// MessageResponse.CREATOR reads back.
			message.writeToParcel(dest, flags)
		}
	}

	override fun hashCode(): Int {
		var result = code
		result = 31 * result + (message?.hashCode() ?: 0)
		return result
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<WeightResponseData> =
			object : Parcelable.Creator<WeightResponseData> {
				override fun createFromParcel(parcel: Parcel): WeightResponseData {
					// Arguments are evaluated left to right, so the code is read before the flag,
					// the same order used when writing.
					return WeightResponseData(
						parcel.readInt(),
						message = if (parcel.readInt() == 0) null else MessageResponse.CREATOR.createFromParcel(
							parcel
						)
					)
				}

				override fun newArray(size: Int): Array<WeightResponseData?> {
					return arrayOfNulls(size)
				}
			}
	}
}
