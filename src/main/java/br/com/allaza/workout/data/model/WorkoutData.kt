/*
 * Holds one workout record that Gson fills from JSON through the SerializedName keys, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order. Each nullable field starts with an int flag, 0 for null and 1 for present. Each list
 * writes its size and then each element. Creator.createFromParcel reads the same flags, sizes and
 * values back in exactly that order, so the two methods must always be changed together. Nested
 * types write and read themselves through their own writeToParcel and CREATOR, so this layout also
 * depends on theirs.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null, and both parcel methods must handle null for each one.
 */
data class WorkoutData(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("ciclos") val cycles: WorkoutCycles? = null,
    @SerializedName("sessoes") val session: WorkoutSession? = null,
    @SerializedName("parcelas") val parcels: List<WorkoutParcel>? = null,
    @SerializedName("progresso_porcentagem") val progress: Int? = null,
    @SerializedName("exercicios_realizados") val exercisesDone: Int? = null,
    @SerializedName("treinos_realizados") val trainingsDone: Int? = null,
    @SerializedName("informativo") val info: WorkoutInfo? = null,
    @SerializedName("tag") val tag: WorkoutTag? = null,
    @SerializedName("modalidade") val modality: WorkoutModality? = null,
    @SerializedName("toneladas") val tons: WorkoutTons? = null,
    @SerializedName("frequencia") val frequency: WorkoutFrequency? = null,
    @SerializedName("historico") val history: List<WorkoutHistory>? = null,
    @SerializedName("apelidos_parcelas") val parcelType: List<WorkoutParcelType>? = null,
    @SerializedName("parcela_sugerida") val suggestedParcel: String? = null,
    @SerializedName("calorias_gastas") val burnedCalories: Long? = null
) : Parcelable {

    companion object {
        /**
         * JvmField turns CREATOR into a static field, which is where the Android Parcelable
         * framework looks for the creator when it rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutData> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Presence flag pattern: with id = 42 this writes int 1 and then long 42, while null
            // writes only int 0, so the reader must test the flag before reading a value.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            if (cycles == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cycles.writeToParcel(parcel, flags)
            }
            if (session == null) {
                writeInt(0)
            } else {
                writeInt(1)
                session.writeToParcel(parcel, flags)
            }
            if (parcels == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many to read back. An
                // empty list writes 1 and then 0, which stays distinct from a null list that
                // writes only 0.
                writeInt(parcels.size)
                for (value in parcels) {
                    value.writeToParcel(parcel, flags)
                }
            }
            if (progress == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(progress)
            }
            if (exercisesDone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(exercisesDone)
            }
            if (trainingsDone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(trainingsDone)
            }
            if (info == null) {
                writeInt(0)
            } else {
                writeInt(1)
                info.writeToParcel(parcel, flags)
            }
            if (tag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tag.writeToParcel(parcel, flags)
            }
            if (modality == null) {
                writeInt(0)
            } else {
                writeInt(1)
                modality.writeToParcel(parcel, flags)
            }
            if (tons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tons.writeToParcel(parcel, flags)
            }
            if (frequency == null) {
                writeInt(0)
            } else {
                writeInt(1)
                frequency.writeToParcel(parcel, flags)
            }
            if (history == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(history.size)
                for (value in history) {
                    value.writeToParcel(parcel, flags)
                }
            }
            if (parcelType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parcelType.size)
                for (value in parcelType) {
                    value.writeToParcel(parcel, flags)
                }
            }
            // Unlike the other fields, this one gets no flag, because writeString records null
            // itself and readString gives it back as null.
            writeString(suggestedParcel)
            if (burnedCalories == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(burnedCalories)
            }
        }
    }

    /**
     * Returning 0 means the content carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkoutData> {

        /**
         * Inside run, the bare readString and the explicit parcel calls use the same Parcel, and
         * each call moves its read position forward.
         */
        override fun createFromParcel(parcel: Parcel): WorkoutData {
            return parcel.run {
                // Kotlin evaluates named arguments in the order they are written, and that order
                // matches writeToParcel. Moving one argument would shift every later read onto the
                // wrong bytes.
                WorkoutData(
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    cycles = if (parcel.readInt() == 0) null else WorkoutCycles.CREATOR.createFromParcel(
                        parcel
                    ),
                    session = if (parcel.readInt() == 0) null else WorkoutSession.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcels = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                        // The range holds exactly the written count, so a stored size of 3 reads
                        // three elements and a size of 0 gives an empty list.
                        WorkoutParcel.CREATOR.createFromParcel(parcel)
                    },
                    progress = if (parcel.readInt() == 0) null else parcel.readInt(),
                    exercisesDone = if (parcel.readInt() == 0) null else parcel.readInt(),
                    trainingsDone = if (parcel.readInt() == 0) null else parcel.readInt(),
                    info = if (parcel.readInt() == 0) null else WorkoutInfo.CREATOR.createFromParcel(parcel),
                    tag = if (parcel.readInt() == 0) null else WorkoutTag.CREATOR.createFromParcel(parcel),
                    modality = if (parcel.readInt() == 0) null else WorkoutModality.CREATOR.createFromParcel(
                        parcel
                    ),
                    tons = if (parcel.readInt() == 0) null else WorkoutTons.CREATOR.createFromParcel(parcel),
                    frequency = if (parcel.readInt() == 0) null else WorkoutFrequency.CREATOR.createFromParcel(
                        parcel
                    ),
                    history = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                        // Same size-then-elements read as the parcels list above, using the
                        // history type's own creator.
                        WorkoutHistory.CREATOR.createFromParcel(parcel)
                    },
                    parcelType = if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map {
                        // Same pattern again. It must stay after history and before
                        // suggestedParcel to match the write order.
                        WorkoutParcelType.CREATOR.createFromParcel(parcel)
                    },
                    suggestedParcel = readString(),
                    burnedCalories = if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }
        }

        /**
         * The framework calls this when it needs a typed array of this class. The array starts
         * filled with nulls.
         */
        override fun newArray(size: Int): Array<WorkoutData?> {
            return arrayOfNulls(size)
        }

    }

}
