/*
 * Represents one scheduled class in a timetable. Gson fills it from JSON using the serialized
 * field names, and it is passed between Android components as a Parcelable with a hand-written
 * layout. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable YesOrNoEnum flag is stored as an int presence marker, followed by the enum name
 * only when the flag is set. Room, profile and teachers use their own parcel code, and the
 * teachers are preceded by a count.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.PeriodEnum
import br.com.allaza.core.exts.parseToInt

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The NO defaults on the flags apply only when Kotlin code omits those arguments. createFromParcel
 * always passes every argument, so a flag written as absent comes back as null, not NO.
 */
data class TimeTableClass(

    @SerializedName("id")
    val id: Int,

    @SerializedName("turma")
    val team: String,

    @SerializedName("controlareserva")
    val reserveControl: YesOrNoEnum? = YesOrNoEnum.NO,

    @SerializedName("diasemana")
    val weekDay: String,

    @SerializedName("periodo")
    val periodEnum: PeriodEnum,

    @SerializedName("data")
    val date: String,

    @SerializedName("horario")
    var hour: String,

    @SerializedName("feriadoid")
    val holidayId: String? = null,

    @SerializedName("duracao")
    val time: Int,

    @SerializedName("sala")
    val room: ClassRoomData,

    @SerializedName("perfil")
    val classProfile: ClassProfile,

    @SerializedName("professores")
    val teachers: List<TeacherData>,

    @SerializedName("favorita")
    val favorite: YesOrNoEnum? = YesOrNoEnum.NO,

    @SerializedName("prescrita")
    val prescribed: YesOrNoEnum? = YesOrNoEnum.NO,

    @SerializedName("possuitreino")
    val haveTraining: YesOrNoEnum? = YesOrNoEnum.NO,

    @SerializedName("realizada")
    val performed: YesOrNoEnum? = YesOrNoEnum.NO,

    @SerializedName("lembrete")
    val reminder: YesOrNoEnum? = YesOrNoEnum.NO

) : Parcelable {

    /**
     * Builds a range label from this class's start and the given end. For example, hour "08:00"
     * with lastHour "09:00" gives "08:00 - 09:00".
     */
    fun concatHour(lastHour: String): String {
        return "${hour.plus(" - ")}$lastHour"
    }

    /**
     * Passes along whatever the parseToInt extension returns for hour, including null.
     */
    fun convertedHour(): Int? {
        return hour.parseToInt()
    }

    /**
     * Converting the object to a string yields only the period name, so two classes in the same
     * period print identically.
     */
    override fun toString(): String {
        return periodEnum.name
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TimeTableClass> =
            object : Parcelable.Creator<TimeTableClass> {

                // Reads in exactly the order writeToParcel writes. If one side changes without the
                // other, every later read is misaligned.
                override fun createFromParcel(parcel: Parcel): TimeTableClass {

                    val id = parcel.readInt()
                    val team = parcel.readString()!!
                    // A marker of 0 means null and no string follows. Any other value means a name
                    // follows, and valueOf throws if that name is not a YesOrNoEnum constant.
                    val reserveControl = parcel.readInt().let { hasValue ->
                        if (hasValue == 0) {
                            null
                        } else {
                            YesOrNoEnum.valueOf(parcel.readString()!!)
                        }
                    }
                    val weekDay = parcel.readString()!!
                    // The period is always written, so no presence marker precedes it.
                    val period = parcel.readString()!!.let { PeriodEnum.valueOf(it) }
                    val date = parcel.readString()!!
                    val hour = parcel.readString()!!
                    // readString and writeString round-trip null, so holidayId needs no marker.
                    val holidayId = parcel.readString()
                    val duration = parcel.readInt()
                    // The room and profile must consume exactly the bytes their own writeToParcel
                    // produced, or everything after them shifts.
                    val room = parcelableCreator<ClassRoomData>().createFromParcel(parcel)
                    val profile = parcelableCreator<ClassProfile>().createFromParcel(parcel)
                    // The count comes first. For example, a count of 2 reads two TeacherData
                    // records before the flags begin.
                    val teachersLength = parcel.readInt()
                    val teachers = ArrayList<TeacherData>(teachersLength).apply {
                        for (i: Int in 0 until teachersLength) {
                            this.add(TeacherData.CREATOR.createFromParcel(parcel))
                        }
                    }

                    // The same marker scheme applies to the remaining five flags, in the order
                    // favorite, prescribed, haveTraining, performed, reminder.
                    val favorite = parcel.readInt().let { hasValue ->
                        if (hasValue == 0) {
                            null
                        } else {
                            YesOrNoEnum.valueOf(parcel.readString()!!)
                        }
                    }

                    val prescribed = parcel.readInt().let { hasValue ->
                        if (hasValue == 0) {
                            null
                        } else {
                            YesOrNoEnum.valueOf(parcel.readString()!!)
                        }
                    }

                    val haveTraining = parcel.readInt().let { hasValue ->
                        if (hasValue == 0) {
                            null
                        } else {
                            YesOrNoEnum.valueOf(parcel.readString()!!)
                        }
                    }

                    val performed = parcel.readInt().let { hasValue ->
                        if (hasValue == 0) {
                            null
                        } else {
                            YesOrNoEnum.valueOf(parcel.readString()!!)
                        }
                    }

                    val reminder = parcel.readInt().let { hasValue ->
                        if (hasValue == 0) {
                            null
                        } else {
                            YesOrNoEnum.valueOf(parcel.readString()!!)
                        }
                    }

                    return TimeTableClass(
                        id, team, reserveControl, weekDay, period, date, hour, holidayId, duration,
                        room, profile, teachers, favorite, prescribed, haveTraining, performed,
                        reminder
                    )
                }

                override fun newArray(size: Int): Array<TimeTableClass?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: id, team, reserveControl marker, weekDay, period name, date, hour, holidayId,
     * duration, room, profile, teacher count and teachers, then five flag markers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(team)
        // A set flag writes 1 and then its name, such as 1 then "NO". A null flag writes only 0.
        reserveControl?.let { yesOrNo ->
            parcel.writeInt(1)
            parcel.writeString(yesOrNo.name)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(weekDay)
        parcel.writeString(periodEnum.name)
        parcel.writeString(date)
        parcel.writeString(hour)
        parcel.writeString(holidayId)
        parcel.writeInt(time)
        // The room and profile are written inline with no null marker or type name, so the reader
        // must know their types in advance.
        room.writeToParcel(parcel, flags)
        classProfile.writeToParcel(parcel, flags)
        // The size is written before the elements so the reader knows how many TeacherData records
        // to read.
        parcel.writeInt(teachers.size)
        for (element: TeacherData in teachers) {
            element.writeToParcel(parcel, flags)
        }

        favorite?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        prescribed?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        haveTraining?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        performed?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
        reminder?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: run {
            parcel.writeInt(0)
        }
    }
}
