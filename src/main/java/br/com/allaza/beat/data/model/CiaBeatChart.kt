/*
 * Holds one weekly chart row that Gson reads from JSON: a name, seven weekday integers,
 * medPointTitle, maxPoint and medPoint. It also makes the row Parcelable. Strings are written
 * directly. Each nullable Int is written as a presence flag followed by its value. Because of
 * this, writeToParcel and CREATOR must keep the same field order: name, monday to sunday,
 * medPointTitle, maxPoint, medPoint. Any field added, removed or reordered in one method must
 * change the same way in the other.
 */
package br.com.allaza.beat.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CiaBeatChart(
	@SerializedName("nome")
	val name: String? = null,

	@SerializedName("segunda")
	val monday: Int? = 0,

	@SerializedName("terca")
	val tuesday: Int? = 0,

	@SerializedName("quarta")
	val wednesday: Int? = 0,

	@SerializedName("quinta")
	val thursday: Int? = 0,

	@SerializedName("sexta")
	val friday: Int? = 0,

	@SerializedName("sabado")
	val saturday: Int? = 0,

	@SerializedName("domingo")
	val sunday: Int? = 0,

	@SerializedName("pontuacao_media_titulo")
	val medPointTitle: String? = null,

	@SerializedName("pontuacao_maxima")
	val maxPoint: Int? = 0,

	@SerializedName("pontuacao_media_valor")
	val medPoint: Int? = 0
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Nullable numbers are preceded by a presence flag (0 = null, 1 = present)
		dest.writeString(name)
		// For example, monday = 5 writes 1 and then 5, while monday = null writes only 0. The
		// reader then skips the value read for that field.
		if (monday == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(monday)
		}
		if (tuesday == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(tuesday)
		}
		if (wednesday == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(wednesday)
		}
		if (thursday == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(thursday)
		}
		if (friday == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(friday)
		}
		if (saturday == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(saturday)
		}
		if (sunday == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(sunday)
		}
		dest.writeString(medPointTitle)
		if (maxPoint == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(maxPoint)
		}
		if (medPoint == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(medPoint)
		}
	}

	/**
	 * Each field is folded in with the multiplier 31, and a null number counts as 0. A weekday
	 * that is null and one that is 0 therefore give the same hash, while the generated equals
	 * still tells them apart.
	 */
	override fun hashCode(): Int {
		var result = name?.hashCode() ?: 0
		result = 31 * result + (monday ?: 0)
		result = 31 * result + (tuesday ?: 0)
		result = 31 * result + (wednesday ?: 0)
		result = 31 * result + (thursday ?: 0)
		result = 31 * result + (friday ?: 0)
		result = 31 * result + (saturday ?: 0)
		result = 31 * result + (sunday ?: 0)
		// The Kotlin hashCode extension on a nullable String gives 0 when medPointTitle is null.
		result = 31 * result + medPointTitle.hashCode()
		result = 31 * result + (maxPoint ?: 0)
		result = 31 * result + (medPoint ?: 0)
		return result
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CiaBeatChart> =
			object : Parcelable.Creator<CiaBeatChart> {
				override fun createFromParcel(parcel: Parcel): CiaBeatChart {
					// Arguments run in order, so each flag readInt comes right before its value
					// readInt, matching the order in writeToParcel. A mismatch would shift every
					// field that follows it.
					return CiaBeatChart(
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						if (parcel.readInt() == 0) null else parcel.readInt()
					)
				}

				override fun newArray(size: Int): Array<CiaBeatChart?> {
					return arrayOfNulls(size)
				}
			}
	}
}
