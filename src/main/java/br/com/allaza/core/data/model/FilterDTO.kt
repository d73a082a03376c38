/*
 * Holds the user's filter choices for a list. The unit defaults to the session's current unit, and
 * all three periods start out selected. hasFilter reports whether the current choices differ from
 * those defaults. When parcelled, each nullable field is written as a 0/1 presence flag and then
 * its value, and the Parcel constructor reads the same sequence. Any field added must therefore go
 * into both methods at the same position.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.core.data.store.CiaSessionManager

data class FilterDTO(
    var unit:GymLocality? = CiaSessionManager.unit,
    var name:Boolean? = true,
    var nextClass:Boolean? = true,
    var prescribed:Boolean? = false,
    var activeNotification:Boolean? = false,
    var allModalitites:Boolean? = true,
    var modalitites:List<ModalityGroup>? = null,
    var allProfiles:Boolean? = true,
    var profiles:List<String>? = null,
    var periods:MutableList<PeriodEnum> = mutableListOf(PeriodEnum.MORNING,PeriodEnum.EVENING,PeriodEnum.NIGHT_TIME)
): Parcelable {
    /**
     * Each nullable Boolean is read as a flag and then a value. A flag of 0 gives null and reads
     * no second int. For example, the ints 1, 0 give false, and 1, 1 give true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {if (it == 0) null else GymLocality.createFromParcel(parcel)},
        parcel.readInt().let {if (it == 0) null else parcel.readInt() != 0},
        parcel.readInt().let {if (it == 0) null else parcel.readInt() != 0},
        parcel.readInt().let {if (it == 0) null else parcel.readInt() != 0},
        parcel.readInt().let {if (it == 0) null else parcel.readInt() != 0},
        parcel.readInt().let {if (it == 0) null else parcel.readInt() != 0},
        parcel.readInt().let {
            // A flag of 0 means no list was written. Otherwise a count follows, then that many
            // ModalityGroup entries, matching the modalities block in writeToParcel.
            if (it == 0) {
                null
            } else {
                ArrayList<ModalityGroup>().apply {
                    parcel.readInt().let {
                        for (i in 0 until  it) {
                            add(ModalityGroup.createFromParcel(parcel))
                        }
                    }
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0},
        parcel.createStringArrayList(),
        ArrayList<PeriodEnum>().apply {
            // Periods are stored as a count followed by each constant's name. enumValueOf maps
            // each name back to its constant and throws if the name is not a PeriodEnum constant.
            parcel.readInt().let {
                for (i in 0 until it) {
                    add(enumValueOf(parcel.readString().toString()))
                }
            }
        }
    )

    /**
     * Returns true if profiles or modalities are restricted, if prescribed is true, if the unit
     * differs from the session unit, or if a period is deselected. A null allProfiles or
     * allModalitites does not count as a filter. name, nextClass and activeNotification are
     * ignored.
     */
    fun hasFilter():Boolean {
        return if (allProfiles == false || allModalitites == false || prescribed?:false == true) {
            true
        } else if (unit?.id != CiaSessionManager.unit?.id) {
            true
        } else {
            // 3 is the size of the default periods list. For example, the list [MORNING,
            // NIGHT_TIME] has size 2, so the method returns true.
            periods.size < 3
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as flag 0 for null, or flag 1 followed by its value. This
        // is the layout the Parcel constructor expects.
        if (unit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unit!!.writeToParcel(parcel, flags)
        }
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (name!!) 1 else 0)
        }
        if (nextClass == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (nextClass!!) 1 else 0)
        }
        if (prescribed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (prescribed!!) 1 else 0)
        }
        if (activeNotification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (activeNotification!!) 1 else 0)
        }
        if (allModalitites == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allModalitites!!) 1 else 0)
        }
        if (modalitites == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modalitites!!.size)
            modalitites!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (allProfiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allProfiles!!) 1 else 0)
        }
        // profiles has no flag of its own. Parcel's string-list methods keep a null list as null
        // through their own length marker.
        parcel.writeStringList(profiles)
        parcel.writeInt(periods.size)
        periods.forEach {
            parcel.writeString(it.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterDTO> {
        override fun createFromParcel(parcel: Parcel): FilterDTO {
            return FilterDTO(parcel)
        }

        override fun newArray(size: Int): Array<FilterDTO?> {
            return arrayOfNulls(size)
        }
    }
}
