/*
 * Holds a named group of programs decoded from JSON, with YesOrNoEnum settings for expansion and
 * name display. It is encoded to a Parcel field by field. Both enum settings are written as
 * Parcelables, and programs follow a 0/1 presence flag and a count. Each program is then encoded
 * by CiaGoProgram's own writeToParcel and read back through its Parcel constructor.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.core.data.model.YesOrNoEnum
import com.google.gson.annotations.SerializedName

data class CiaGoProgramGroup(
	@SerializedName("id")
	val id: Long,
	@SerializedName("nome")
	val name: String? = null,
	@SerializedName("expandido")
	val expanded: YesOrNoEnum? = null,
	@SerializedName("mostranomes")
	val showName: YesOrNoEnum? = null,
	@SerializedName("programas")
	var programs: List<CiaGoProgram>? = mutableListOf()
) : Parcelable {
	/**
	 * Returns the count as text, with "0" for a null list.
	 */
	fun totalPrograms() = (programs?.size ?: 0).toString()

	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readString(),
		parcel.readParcelable(CiaGoProgramGroup::class.java.classLoader),
		parcel.readParcelable(CiaGoProgramGroup::class.java.classLoader),
		if (parcel.readInt() == 0) null else mutableListOf<CiaGoProgram>().apply {
			repeat(parcel.readInt()) {
				add(CiaGoProgram(parcel))
			}
		}
	)
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(name)
		parcel.writeParcelable(expanded, flags)
		parcel.writeParcelable(showName, flags)
		// Null and empty lists stay distinct: null writes only flag 0, and empty writes flag 1
		// with size 0.
		if (programs == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(programs!!.size)
			programs!!.forEach { program ->
				program.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CiaGoProgramGroup> {
		override fun createFromParcel(parcel: Parcel): CiaGoProgramGroup {
			return CiaGoProgramGroup(parcel)
		}

		override fun newArray(size: Int): Array<CiaGoProgramGroup?> {
			return arrayOfNulls(size)
		}
	}

}
