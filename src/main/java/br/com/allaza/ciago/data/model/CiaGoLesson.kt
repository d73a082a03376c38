/*
 * A lesson record is mapped from JSON by Gson through the @SerializedName keys and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel have to handle
 * the fields in the same order and format. The room, profile and teachers are written inline by
 * their own writeToParcel methods and read back by their own CREATOR objects. The teachers list is
 * stored as a count followed by one block for each teacher.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.YesOrNoEnum

import com.google.gson.annotations.SerializedName

data class CiaGoLesson(
  @SerializedName("id")
  val id: Int,
  @SerializedName("turma")
  val team: String,
  @SerializedName("controlareserva")
  val reserveControl: YesOrNoEnum? = YesOrNoEnum.NO,
  @SerializedName("diasemana")
  val weekDay: String,
  @SerializedName("data")
  val date: String,
  @SerializedName("horario")
  var hour: String,
  @SerializedName("feriadoid")
  val holidayId: String? = null,
  @SerializedName("duracao")
  val time: Int,
  @SerializedName("sala")
  val room: CiaGoRoom,
  @SerializedName("perfil")
  val classProfile: CiaGoProfile,
  @SerializedName("professores")
  val teachers: List<CiaGoTeacher>,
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CiaGoLesson> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, so any field added or reordered must be changed in
     * createFromParcel too.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(id)
        parcel.writeString(team)
        parcel.writeParcelable(reserveControl, flags)
        parcel.writeString(weekDay)
        parcel.writeString(date)
        parcel.writeString(hour)
        parcel.writeString(holidayId)
        parcel.writeInt(time)
        // There is no null marker, so room and classProfile must be non-null, and they must be
        // read back at exactly this position.
        room.writeToParcel(parcel, flags)
        classProfile.writeToParcel(parcel, flags)
        // The size comes first so the reader knows how many blocks to consume; with two teachers,
        // 2 is written and then two teacher blocks follow.
        parcel.writeInt(teachers.size)
        teachers.forEach { it.writeToParcel(parcel, flags) }
        // writeParcelable records null, and createFromParcel passes that null back explicitly, so
        // the YesOrNoEnum.NO default does not replace it.
        parcel.writeParcelable(favorite, flags)
        parcel.writeParcelable(prescribed, flags)
        parcel.writeParcelable(haveTraining, flags)
        parcel.writeParcelable(performed, flags)
        parcel.writeParcelable(reminder, flags)
    }

    class Creator : Parcelable.Creator<CiaGoLesson> {
        /**
         * The `!!` reads match properties written from non-null values; holidayId stays nullable
         * because it may have been written as null.
         */
        override fun createFromParcel(parcel: Parcel): CiaGoLesson {
            return CiaGoLesson(
                id = parcel.readInt(),
                team = parcel.readString()!!,
                reserveControl = parcel.readParcelable(CiaGoLesson::class.java.classLoader),
                weekDay = parcel.readString()!!,
                date = parcel.readString()!!,
                hour = parcel.readString()!!,
                holidayId = parcel.readString(),
                time = parcel.readInt(),
                room = CiaGoRoom.CREATOR.createFromParcel(parcel),
                classProfile = CiaGoProfile.CREATOR.createFromParcel(parcel),
                teachers = (0 until parcel.readInt()).map { CiaGoTeacher.CREATOR.createFromParcel(parcel) },
                favorite = parcel.readParcelable(CiaGoLesson::class.java.classLoader),
                prescribed = parcel.readParcelable(CiaGoLesson::class.java.classLoader),
                haveTraining = parcel.readParcelable(CiaGoLesson::class.java.classLoader),
                performed = parcel.readParcelable(CiaGoLesson::class.java.classLoader),
                reminder = parcel.readParcelable(CiaGoLesson::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CiaGoLesson?> {
            return Array(
                size,
                { null }
            )
        }
    }
}
