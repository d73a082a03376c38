/*
 * Describes one workout split, with its exercises, tonnage, average duration, exercise count and
 * an editable-nickname flag, deserialized by Gson and parcelled for Android. updatedAt has no
 * @SerializedName, so Gson uses its property name. writeToParcel and the Parcel constructor walk
 * the same sequence: id, type, parcel text, tons, exercise list, media, exercisesQuantity,
 * parcelName, typeEdit, updatedAt. Exercises are nested by calling each WorkoutExercise's own
 * writeToParcel and read back through WorkoutExercise.CREATOR.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.YesOrNoEnum

import com.google.gson.annotations.SerializedName

data class WorkoutParcel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("apelido")
    var type: Int? = null,
    @SerializedName("parcela")
    val parcel: String? = null,
    @SerializedName("toneladas")
    val tons: Double? = null,
    @SerializedName("exercicios")
    var exercises: List<WorkoutExercise>? = null,
    @SerializedName("duracao_media")
    val media: Int? = null,
    @SerializedName("qtd_exercicios")
    val exercisesQuantity: Int? = null,
    @SerializedName("parcela_extenso")
    val parcelName: String? = null,
    @SerializedName("apelido_editavel")
    val typeEdit: YesOrNoEnum? = YesOrNoEnum.NO,
    var updatedAt: Long = 0
) : Parcelable {

    /**
     * Each readInt()==0 test consumes one presence flag. For exercises, flag 1 and then count 3
     * make List call createFromParcel three times in a row, so every exercise must read exactly
     * what it wrote.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { WorkoutExercise.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable<YesOrNoEnum>(WorkoutParcel::class.java.classLoader),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 0 when missing or 1 when present
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Copying the var into a local lets the null check smart-cast; a mutable property could
        // change between check and use.
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // this.parcel is the String property, not the Parcel argument that shadows its name.
        parcel.writeString(this.parcel)
        if (tons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tons)
        }
        // The size is written before the elements so the reader knows how many to read. An empty
        // list writes flag 1 and size 0, and it comes back as an empty list, not null.
        val exercises = this.exercises
        if (exercises == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exercises.size)
            for (exercise in exercises) {
                // No class name is written per element, so the reader must call
                // WorkoutExercise.CREATOR directly.
                exercise.writeToParcel(parcel, flags)
            }
        }
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(media)
        }
        if (exercisesQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exercisesQuantity)
        }
        parcel.writeString(parcelName)
        // writeParcelable records the class name before the value, which readParcelable needs to
        // find the creator. A null typeEdit is written as null and read back as null.
        parcel.writeParcelable(typeEdit, flags)
        // This value is never null, so it is written without a flag; it defaults to 0.
        parcel.writeLong(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutParcel> = Creator()
    }

    /**
     * Each unparcel goes through the Parcel constructor, so the field order lives in one place per
     * direction.
     */
    class Creator : Parcelable.Creator<WorkoutParcel> {
        override fun createFromParcel(parcel: Parcel): WorkoutParcel {
            return WorkoutParcel(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutParcel?> {
            return arrayOfNulls(size)
        }
    }


}
