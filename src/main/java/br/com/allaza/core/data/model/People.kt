/*
 * Holds a person's profile as Gson builds it from the JSON keys named in the SerializedName
 * annotations, and lets it pass between Android components as a Parcelable. The secondary
 * constructor and writeToParcel share one fixed field order. Each nullable value that is not a
 * string is preceded by an int flag, 0 for null and 1 for present, so the two methods must always
 * change together. The helper methods turn raw string codes, the nested app configuration and the
 * gym unit into flags, and unitId also reads the shared session state in CiaSessionManager.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import br.com.allaza.core.data.store.CiaSessionManager
import com.google.gson.annotations.SerializedName

/**
 * showWorkoutVideo and showWorkoutDetail have no SerializedName and hold display preferences;
 * Kotlin callers that omit them get true and false.
 */
class People (
    @SerializedName("id")
    val id: Int,
    @SerializedName("sexo")
    val gender: String,
    @SerializedName("nome")
    val name: String,
    @SerializedName("nomeabreviado")
    var shortName: String,
    @SerializedName("cpf")
    val vatNumber: String?,
    @SerializedName("datanasc")
    val dateOfBirth: String?,
    @SerializedName("telefone")
    val phone: Long,
    @SerializedName("email")
    val email: String,
    @SerializedName("tipopessoa")
    val type: String,
    @SerializedName("situacaoativo")
    val status: String,
    @SerializedName("idade")
    val age: Int,
    @SerializedName("adulto")
    val adult: String,
    @SerializedName("fcpessoa")
    val heartRate: HeartRate? = null,
    @SerializedName("peso")
    var weight: Double? = null,
    @SerializedName("datapeso")
    var weightDate: String,
    @SerializedName("altura")
    var height: Double? = null,
    @SerializedName("urlfoto")
    var photoUrl: String? = null,
    @SerializedName("configuracoesapp")
    var appConfig: AppConfig? = null,
    @SerializedName("gestor")
    val manager: String,
    @SerializedName("unidade")
    val gymLocality: GymLocality? = null,
    @SerializedName("urlConsent")
    val urlConsent: String? = null,
    @SerializedName("ftu")
    val ftu: String? = null,
    @SerializedName("possui_parq_valido")
    val hasPARQ: YesOrNoEnum? = null,
    @SerializedName("treino_recente_musculacao")
    val recentTraining: YesOrNoEnum? = null,
    @SerializedName("objetivos")
    val objectives: List<Objective>? = null,
    @SerializedName("treino_rapido")
    val fastTraining: FastTraining? = null,
    @SerializedName("cod_obje_atual")
    val defaultObjective: Int? = null,
    var showWorkoutVideo: Boolean? = true,
    var showWorkoutDetail: Boolean? = false
) : Parcelable {

    // Rebuilds a People by reading values in exactly the order writeToParcel wrote them, because
    // any mismatch shifts every later read. Strings read with !! throw if a null was written for a
    // non-null field. A weight of 72.5 is stored as 1 then 72.5 and read back as 72.5, while a
    // null weight is stored as 0 alone. The objectives list reads a flag, then a count, then that
    // many Objective entries, and each boolean reads a flag and then 1 or 0.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else HeartRate.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AppConfig.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else GymLocality.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else YesOrNoEnum.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else YesOrNoEnum.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Objective.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else FastTraining.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    fun avatarUrl(): String? {
        val unitId = gymLocality?.id?.toLong()
        val avatarCode = appConfig?.avatarCode?.toLong()

        return if (!photoUrl.isNullOrEmpty()) {
            photoUrl?.replace("http:", "https:")
        } else {
            null
        }
    }

    // Delegates to the gym unit and gives false when gymLocality is null.
    fun reserveAccess(): Boolean {
        return gymLocality?.reserveAccess() ?: false
    }

    // isMale and isFtu compare exactly and are case-sensitive, while isAdult ignores case; isFtu
    // is false when ftu is null.
    fun isMale(): Boolean = gender == "Masculino" || gender == "M"
    fun isFtu(): Boolean = ftu == "S"
    fun isAdult(): Boolean = adult.equals("S", ignoreCase = true)
    // Gives null, not false, when appConfig is missing, unlike the two flags below, which fall
    // back to false.
    fun showCiaGo(): Boolean? = appConfig?.showCiaGo()
    fun showNewWorkout(): Boolean = appConfig?.newWorkout == YesOrNoEnum.YES
    fun showNewCiaBeat(): Boolean = appConfig?.newCiaBeat == YesOrNoEnum.YES
    // A status containing "Prospect" or "ex-aluno" anywhere, in any case, counts as inactive;
    // every other status, including an empty one, counts as active.
    fun isActive(): Boolean = !status.contains("Prospect", true) && !status.contains("ex-aluno", true)
    // Prefers this person's gym unit id over the session unit id. With session 5 and gym 7 it
    // returns 7, with a null gym id it returns 5, and with both at 5 it returns 5. It returns null
    // only when the gym id and the session unit are both absent.
    fun unitId(): Int? {
        val unitId = CiaSessionManager.unit?.id
        val gymLocalityId = gymLocality?.id
        return if (gymLocalityId != null && unitId != gymLocalityId) {
            gymLocalityId
        } else {
            unitId
        }
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in the order the Parcel constructor reads them. Nullable strings go straight
    // through writeString, which accepts null, and every other nullable value gets a 0/1 presence
    // flag first.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(gender)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(vatNumber)
        parcel.writeString(dateOfBirth)
        parcel.writeLong(phone)
        parcel.writeString(email)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeInt(age)
        parcel.writeString(adult)
        if (heartRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            heartRate.writeToParcel(parcel, flags)
        }
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weight!!)
        }
        parcel.writeString(weightDate)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(height!!)
        }
        parcel.writeString(photoUrl)
        if (appConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appConfig!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(manager)
        if (gymLocality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gymLocality.writeToParcel(parcel, flags)
        }
        parcel.writeString(urlConsent)
        parcel.writeString(ftu)
        if (hasPARQ == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hasPARQ.writeToParcel(parcel, flags)
        }
        if (recentTraining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recentTraining.writeToParcel(parcel, flags)
        }
        // Writes the presence flag, then the element count, then each Objective in list order, to
        // match the List(size) read.
        if (objectives == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objectives.size)
            objectives.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (fastTraining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fastTraining.writeToParcel(parcel, flags)
        }
        if (defaultObjective == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultObjective)
        }
        // Stores each boolean as a presence flag followed by 1 for true or 0 for false.
        if (showWorkoutVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showWorkoutVideo!!) 1 else 0)
        }
        if (showWorkoutDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showWorkoutDetail!!) 1 else 0)
        }
    }

    // Named CREATOR so the Android framework can find it when unparceling a People, including one
    // nested in PeopleMessage.
    companion object CREATOR : Parcelable.Creator<People> {
        override fun createFromParcel(parcel: Parcel): People {
            return People(parcel)
        }

        override fun newArray(size: Int): Array<People?> {
            return arrayOfNulls(size)
        }
    }

}
