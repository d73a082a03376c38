/*
 * Holds one timetable modality as read from JSON through Gson's SerializedName keys, turns its
 * lists into display strings, and passes it between Android components through a hand-written
 * Parcelable. getNextHour picks the next class hour for a given week day from the classes list.
 * writeToParcel and Creator.createFromParcel share one layout. Each nullable non-string value is
 * preceded by an int marker, 0 for null and 1 for present, and each list adds its size after that
 * marker. Strings and the modality group rely on the Parcel's own null handling, so a new field
 * must be added to both methods in the same position, as well as to equals, hashCode and the
 * constructor call.
 */
package br.com.allaza.timetable.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.ModalityGroup
import br.com.allaza.core.data.model.TimeTableProfile
import br.com.allaza.core.exts.formatSmallTime
import br.com.allaza.core.exts.parseToInt

import com.google.gson.annotations.SerializedName

import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Every property except id is nullable with a default, so an instance can be built from an id
 * alone. firstClass has no SerializedName, so Gson would use the field name as its key. classes,
 * favorite and firstClass are var and all take part in equals and hashCode, so mutating an
 * instance while it sits in a hash-based set or map breaks lookups.
 */
data class TimeTableModalities(
    @SerializedName("id") val id: Int,
    @SerializedName("perfis") val profiles: List<TimeTableProfile>? = null,
    @SerializedName("duracoes") val times: List<ModalityDuration>? = null,
    @SerializedName("gestante") val pregnant: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("descricao") val description: String? = null,
    @SerializedName("exclusiva") val exclusive: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("objetivos") val purposes: List<Purpose>? = null,
    @SerializedName("beneficios") val benefits: List<Benefit>? = null,
    @SerializedName("monitorafc") val fcMonitor: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("observacao") val note: String? = null,
    @SerializedName("ocorretodoodia") val allDay: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("caloriasporhora") val caloriesHour: Int? = null,
    @SerializedName("grupomodalidade") val modalityGroup: ModalityGroup? = null,
    @SerializedName("gruposmusculares") val muscleGroup: List<MuscleGroup>? = null,
    @SerializedName("qualidadesfisicas") val recomendations: List<Recomendation>? = null,
    @SerializedName("informacao_adulto") val adultInfo: String? = null,
    @SerializedName("pesopontoszonaazul") val blueZonePoints: Int? = null,
    @SerializedName("informacao_infantil") val childInfo: String? = null,
    @SerializedName("pesopontoszonaverde") val greenZonePoints: Int? = null,
    @SerializedName("recomendacao_adulto") val adultRecommendation: String? = null,
    @SerializedName("textoocorretodoodia") val textAllDay: String? = null,
    @SerializedName("pesopontoszonaamarelo") val yellowZonePoints: Int? = null,
    @SerializedName("pesopontoszonalaranja") val orangeZonePoints: Int? = null,
    @SerializedName("recomendacao_infantil") val childRecommendation: String? = null,
    @SerializedName("pesopontoszonavermelho") val redZonePoints: Int? = null,
    @SerializedName("favorita") var favorite: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("prescrita") val prescribed: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("possuitreino") val haveTraining: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("realizada") val performed: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("aulas") var classes: List<TimeTableClass>? = ArrayList(),
    @SerializedName("departamento_cor") val color: String? = null,
    var firstClass: Int? = null
):Parcelable{

    // Hour of the first class on the given week day that is not earlier than the current time
    fun getNextHour(day: String?):Int? {
        // Current time reduced to an int by the core extensions. The comparison below only orders
        // correctly when class hours, parsed with the same parseToInt, use the same format that
        // formatSmallTime produces.
        val mHours = Date().formatSmallTime().parseToInt()

        // Sorts by the raw hour value before parsing, so firstOrNull picks the first match in that
        // order. A null classes list makes the whole result null.
        val timeTableModalityClass = this.classes?.sortedBy { it.hour }
        val modalityClass =
            timeTableModalityClass?.firstOrNull {
                // Reads as: the hour is not before now and weekDay equals day ignoring case. For
                // example, with mHours 10 and same-day classes at 9 and 11, the class at 9 is
                // skipped and 11 is returned. A null day matches no class whose weekDay is
                // non-null.
                !(it.hour.parseToInt() < mHours || !it.weekDay.equals(
                    day,
                    true
                ))
            }

        // Null when no class qualifies; otherwise the chosen hour is parsed to an int again.
        return modalityClass?.hour?.parseToInt()
    }


    // Joins every duration's time with "/" and appends the calories, so durations 30 and 45 with
    // caloriesHour 400 give "30/45 min | 400 kcal/h". With null or empty times the text starts
    // with " min", and a null caloriesHour is printed as the word null by the string template.
    fun getInfo(): String {
        var time = ""
        times?.forEach {
            // The empty check decides whether a separator is needed, so only the first appended
            // item goes in without a leading "/".
            time =
                if (time.isEmpty()) {
                    it.time.toString()
                } else {
                    time + "/" + it.time
                }
        }
        return "$time min" + " | $caloriesHour kcal/h"
    }

    // Same duration join as getInfo without the calorie part, so durations 30 and 45 give "30/45
    // min", and no durations give " min".
    fun getTime(): String {
        var time = ""
        times?.forEach {
            time =
                if (time.isEmpty()) {
                    it.time.toString()
                } else {
                    time + "/" + it.time
                }
        }
        return "$time min"
    }

    // Joins each benefit's toString with newlines and returns an empty string when benefits is
    // null or empty; parseMuscleGroup and getRecomendation follow the same pattern.
    fun parseBenefits(): String {
        var b = ""
        benefits?.forEach {
            b =
                if (b.isEmpty()) {
                    it.toString()
                } else {
                    "$b\n$it"
                }
        }
        return b
    }

    // Newline join of the muscle groups, relying on MuscleGroup's toString for the text of each
    // line.
    fun parseMuscleGroup(): String {
        var b = ""
        muscleGroup?.forEach {
            b =
                if (b.isEmpty()) {
                    it.toString()
                } else {
                    "$b\n$it"
                }
        }
        return b
    }

    // Collects each class's room description and drops duplicates through toSet, which keeps
    // first-seen order. It joins them with a comma and no space, so rooms A, B, A give "A,B", and
    // null or empty classes give an empty string.
    fun parseLocal(): String {
        var b = ""
        classes?.let { clas -> clas.map { get -> get.room.description }.toSet().forEach {
            b =
                if (b.isEmpty()) {
                    it
                } else {
                    "$b,$it"
                }
            }}
        return b
    }

    // Newline join of recomendations through their toString; an empty string when there are none.
    fun getRecomendation(): String {
        var b = ""
        recomendations?.forEach {
            b =
                if (b.isEmpty()) {
                    it.toString()
                } else {
                    "$b\n$it"
                }
        }
        return b
    }

    // Debug text that includes the locally held firstClass and the classes list rendered by its
    // own toString.
    override fun toString(): String {
        return "$id - hour $firstClass -  $description - ${classes.toString()}"
    }

	// Compares every constructor property, the same set a data class would compare. hashCode below
	// must combine exactly these fields to stay consistent with it.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TimeTableModalities) return false

		if (id != other.id) return false
		if (profiles != other.profiles) return false
		if (times != other.times) return false
		if (pregnant != other.pregnant) return false
		if (description != other.description) return false
		if (exclusive != other.exclusive) return false
		if (purposes != other.purposes) return false
		if (benefits != other.benefits) return false
		if (fcMonitor != other.fcMonitor) return false
		if (note != other.note) return false
		if (allDay != other.allDay) return false
		if (caloriesHour != other.caloriesHour) return false
		if (modalityGroup != other.modalityGroup) return false
		if (muscleGroup != other.muscleGroup) return false
		if (recomendations != other.recomendations) return false
		if (adultInfo != other.adultInfo) return false
		if (blueZonePoints != other.blueZonePoints) return false
		if (childInfo != other.childInfo) return false
		if (greenZonePoints != other.greenZonePoints) return false
		if (adultRecommendation != other.adultRecommendation) return false
		if (textAllDay != other.textAllDay) return false
		if (yellowZonePoints != other.yellowZonePoints) return false
		if (orangeZonePoints != other.orangeZonePoints) return false
		if (childRecommendation != other.childRecommendation) return false
		if (redZonePoints != other.redZonePoints) return false
		if (favorite != other.favorite) return false
		if (prescribed != other.prescribed) return false
		if (haveTraining != other.haveTraining) return false
		if (performed != other.performed) return false
		// List equality is element by element, so it depends on TimeTableClass's own equals and on
		// the order of the classes.
		if (classes != other.classes) return false
		if (color != other.color) return false
		if (firstClass != other.firstClass) return false

		return true
	}

	// Standard fold with multiplier 31 starting from id; each null property contributes 0, so two
	// instances that are equal under equals always get the same result.
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + (profiles?.hashCode() ?: 0)
		result = 31 * result + (times?.hashCode() ?: 0)
		result = 31 * result + (pregnant?.hashCode() ?: 0)
		result = 31 * result + (description?.hashCode() ?: 0)
		result = 31 * result + (exclusive?.hashCode() ?: 0)
		result = 31 * result + (purposes?.hashCode() ?: 0)
		result = 31 * result + (benefits?.hashCode() ?: 0)
		result = 31 * result + (fcMonitor?.hashCode() ?: 0)
		result = 31 * result + (note?.hashCode() ?: 0)
		result = 31 * result + (allDay?.hashCode() ?: 0)
		result = 31 * result + (caloriesHour?.hashCode() ?: 0)
		result = 31 * result + (modalityGroup?.hashCode() ?: 0)
		result = 31 * result + (muscleGroup?.hashCode() ?: 0)
		result = 31 * result + (recomendations?.hashCode() ?: 0)
		result = 31 * result + (adultInfo?.hashCode() ?: 0)
		result = 31 * result + (blueZonePoints?.hashCode() ?: 0)
		result = 31 * result + (childInfo?.hashCode() ?: 0)
		result = 31 * result + (greenZonePoints?.hashCode() ?: 0)
		result = 31 * result + (adultRecommendation?.hashCode() ?: 0)
		result = 31 * result + (textAllDay?.hashCode() ?: 0)
		result = 31 * result + (yellowZonePoints?.hashCode() ?: 0)
		result = 31 * result + (orangeZonePoints?.hashCode() ?: 0)
		result = 31 * result + (childRecommendation?.hashCode() ?: 0)
		result = 31 * result + (redZonePoints?.hashCode() ?: 0)
		result = 31 * result + (favorite?.hashCode() ?: 0)
		result = 31 * result + (prescribed?.hashCode() ?: 0)
		result = 31 * result + (haveTraining?.hashCode() ?: 0)
		result = 31 * result + (performed?.hashCode() ?: 0)
		result = 31 * result + (classes?.hashCode() ?: 0)
		result = 31 * result + (color?.hashCode() ?: 0)
		result = 31 * result + (firstClass?.hashCode() ?: 0)
		return result
	}

	// 0 reports no special contents such as file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// The write order here is the format that Creator.createFromParcel reads back; any reordering
	// must be mirrored there, or later fields are read from the wrong positions.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(id)
		if(profiles == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			// The size follows the presence marker so the reader knows how many elements to read.
			out.writeInt(profiles.size)
			for (profile in profiles){
				// Profiles go through writeParcelable, which also stores the class name, so they
				// are read back with readParcelable. The other lists call each element's
				// writeToParcel directly and are read with that type's own creator.
				out.writeParcelable(profile, flags)
			}
		}
		if (times == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(times.size)
			for (time in times){
				time.writeToParcel(out, flags)
			}
		}

		if (pregnant == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			// Enums travel as their constant name and are restored with valueOf, so the stored
			// name must match an existing YesOrNoEnum constant when it is read.
			out.writeString(pregnant.name)
		}
		// Strings get no marker because writeString and readString carry null themselves.
		out.writeString(description)

		if (exclusive == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeString(exclusive.name)
		}
		if (purposes == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(purposes.size)
			for (purpose in purposes){
				purpose.writeToParcel(out, flags)
			}
		}
		if (benefits == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(benefits.size)
			for (benefit in benefits){
				benefit.writeToParcel(out, flags)
			}
		}

		if (fcMonitor == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeString(fcMonitor.name)
		}

		out.writeString(note)

		if (allDay == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeString(allDay.name)
		}
		if (caloriesHour == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(caloriesHour)
		}

		// writeParcelable handles a null modalityGroup itself, so no marker is written;
		// readParcelable mirrors this on the way back.
		out.writeParcelable(modalityGroup, flags)

		if (muscleGroup == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(muscleGroup.size)
			for (m in muscleGroup){
				m.writeToParcel(out, flags)
			}
		}
		if (recomendations == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(recomendations.size)
			for (r in recomendations){
				r.writeToParcel(out, flags)
			}
		}

		out.writeString(adultInfo)

		if (blueZonePoints == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(blueZonePoints)
		}
		out.writeString(childInfo)

		if (greenZonePoints == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(greenZonePoints)
		}

		out.writeString(adultRecommendation)

		out.writeString(textAllDay)

		if (yellowZonePoints == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(yellowZonePoints)
		}
		if (orangeZonePoints == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(orangeZonePoints)
		}
		out.writeString(childRecommendation)

		if (redZonePoints == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(redZonePoints)
		}

		if (favorite == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			// favorite is a var, so Kotlin cannot smart-cast it after the null check; the same
			// reason explains the !! on classes and firstClass below.
			out.writeString(favorite?.name)
		}

		if (prescribed == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeString(prescribed.name)
		}

		if (haveTraining == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeString(haveTraining.name)
		}

		if (performed == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeString(performed.name)
		}

		if (classes == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(classes!!.size)
			for (c in classes!!){
				c.writeToParcel(out, flags)
			}
		}

		out.writeString(color)

		if (firstClass == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(firstClass!!)
		}
	}

	// Reads the fields in exactly the order writeToParcel wrote them and passes them positionally
	// to the constructor.
	class Creator : Parcelable.Creator<TimeTableModalities> {

		override fun createFromParcel(parcel: Parcel): TimeTableModalities {
			val id = parcel.readInt()
			// Marker 0 means the list was null; otherwise the next int is the element count, and a
			// count of 0 yields an empty list rather than null.
			val profiles:List<TimeTableProfile>? = if (parcel.readInt() == 0)
				null
			else {
				val size = parcel.readInt()
				val p:MutableList<TimeTableProfile>? = mutableListOf()
				for (i in 0 until size){
					// readParcelable reads the class name that writeParcelable stored and loads
					// the class with this class's loader.
					p?.add(parcel.readParcelable(TimeTableModalities::class.java.classLoader) as TimeTableProfile)
				}
				p
			}

			val times:List<ModalityDuration>? = if (parcel.readInt() == 0)
				null
			else{
				val size = parcel.readInt()
				val m:MutableList<ModalityDuration>? = mutableListOf()
				for (i in 0 until size){
					m?.add(ModalityDuration.createFromParcel(parcel))
				}
				m
			}
			val pregnant:YesOrNoEnum? = if (parcel.readInt()== 0)
				null
			else
				YesOrNoEnum.valueOf(parcel.readString()!!)

			val description:String? = parcel.readString()
			val exclusive: YesOrNoEnum? = if (parcel.readInt() == 0) null
			else YesOrNoEnum.valueOf(parcel.readString()!!)

			// objects holds the purposes list and goes into the purposes position of the
			// constructor.
			val objects:List<Purpose>? = if (parcel.readInt() == 0)
				null
			else {
				val size = parcel.readInt()
				val p:MutableList<Purpose>? = mutableListOf()
				for (i in 0 until size){
					p?.add(Purpose.createFromParcel(parcel))
				}
				p
			}

			val benefits:List<Benefit>? = if (parcel.readInt()== 0)
				null
			else{
				val size = parcel.readInt()
				val b:MutableList<Benefit>? = mutableListOf()
				for (i in 0 until size){
					// Benefit is restored with the parcelize creator, which must match how
					// Benefit's writeToParcel wrote it.
					b?.add(parcelableCreator<Benefit>().createFromParcel(parcel))
				}
				b
			}

			val fcMonitor:YesOrNoEnum? = if (parcel.readInt() == 0) null
			else YesOrNoEnum.valueOf(parcel.readString()!!)

			val note:String? = parcel.readString()

			val allDay:YesOrNoEnum? = if (parcel.readInt() == 0) null
			else YesOrNoEnum.valueOf(parcel.readString()!!)

			val caloriesHour: Int? = if (parcel.readInt() == 0)
				null
			else parcel.readInt()

			val modalityGroup:ModalityGroup? = parcel.readParcelable<ModalityGroup>(TimeTableModalities::class.java.classLoader)

			val muscleGroup:List<MuscleGroup>? = if (parcel.readInt() == 0)
				null
			else {
				val size = parcel.readInt()
				val mus:MutableList<MuscleGroup>? = mutableListOf()
				for (i in 0 until size){
					mus?.add(MuscleGroup.createFromParcel(parcel))
				}
				mus
			}

			val recomendations:List<Recomendation>? = if (parcel.readInt() == 0)
				null
			else {
				val size = parcel.readInt()
				val r:MutableList<Recomendation>? = mutableListOf()
				for (i in 0 until size){
					r?.add(Recomendation.createFromParcel(parcel))
				}
				r
			}

			val adultInfo:String? = parcel.readString()

			val blueZonePoints: Int? = if (parcel.readInt()== 0)
				null
			else parcel.readInt()

			val childInfo:String? = parcel.readString()

			val greenZonePoints: Int? = if (parcel.readInt()== 0)
				null
			else parcel.readInt()
			val adultRecommendation:String? = parcel.readString()
			val textAllDay:String? = parcel.readString()
			val yellowZonePoints: Int? = if (parcel.readInt()== 0)
				null
			else parcel.readInt()
			// oragenZonePoints is passed into the orangeZonePoints position.
			val oragenZonePoints: Int? = if (parcel.readInt()== 0)
				null
			else parcel.readInt()
			val childRecommendation:String? = parcel.readString()
			val redZonePoints: Int? = if (parcel.readInt()== 0)
				null
			else parcel.readInt()

			val favorite: YesOrNoEnum? = if (parcel.readInt() == 0) null
			else YesOrNoEnum.valueOf(parcel.readString()!!)

			val prescribed: YesOrNoEnum? = if (parcel.readInt() == 0) null else
				YesOrNoEnum.valueOf(parcel.readString()!!)

			val haveTraining: YesOrNoEnum? = if (parcel.readInt() == 0) null
			else YesOrNoEnum.valueOf(parcel.readString()!!)

			val performed: YesOrNoEnum? = if (parcel.readInt() == 0) null
			else YesOrNoEnum.valueOf(parcel.readString()!!)

			val classes: List<TimeTableClass>? = if (parcel.readInt() == 0)
				null
			else {
				val size = parcel.readInt()
				val clas: MutableList<TimeTableClass>? = mutableListOf()
				for (i in 0 until size){
					clas?.add(TimeTableClass.CREATOR.createFromParcel(parcel))
				}
				clas
			}

			val color:String? = parcel.readString()
			val firstClass: Int? = if (parcel.readInt()== 0)
				null
			else parcel.readInt()

			// Arguments are positional and must follow the primary constructor's declaration
			// order. Several adjacent Int? and String? parameters would accept a swapped argument
			// without any compile error.
			return TimeTableModalities(id, profiles, times, pregnant, description, exclusive, objects,
				benefits, fcMonitor, note, allDay, caloriesHour, modalityGroup, muscleGroup, recomendations,
				adultInfo, blueZonePoints, childInfo, greenZonePoints, adultRecommendation,
				textAllDay, yellowZonePoints, oragenZonePoints, childRecommendation, redZonePoints,
				favorite, prescribed, haveTraining, performed, classes, color, firstClass)
		}

		/**
		 * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
		 * typed array reads.
		 */
		override fun newArray(size: Int): Array<TimeTableModalities?> {
			return arrayOfNulls(size)
		}

	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TimeTableModalities> = Creator()
	}
}
