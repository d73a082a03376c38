/*
 * Holds one workout as mapped from Gson JSON, where each Portuguese key is bound to a property,
 * and derives display values from it. The helper methods read the yes/no flags, intensity,
 * duration and circuits to answer questions for the UI. writeToParcel and Creator copy the whole
 * object across a Parcel. They must write and read the fields in exactly the same order, so a
 * field added to one must be added to the other at the same position.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.ciago.data.model.enums.CiaGoWorkoutType
import br.com.allaza.ciago.data.model.enums.DifficultyEnum
import br.com.allaza.ciago.data.model.enums.IntensityEnum
import br.com.allaza.core.data.model.YesOrNoEnum

import com.google.gson.annotations.SerializedName

data class CiaGoWorkout(
	@SerializedName("id")
	val id: Long? = null,
	@SerializedName("tipo")
	val type: CiaGoWorkoutType? = null,
	@SerializedName("modalidade")
	val modality: CiaGoWorkoutModality? = null,
	@SerializedName("nome")
	val name: String? = null,
	@SerializedName("descricao")
	val description: String? = null,
	@SerializedName("informacao")
	val info: String? = null,
	@SerializedName("duracao")
	val duration: Long? = null,
	@SerializedName("thumbnail_retrato_url")
	val thumb: String? = null,
	@SerializedName("thumbnail_paisagem_url")
	val thumbLandscape: String? = null,
	@SerializedName("video")
	val video: CiaGoVideo? = null,
	@SerializedName("intensidade")
	val intensity: IntensityEnum? = null,
	@SerializedName("dificuldade")
	val difficulty: DifficultyEnum? = null,
	@SerializedName("usastep")
	val step: YesOrNoEnum? = null,
	@SerializedName("usahalter")
	val halter: YesOrNoEnum? = null,
	@SerializedName("usakettlebell")
	val kettlebell: YesOrNoEnum? = null,
	@SerializedName("usatrx")
	val trx: YesOrNoEnum? = null,
	@SerializedName("forca")
	val force: YesOrNoEnum? = null,
	@SerializedName("resistencia")
	val endurance: YesOrNoEnum? = null,
	@SerializedName("potencia")
	val power: YesOrNoEnum? = null,
	@SerializedName("flexibilidade")
	val flexibility: YesOrNoEnum? = null,
	@SerializedName("professores")
	val teachers: List<CiaGoTeacher>? = null,
	@SerializedName("caracteristicas")
	val techniques: List<String>? = null,
	@SerializedName("circuito")
	val circuit: List<CiaGoCircuit>? = null,
	@SerializedName("realizada")
	val performed: YesOrNoEnum? = null,
	@SerializedName("realizada_data")
	val performedDate: String? = null,
	@SerializedName("favorita")
	val favorite: YesOrNoEnum? = null,
	@SerializedName("poderealizar")
	val available: YesOrNoEnum? = null,
	@SerializedName("usaequipamentos")
	val useEquipment: YesOrNoEnum? = null
) : Parcelable {

	// A YES flag with a null or empty performedDate still counts as not completed.
	fun isCompleted(): Boolean {
		return performed == YesOrNoEnum.YES && !performedDate.isNullOrEmpty()
	}

	fun isCircuitWorkout(): Boolean {
		return !circuit.isNullOrEmpty()
	}

	// Duration is read as seconds and shown as minutes within the hour plus seconds, so whole
	// hours are dropped. For example, 3725 gives 3725 % 3600 = 125, which shows as "02:05". A null
	// duration shows as "00:00".
	fun parseTime(): String {
		val i = duration ?: 0
		return String.format(
			"%02d:%02d",
			i % 3600 / 60,
			i % 60,
		)
	}

	// Gives the same text as parseTime for every duration, with the same hour truncation.
	fun parseWorkoutTime(): String {
		val i = duration ?: 0
		return String.format(
			"%02d:%02d",
			i % 3600 / 60,
			i % 60,
		)
	}

	// Only counts minutes past the last full hour. For example, 3725 gives 2 and 3600 gives 0.
	fun minutes(): Long {
		return (duration ?: 0) % 3600 / 60
	}

	fun useKettlebell(): Boolean {
		return kettlebell == YesOrNoEnum.YES
	}

	fun useStep(): Boolean {
		return step == YesOrNoEnum.YES
	}

	fun useHalter(): Boolean {
		return halter == YesOrNoEnum.YES
	}

	fun useTrx(): Boolean {
		return trx == YesOrNoEnum.YES
	}

	// A null intensity makes all three intensity checks return false.
	fun isLowIntensity(): Boolean {
		return intensity == IntensityEnum.LIGHT
	}

	fun isMediumIntensity(): Boolean {
		return intensity == IntensityEnum.MODERATE
	}

	fun isHighIntensity(): Boolean {
		return intensity == IntensityEnum.STRONG
	}

	// True when none of the four equipment flags is YES, so null or NO flags count as bodyweight.
	// The force, endurance, power, flexibility and useEquipment fields are not consulted.
	fun useBodyWeight(): Boolean {
		return !useKettlebell() && !useStep() && !useHalter() && !useTrx()
	}

	// Counts the contents across all circuits, not the circuits themselves. For example, circuits
	// holding 3 and 4 contents give "7". A null circuit list or null contents add 0.
	fun totalCircuits(): String {
		var totalCount: Int = 0
		circuit?.forEach {
			totalCount += it.contents?.size ?: 0
		}

		return totalCount.toString()
	}

	override fun describeContents(): Int = 0

	// Each nullable non-string field is preceded by an int marker: 0 alone when null, or 1
	// followed by the value. Strings need no marker because writeString and readString carry null
	// themselves.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (id == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeLong(id)
		}

		if (type == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			// Enums travel by constant name and are rebuilt with valueOf, so an unknown name
			// throws when the parcel is read.
			dest.writeString(type.name)
		}

		if (modality == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			modality.writeToParcel(dest, flags)
		}

		dest.writeString(name)
		dest.writeString(description)
		dest.writeString(info)

		if (duration == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeLong(duration)
		}

		dest.writeString(thumb)
		dest.writeString(thumbLandscape)

		if (video == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			video.writeToParcel(dest, flags)
		}

		if (intensity == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeString(intensity.name)
		}

		if (difficulty == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeString(difficulty.name)
		}

		// The yes/no flags go through writeParcelable, which records null on its own, so they need
		// no marker.
		dest.writeParcelable(step, flags)
		dest.writeParcelable(halter, flags)
		dest.writeParcelable(kettlebell, flags)
		dest.writeParcelable(trx, flags)
		dest.writeParcelable(force, flags)
		dest.writeParcelable(endurance, flags)
		dest.writeParcelable(power, flags)
		dest.writeParcelable(flexibility, flags)

		// After the marker, the list size is written, then each teacher inline through its own
		// writeToParcel. The reader rebuilds exactly that many elements with CiaGoTeacher.CREATOR.
		if (teachers == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			teachers?.let {
				dest.writeInt(it.size)
				for (teacher in it) teacher.writeToParcel(dest, flags)
			}
		}

		// A null list round-trips as null through createStringArrayList.
		dest.writeStringList(techniques)

		if (circuit == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			circuit?.let {
				dest.writeInt(it.size)
				for (circuit in it) circuit.writeToParcel(dest, flags)
			}
		}

		dest.writeParcelable(performed, flags)
		dest.writeString(performedDate)
		dest.writeParcelable(favorite, flags)
		dest.writeParcelable(available, flags)
		dest.writeParcelable(useEquipment, flags)
	}

	// Reads in the order writeToParcel wrote. Each marker readInt must come before its value,
	// because named arguments are evaluated in source order.
	class Creator : Parcelable.Creator<CiaGoWorkout> {
		override fun createFromParcel(parcel: Parcel): CiaGoWorkout {
			return CiaGoWorkout(
				id = if (parcel.readInt() == 0) null else parcel.readLong(),
				type = if (parcel.readInt() == 0) null else CiaGoWorkoutType.valueOf(parcel.readString()!!),
				modality = if (parcel.readInt() == 0) null else CiaGoWorkoutModality.CREATOR.createFromParcel(
					parcel
				),
				name = parcel.readString(),
				description = parcel.readString(),
				info = parcel.readString(),
				duration = if (parcel.readInt() == 0) null else parcel.readLong(),
				thumb = parcel.readString(),
				thumbLandscape = parcel.readString(),
				video = if (parcel.readInt() == 0) null else CiaGoVideo.CREATOR.createFromParcel(
					parcel
				),
				intensity = if (parcel.readInt() == 0) null else IntensityEnum.valueOf(
					parcel.readString()!!
				),
				difficulty = if (parcel.readInt() == 0) null else DifficultyEnum.valueOf(
					parcel.readString()!!
				),
				step = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				halter = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				kettlebell = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				trx = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				force = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				endurance = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				power = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				flexibility = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				teachers = if (parcel.readInt() == 0) null else {
					(0 until parcel.readInt()).map { CiaGoTeacher.CREATOR.createFromParcel(parcel) }
				},
				techniques = parcel.createStringArrayList(),
				circuit = if (parcel.readInt() == 0) null else {
					(0 until parcel.readInt()).map { CiaGoCircuit.CREATOR.createFromParcel(parcel) }
				},
				performed = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				performedDate = parcel.readString(),
				favorite = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				available = parcel.readParcelable(CiaGoWorkout::class.java.classLoader),
				useEquipment = parcel.readParcelable(CiaGoWorkout::class.java.classLoader)
			)
		}

		/**
		 * Android uses this to allocate typed arrays when unparceling collections of workouts.
		 */
		override fun newArray(size: Int): Array<CiaGoWorkout?> {
			return arrayOfNulls(size)
		}
	}

	// Android looks up a static CREATOR field to unparcel this class, so @JvmField exposes it as a
	// plain static field rather than a getter.
	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<CiaGoWorkout> = Creator()
	}
}
