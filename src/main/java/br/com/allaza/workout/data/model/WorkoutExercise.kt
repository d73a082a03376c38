/*
 * Models one workout exercise as Gson reads it from JSON keyed by the @SerializedName names, and
 * moves it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order. Nullable numbers and nested objects are preceded
 * by a 0/1 presence flag. Lists also carry their size before their elements. buildAjustments turns
 * the equipment's regulation entries into a display list, while restTimer and isometryTimer return
 * the pause and isometry values as nullable Longs.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.YesOrNoEnum

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * method and annotations are var, so they can be replaced after construction. completed has no
 * explicit JSON key and is the last value written to the parcel.
 */
data class WorkoutExercise(

    @SerializedName("id") val id: Long? = null,
    @SerializedName("metodo") var method: List<WorkoutExerciseMethod>? = null,
    @SerializedName("midias") val workoutMedias: WorkoutMedia? = null,
    @SerializedName("execucao") val execution: String? = null,
    @SerializedName("acessorio") val acessory: WorkoutAcessory? = null,
    @SerializedName("anotacoes") var annotations: List<WorkoutAnnotation>? = null,
    @SerializedName("descricao") val description: String? = null,
    @SerializedName("descricao_detalhe") val descriptionDetail: String? = null,
    @SerializedName("isometria") val isometry: YesOrNoEnum? = YesOrNoEnum.NO,
    @SerializedName("observacao") val observation: String? = null,
    @SerializedName("identificacao") val identification: String? = null,
    @SerializedName("aquecimento") val warmingUp: YesOrNoEnum? = null,
    @SerializedName("equipamento") val equipment: WorkoutEquipement? = null,
    @SerializedName("id_exerequip") val equipmentId: Int? = null,
    @SerializedName("pausa_series") val seriesPause: Int? = null,
    @SerializedName("id_itemtreino") val exerciseItemId: Int? = null,
    @SerializedName("peso_corporal") val bodyWeight: YesOrNoEnum? = null,
    @SerializedName("isometria_tempo") val isometryTime: Int? = null,
    @SerializedName("aquecimento_tempo") val warmingUpTime: Int? = null,
    @SerializedName("ocorrencias_medicas") val occurrences: List<WorkoutMedicalOccurrences>? = null,

    var completed: Boolean = false

) : Parcelable {

    // Returns at most four items, always in the order reg1, reg2, reg3 and then amplitude,
    // skipping any that is null or has a null or empty description. For example, if reg1 has
    // description "A", reg2 has "" and amplitude has "B", the result is [reg1 tagged "reg1",
    // amplitude].
    fun buildAjustments(): List<WorkoutAdjustmentItem> {

        val ajustments = mutableListOf<WorkoutAdjustmentItem>()

        val reg1 = equipment?.adjustments?.reg1
        val reg2 = equipment?.adjustments?.reg2
        val reg3 = equipment?.adjustments?.reg3
        // apply runs before the description check, so the equipment's own amplitude object gets
        // isAmplitude set even when it is then left out of the list.
        val amplitude = equipment?.adjustments?.amplitude?.apply { this.isAmplitude = true }

        if (reg1 != null && !reg1.description.isNullOrEmpty()) {
            // The type tag is written onto the instance held by equipment, not onto a copy, so
            // every holder of that object sees it; repeated calls reassign the same value.
            reg1.type = "reg1"
            ajustments.add(reg1)
        }

        if (reg2 != null && !reg2.description.isNullOrEmpty()) {
            reg2.type = "reg2"
            ajustments.add(reg2)
        }

        if (reg3 != null && !reg3.description.isNullOrEmpty()) {
            reg3.type = "reg3"
            ajustments.add(reg3)
        }

        if (amplitude != null && !amplitude.description.isNullOrEmpty()) {
            ajustments.add(amplitude)
        }

        return ajustments

    }

    // Zero is treated like null, so a pause of 0 gives null and a pause of 45 gives 45L.
    fun restTimer(): Long? = seriesPause?.takeIf { it != 0 }?.toLong()

    // As with restTimer, an isometryTime of 0 or null yields null.
    fun isometryTimer(): Long? = isometryTime?.takeIf { it != 0 }?.toLong()

    // Nullable values are preceded by a 0/1 presence flag, matching writeToParcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { WorkoutExerciseMethod.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else WorkoutMedia.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<WorkoutAcessory>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { WorkoutAnnotation.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<YesOrNoEnum>(WorkoutExercise::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<YesOrNoEnum>(WorkoutExercise::class.java.classLoader),
        if (parcel.readInt() == 0) null else WorkoutEquipement.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable<YesOrNoEnum>(WorkoutExercise::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { WorkoutMedicalOccurrences.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0)

    // Each write here has a matching read in the Parcel constructor. Adding, removing or
    // reordering a field on only one side shifts every later read and corrupts the object.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The flag 0 marks null. Otherwise the flag 1 is followed by the value, which the
        // constructor reads back with readLong.
        if(id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        // method is a var, so Kotlin cannot smart-cast the property; copying it to a local allows
        // the null check to narrow it.
        val metodos = method
        if (metodos == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size is written before the elements because the constructor uses it to decide
            // how many elements List(size) reads.
            parcel.writeInt(metodos.size)
            for (i in metodos) i.writeToParcel(parcel, flags)
        }

        if(workoutMedias == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            workoutMedias.writeToParcel(parcel, flags)
        }

        // Parcel.writeString accepts null and records that itself, so strings need no presence
        // flag.
        parcel.writeString(execution)

        if(acessory == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            acessory.writeToParcel(parcel, flags)
        }

        val anotacoes = annotations
        if (anotacoes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(anotacoes.size)
            for (i in anotacoes) i.writeToParcel(parcel, flags)
        }

        parcel.writeString(description)
        parcel.writeString(descriptionDetail)
        // writeParcelable stores null and the class name on its own, and readParcelable restores
        // the value using this class's class loader.
        parcel.writeParcelable(isometry, flags)
        parcel.writeString(observation)
        parcel.writeString(identification)
        parcel.writeParcelable(warmingUp, flags)
        if(equipment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            equipment.writeToParcel(parcel, flags)
        }
        if(equipmentId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(equipmentId)
        }
        if(seriesPause == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(seriesPause)
        }
        if(exerciseItemId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(exerciseItemId)
        }
        parcel.writeParcelable(bodyWeight, flags)
        if(isometryTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isometryTime)
        }
        if(warmingUpTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(warmingUpTime)
        }
        // The local shadows the property so the null check narrows it for the size and loop below.
        val occurrences = occurrences
        if(occurrences == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(occurrences.size)
            for (i in occurrences) i.writeToParcel(parcel, flags)
        }

        // The boolean is stored as 1 or 0, and the constructor reads it back as readInt() != 0.
        parcel.writeInt(if(completed) 1 else 0)

    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
    // when recreating it. newArray returns an array of nulls of the requested size.
    companion object CREATOR : Parcelable.Creator<WorkoutExercise> {
        override fun createFromParcel(parcel: Parcel) = WorkoutExercise(parcel)
        override fun newArray(size: Int): Array<WorkoutExercise?> = arrayOfNulls(size)
    }


}
