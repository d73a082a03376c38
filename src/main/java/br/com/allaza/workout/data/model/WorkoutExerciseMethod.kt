/*
 * Describes one load entry for an exercise: ids, weight, series, a nickname, a metric, repetitions
 * and a sequence number. toString gives only the sequence. Parcel support writes id, methodId,
 * weight, series, surname, metric, repetition and sequence in that order. Each nullable number
 * gets a 0/1 marker before it, while the two strings are written directly. createFromParcel must
 * read them back in exactly that order.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WorkoutExerciseMethod(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("metodo_id") val methodId: Long? = null,
    @SerializedName("peso") var weight: Double? = null,
    @SerializedName("series") val series: Int? = null,
    @SerializedName("apelido") val surname: String? = null,
    @SerializedName("metrica") val metric: String? = null,
    @SerializedName("repeticao") val repetition: Int? = null,
    @SerializedName("sequencia") val sequence: Int? = null,
) : Parcelable {

    /**
     * Replaces the data-class toString, so text built from this object shows only the sequence;
     * sequence 3 gives "3", null gives "".
     */
    override fun toString(): String {
        return sequence?.toString() ?: ""
    }

    companion object CREATOR : Parcelable.Creator<WorkoutExerciseMethod> {
        override fun createFromParcel(parcel: Parcel): WorkoutExerciseMethod {
            // One readInt marker comes before each nullable number, and the two strings are read
            // in between, matching writeToParcel.
            return WorkoutExerciseMethod(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<WorkoutExerciseMethod?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        if (methodId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(methodId)
        }

        if (weight == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // weight is a var property, so it cannot be smart-cast after the null check.
            parcel.writeDouble(weight!!)
        }

        if (series == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(series)
        }

        parcel.writeString(surname)
        parcel.writeString(metric)

        if (repetition == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(repetition)
        }

        // The sequence is written last. For an entry where only sequence 2 is set, the data is
        // 0,0,0,0, two null strings, 0, then 1 and 2.
        if (sequence == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sequence)
        }
    }
}
