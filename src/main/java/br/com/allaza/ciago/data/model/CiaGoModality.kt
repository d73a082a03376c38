/*
 * Carries one activity modality's data: Gson fills it from JSON by the keys in the SerializedName
 * annotations, and Android Parcelable support lets it be passed through a Parcel. writeToParcel
 * flattens every field in a fixed order, and Creator.createFromParcel reads the fields back in
 * that same order and rebuilds the object through the constructor. Nullable lists, nullable Ints
 * and the single ModalityGroup are each written as an Int presence flag, 0 for null or 1 for
 * present, followed by the data. Nullable strings are written directly, and the YesOrNoEnum values
 * use writeParcelable. Any change to the fields must be made the same way in the writer, the
 * reader and the constructor call.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.core.data.model.ModalityGroup
import br.com.allaza.core.data.model.YesOrNoEnum
import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so a key missing from the JSON or absent data is normal. Only
 * favorite is a var, so it can be changed in place after the object is loaded. favorite,
 * prescribed, haveTraining and performed default to NO, and the other optional fields default to
 * null.
 */
data class CiaGoModality(
    @SerializedName("id")
    val id:Long,
    @SerializedName("perfis")
    val profiles:List<CiaGoProfile>? = null,
    @SerializedName("duracoes")
    val durations:List<ModalityDuration>? = null,
    @SerializedName("gestante")
    val pregnant: YesOrNoEnum? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("exclusiva")
    val exclusive: YesOrNoEnum? = null,
    @SerializedName("objetivos")
    val purposes:List<Purpose>? = null,
    @SerializedName("beneficios")
    val benefits:List<Benefit>? = null,
    @SerializedName("monitorafc")
    val monitorFC: YesOrNoEnum? = null,
    @SerializedName("observacao")
    val note: String? = null,
    @SerializedName("ocorretodoodia")
    val allDay: YesOrNoEnum? = null,
    @SerializedName("caloriasporhora")
    val caloriesHour: Int? = null,
    @SerializedName("grupomodalidade")
    val modalityGroup:ModalityGroup? = null,
    @SerializedName("gruposmusculares")
    val muscleGroups:List<MuscleGroup>? = null,
    @SerializedName("informacao_adulto")
    val adultInfo:String? = null,
    @SerializedName("qualidadesfisicas")
    val recomendations:List<CiaGoRecomendation>? = null,
    @SerializedName("pesopontoszonaazul")
    val blueZonePoints:Int? = null,
    @SerializedName("informacao_infantil")
    val childInfo:String? = null,
    @SerializedName("pesopontoszonaverde")
    val greenZonePoints:Int? = null,
    @SerializedName("recomendacao_adulto")
    val adultRecommendation:String? = null,
    @SerializedName("textoocorretodoodia")
    val textAllDay: String? = null,
    @SerializedName("pesopontoszonaamarelo")
    val yellowZonePoints:Int? = null,
    @SerializedName("pesopontoszonalaranja")
    val orangeZonePoints:Int? = null,
    @SerializedName("recomendacao_infantil")
    val childRecommendation:String? = null,
    @SerializedName("pesopontoszonavermelho")
    val redZonePoints:Int? = null,
    @SerializedName("favorita")
    var favorite: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("prescrita")
    val prescribed: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("possuitreino")
    val haveTraining: YesOrNoEnum? = YesOrNoEnum.NO,

    @SerializedName("realizada")
    val performed: YesOrNoEnum? = YesOrNoEnum.NO,

    @SerializedName("aulas")
    val lessons: List<CiaGoLesson>? = null
):Parcelable {

    // Returning 0 declares that the flattened data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The position of each value in the Parcel is the contract with createFromParcel, which has no
    // field names to go by. A write added, removed or moved here must be matched at the same
    // position in the reader, or every later read takes the wrong bytes.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // Lists use a flag, then the count, then each element. For example, two profiles are
        // written as 1, 2 and then two profile payloads. A null list is written as just 0. An
        // empty list is written as 1, 0 and reads back as an empty list rather than null.
        if (profiles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.profiles.size)
            for (v in this.profiles) {
                // Each element is written inline through its own writeToParcel, with no class
                // name, so the reader must rebuild it with that element type's CREATOR.
                v.writeToParcel(out, flags)
            }
        }
        if (durations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.durations.size)
            for (v in this.durations) {
                v.writeToParcel(out, flags)
            }
        }
        // writeParcelable records the value's class name before its data, or a null marker, so no
        // separate flag is needed. The reader must use readParcelable with a class loader that can
        // find YesOrNoEnum.
        out.writeParcelable(pregnant, flags)
        // writeString accepts null, and readString gives it back as null, so text fields need no
        // presence flag.
        out.writeString(description)
        out.writeParcelable(exclusive, flags)
        if (purposes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.purposes.size)
            for (v in this.purposes) {
                v.writeToParcel(out, flags)
            }
        }
        if (benefits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.benefits.size)
            for (v in this.benefits) {
                v.writeToParcel(out, flags)
            }
        }
        out.writeParcelable(monitorFC, flags)
        out.writeString(note)
        out.writeParcelable(allDay, flags)
        // A nullable Int takes the same flag-then-value form. For example, 350 calories per hour
        // is written as 1, 350, and null is written as 0 alone. Without the flag, null could not
        // be told apart from a real value.
        if (caloriesHour == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(caloriesHour!!.toInt())
        }
        // A single nested object gets a flag but no count, and its payload follows directly.
        if (modalityGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            modalityGroup.writeToParcel(out, flags)
        }
        if (muscleGroups == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.muscleGroups.size)
            for (v in this.muscleGroups) {
                v.writeToParcel(out, flags)
            }
        }
        out.writeString(adultInfo)
        // This list comes from the "qualidadesfisicas" key, and it is written between adultInfo
        // and blueZonePoints to match the reader.
        if (recomendations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.recomendations.size)
            for (v in this.recomendations) {
                v.writeToParcel(out, flags)
            }
        }
        if (blueZonePoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(blueZonePoints!!.toInt())
        }
        out.writeString(childInfo)
        if (greenZonePoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(greenZonePoints!!.toInt())
        }
        out.writeString(adultRecommendation)
        out.writeString(textAllDay)
        if (yellowZonePoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(yellowZonePoints!!.toInt())
        }
        if (orangeZonePoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orangeZonePoints!!.toInt())
        }
        out.writeString(childRecommendation)
        if (redZonePoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(redZonePoints!!.toInt())
        }
        // The four YesOrNoEnum fields are written in constructor order, and the reader reads them
        // in that same sequence.
        out.writeParcelable(favorite, flags)
        out.writeParcelable(prescribed, flags)
        out.writeParcelable(haveTraining, flags)
        out.writeParcelable(performed, flags)
        // lessons is the last value written, so it must also stay the last value read.
        if (lessons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.lessons!!.size)
            for (v in this.lessons!!) {
                v.writeToParcel(out, flags)
            }
        }
    }

    // Rebuilds a CiaGoModality by consuming the Parcel strictly in the order writeToParcel
    // produced it. Each read advances the Parcel's position, so the order of the local variables
    // below is the data format.
    class Creator : Parcelable.Creator<CiaGoModality> {
        override fun createFromParcel(parcel: Parcel): CiaGoModality {
            val _id = parcel.readLong()
            val _profiles: MutableList<CiaGoProfile>?
            if (parcel.readInt() == 0) {
                _profiles = null
            } else {
                val _profilesLength = parcel.readInt()
                // The list is sized up front from the stored count. With a count of 0, the range
                // 0..-1 is empty, so the loop never runs and an empty, non-null list results.
                _profiles = ArrayList<CiaGoProfile>(_profilesLength)
                for (i in 0..(_profilesLength - 1)) {
                    _profiles.add((CiaGoProfile.CREATOR).createFromParcel(parcel))
                }
            }
            val _durations: MutableList<ModalityDuration>?
            if (parcel.readInt() == 0) {
                _durations = null
            } else {
                val _durationsLength = parcel.readInt()
                _durations = ArrayList<ModalityDuration>(_durationsLength)
                for (i in 0..(_durationsLength - 1)) {
                    _durations.add((ModalityDuration.CREATOR).createFromParcel(parcel))
                }
            }
            // The class loader of this class is used to resolve the enum class name that
            // writeParcelable stored.
            val _pregnant: YesOrNoEnum? = parcel.readParcelable(CiaGoModality::class.java.classLoader)
            val _description = parcel.readString()
            val _exclusive: YesOrNoEnum? = parcel.readParcelable(CiaGoModality::class.java.classLoader)
            val _purposes: MutableList<Purpose>?
            if (parcel.readInt() == 0) {
                _purposes = null
            } else {
                val _purposesLength = parcel.readInt()
                _purposes = ArrayList<Purpose>(_purposesLength)
                for (i in 0..(_purposesLength - 1)) {
                    _purposes.add((Purpose.CREATOR).createFromParcel(parcel))
                }
            }
            val _benefits: MutableList<Benefit>?
            if (parcel.readInt() == 0) {
                _benefits = null
            } else {
                val _benefitsLength = parcel.readInt()
                _benefits = ArrayList<Benefit>(_benefitsLength)
                for (i in 0..(_benefitsLength - 1)) {
                    _benefits.add((Benefit.CREATOR).createFromParcel(parcel))
                }
            }
            val _monitorFC: YesOrNoEnum? = parcel.readParcelable(CiaGoModality::class.java.classLoader)
            val _note = parcel.readString()
            val _allDay: YesOrNoEnum? = parcel.readParcelable(CiaGoModality::class.java.classLoader)
            // After a flag of 1 the stored number is read. After 0, nothing else is read for this
            // field.
            val _caloriesHour: Int?
            if (parcel.readInt() == 0) {
                _caloriesHour = null
            } else {
                _caloriesHour = parcel.readInt()
            }
            val _modalityGroup: ModalityGroup?
            if (parcel.readInt() == 0) {
                _modalityGroup = null
            } else {
                // ModalityGroup is read through its CREATOR with no count, matching its single
                // inline write.
                _modalityGroup = (ModalityGroup.CREATOR).createFromParcel(parcel)
            }
            val _muscleGroups: MutableList<MuscleGroup>?
            if (parcel.readInt() == 0) {
                _muscleGroups = null
            } else {
                val _muscleGroupsLength = parcel.readInt()
                _muscleGroups = ArrayList<MuscleGroup>(_muscleGroupsLength)
                for (i in 0..(_muscleGroupsLength - 1)) {
                    _muscleGroups.add((MuscleGroup.CREATOR).createFromParcel(parcel))
                }
            }
            val _adultInfo = parcel.readString()
            val _recomendations: MutableList<CiaGoRecomendation>?
            if (parcel.readInt() == 0) {
                _recomendations = null
            } else {
                val _recomendationsLength = parcel.readInt()
                _recomendations = ArrayList<CiaGoRecomendation>(_recomendationsLength)
                for (i in 0..(_recomendationsLength - 1)) {
                    _recomendations.add((CiaGoRecomendation.CREATOR).createFromParcel(parcel))
                }
            }
            // The five zone-point values are not adjacent: childInfo, adultRecommendation,
            // textAllDay and childRecommendation come between them, exactly as they were written.
            val _blueZonePoints: Int?
            if (parcel.readInt() == 0) {
                _blueZonePoints = null
            } else {
                _blueZonePoints = parcel.readInt()
            }
            val _childInfo = parcel.readString()
            val _greenZonePoints: Int?
            if (parcel.readInt() == 0) {
                _greenZonePoints = null
            } else {
                _greenZonePoints = parcel.readInt()
            }
            val _adultRecommendation = parcel.readString()
            val _textAllDay = parcel.readString()
            val _yellowZonePoints: Int?
            if (parcel.readInt() == 0) {
                _yellowZonePoints = null
            } else {
                _yellowZonePoints = parcel.readInt()
            }
            val _orangeZonePoints: Int?
            if (parcel.readInt() == 0) {
                _orangeZonePoints = null
            } else {
                _orangeZonePoints = parcel.readInt()
            }
            val _childRecommendation = parcel.readString()
            val _redZonePoints: Int?
            if (parcel.readInt() == 0) {
                _redZonePoints = null
            } else {
                _redZonePoints = parcel.readInt()
            }
            // readParcelable gives null wherever null was written, so these may be null even
            // though the constructor defaults are NO.
            val _favorite: YesOrNoEnum? = parcel.readParcelable(CiaGoModality::class.java.classLoader)
            val _prescribed: YesOrNoEnum? = parcel.readParcelable(CiaGoModality::class.java.classLoader)
            val _haveTraining: YesOrNoEnum? = parcel.readParcelable(CiaGoModality::class.java.classLoader)
            val _performed: YesOrNoEnum? = parcel.readParcelable(CiaGoModality::class.java.classLoader)
            val _lessons: MutableList<CiaGoLesson>?
            if (parcel.readInt() == 0) {
                _lessons = null
            } else {
                val _lessonsLength = parcel.readInt()
                _lessons = ArrayList<CiaGoLesson>(_lessonsLength)
                for (i in 0..(_lessonsLength - 1)) {
                    _lessons.add((CiaGoLesson.CREATOR).createFromParcel(parcel))
                }
            }
            // The arguments are positional, so they must follow the constructor's declaration
            // order. Swapping two values of the same type, such as two zone-point Ints or two
            // strings, would still compile but would silently exchange their contents.
            return CiaGoModality(
                _id,
                _profiles,
                _durations,
                _pregnant,
                _description,
                _exclusive,
                _purposes,
                _benefits,
                _monitorFC,
                _note,
                _allDay,
                _caloriesHour,
                _modalityGroup,
                _muscleGroups,
                _adultInfo,
                _recomendations,
                _blueZonePoints,
                _childInfo,
                _greenZonePoints,
                _adultRecommendation,
                _textAllDay,
                _yellowZonePoints,
                _orangeZonePoints,
                _childRecommendation,
                _redZonePoints,
                _favorite,
                _prescribed,
                _haveTraining,
                _performed,
                _lessons
            )
        }

        /**
         * Android uses this to allocate arrays when it unflattens arrays of this type, and every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<CiaGoModality?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField makes CREATOR a public static field on CiaGoModality, which is where the Android
    // Parcelable machinery looks for the creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CiaGoModality> = Creator()
    }
}
