/*
 * Holds one training program as decoded from JSON, and gives it display helpers for the lesson
 * count, progress text and a joined list of modality names. It also carries its own Parcelable
 * encoding. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. Each nullable Int, list or Long is preceded by a 0/1 presence flag, and workouts are
 * written inline after their count using CiaGoWorkout's own encoding.
 */
package br.com.allaza.ciago.data.model

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.core.data.model.YesOrNoEnum
import com.google.gson.annotations.SerializedName

data class CiaGoProgram(
	@SerializedName("id")
	val id: Long,
	@SerializedName("nome")
	val name: String? = null,
	@SerializedName("descricao")
	val description: String? = null,
	@SerializedName("thumbnail_retrato_url")
	val thumb: String? = null,
	@SerializedName("thumbnail_paisagem_url")
	val thumbLandscape: String? = null,
	@SerializedName("sequenciadeterminada")
	val sequence: YesOrNoEnum? = null,
	@SerializedName("aulas_qtd")
	var totalClasses: Int? = null,
	@SerializedName("aulas")
	var workouts: List<CiaGoWorkout>? = null,
	@SerializedName("aulas_realizadas")
	var totalPerformed: Long? = null
) : Parcelable {
	/**
	 * A string template prints a null totalClasses as "null AULAS".
	 */
	fun totalLessons() = "$totalClasses AULAS"
	fun totalCompleted(): Int {
		// A null totalPerformed counts as 0, and toInt truncates Long values outside the Int
		// range.
		return totalPerformed?.toInt() ?: 0
	}
	/**
	 * Compares an Int with an Int?, so a null totalClasses always yields false.
	 */
	fun isCompleted() = totalCompleted() == totalClasses
	fun totalProgress(): String {
		// For example, totalPerformed 3 and totalClasses 10 give "3 de 10", while 10 of 10 gives
		// an empty string.
		return if (totalCompleted() == totalClasses){
			""
		} else{
			"$totalPerformed de $totalClasses"
		}
	}
	// Joins the names of the distinct modalities of the workouts
	fun parseModalities(): String {
		var modalityNames = ""
		if (this.workouts != null){
			val uniqueWorkouts = mutableListOf<CiaGoWorkout>()
			// HashSet.add returns false for an id already seen, so only the first workout of each
			// modality id is kept; a null modality or id all share the single null key.
			val uniqueModalityIds = HashSet<Long?>()

			for (workout in this.workouts!!) {
				if (uniqueModalityIds.add(workout.modality?.id)) {
					uniqueWorkouts.add(workout)
				}
			}

			val modalityNamesList = uniqueWorkouts.map { it.modality?.name }
			for (workout in modalityNamesList) {
				// Null names are skipped, so the first non-null name starts the text with no
				// leading separator; modalities A, B, A give "A | B".
				if (workout != null) {
					modalityNames = if (modalityNames.isEmpty()) {
						workout
					} else {
						"$modalityNames" + " | $workout"
					}
				}
			}
		}
		return modalityNames
	}
	fun copyData(): CiaGoProgram {
		// Copies every scalar field but gives the copy a new empty workout list, so workouts are
		// not carried over.
		return CiaGoProgram(
			id = id,
			name = name,
			description = description,
			thumb = thumb,
			thumbLandscape = thumbLandscape,
			sequence = sequence,
			totalClasses = totalClasses,
			workouts = mutableListOf(),
			totalPerformed = totalPerformed
		)
	}
	fun isCircuitWorkout(): Boolean {
		// Decided by the first workout only; a null or empty list gives false.
		return workouts?.firstOrNull()?.isCircuitWorkout() == true
	}
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readParcelable(CiaGoProgram::class.java.classLoader),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else mutableListOf<CiaGoWorkout>().apply {
			// The count written before the workouts drives how many CiaGoWorkout records are
			// consumed from the parcel.
			repeat(parcel.readInt()) {
				add(CiaGoWorkout.CREATOR.createFromParcel(parcel))
			}
		},
		if (parcel.readInt() == 0) null else parcel.readLong()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(name)
		parcel.writeString(description)
		parcel.writeString(thumb)
		parcel.writeString(thumbLandscape)
		parcel.writeParcelable(sequence, flags)
		if (totalClasses == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalClasses!!)
		}
		if (workouts == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(workouts!!.size)
			workouts!!.forEach { workout ->
				workout.writeToParcel(parcel, flags)
			}
		}
		if (totalPerformed == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(totalPerformed!!)
		}
	}

	/**
	 * 0 tells Android the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android locates the creator through a static field named CREATOR, which this named companion
	 * provides.
	 */
	companion object CREATOR : Parcelable.Creator<CiaGoProgram> {
		override fun createFromParcel(parcel: Parcel): CiaGoProgram {
			return CiaGoProgram(parcel)
		}

		override fun newArray(size: Int): Array<CiaGoProgram?> {
			return arrayOfNulls(size)
		}
	}

}
