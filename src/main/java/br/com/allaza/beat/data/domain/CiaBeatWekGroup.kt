/*
 * Groups a titled week of seven CiaBeatWekData entries, Sunday through Saturday, with a maximum
 * value and a titled med point, and makes the whole week parcelable. Each day is written inline
 * through its own writeToParcel. The private constructor reads the days back through
 * CiaBeatWekData.createFromParcel in the same order, so the write and read sequences must stay
 * aligned field by field.
 */
package br.com.allaza.beat.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CiaBeatWekGroup(
        val title: String,

        val sunday: CiaBeatWekData,
        val monday: CiaBeatWekData,
        val tuesday: CiaBeatWekData,
        val wednesday: CiaBeatWekData,
        val thursday: CiaBeatWekData,
        val friday: CiaBeatWekData,
        val saturday: CiaBeatWekData,

        val maxValue: Int,
        val medPointTitle: String,
        val medPoint: Int
) : Parcelable {

    /**
     * True when the seven daily values add up to more than zero. For example, all zeros give false
     * and a single day of 3 gives true. The sum is plain Int arithmetic, so a negative day reduces
     * it.
     */
    fun hasData(): Boolean {
        return (sunday.value + monday.value + tuesday.value + wednesday.value +
                thursday.value + friday.value + saturday.value) > 0
    }

    /**
     * Reads the title, the seven days from Sunday to Saturday, then maxValue, medPointTitle and
     * medPoint. The !! on the strings relies on them having been written non-null, which their
     * non-null property types ensure.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            CiaBeatWekData.createFromParcel(parcel),
            CiaBeatWekData.createFromParcel(parcel),
            CiaBeatWekData.createFromParcel(parcel),
            CiaBeatWekData.createFromParcel(parcel),
            CiaBeatWekData.createFromParcel(parcel),
            CiaBeatWekData.createFromParcel(parcel),
            CiaBeatWekData.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        sunday.writeToParcel(parcel, flags)
        monday.writeToParcel(parcel, flags)
        tuesday.writeToParcel(parcel, flags)
        wednesday.writeToParcel(parcel, flags)
        thursday.writeToParcel(parcel, flags)
        friday.writeToParcel(parcel, flags)
        saturday.writeToParcel(parcel, flags)
        // These trailing fields come after the seven days, matching where the private constructor
        // reads them.
        parcel.writeInt(maxValue)
        parcel.writeString(medPointTitle)
        parcel.writeInt(medPoint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiaBeatWekGroup> {
        override fun createFromParcel(parcel: Parcel): CiaBeatWekGroup {
            return CiaBeatWekGroup(parcel)
        }

        override fun newArray(size: Int): Array<CiaBeatWekGroup?> {
            return arrayOfNulls(size)
        }
    }
}
