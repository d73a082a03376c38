/*
 * Holds a member's profile as Gson reads it from JSON, including nested heart-rate, app-settings
 * and gym-unit objects, and implements Parcelable so Android can pass it between components.
 * writeToParcel writes every field in declaration order and hands the three nested objects to
 * their own writeToParcel. The Parcel constructor reads them back in exactly that sequence through
 * each nested type's CREATOR. The companion object is the CREATOR that Android looks up, so it,
 * the secondary constructor and writeToParcel must change together.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SafeReturnPeople(

    @SerializedName("id")
    val id:	Int,

    @SerializedName("datasinc")
    val syncDate: String,

    @SerializedName("dataultimavisita")
    val lastVisit: String,

    @SerializedName("sexo")
    val gender: String,

    @SerializedName("nome")
    val name: String,

    @SerializedName("nomeabreviado")
    val shortName: String,

    @SerializedName("cpf")
    val vatNumber: String,

    @SerializedName("datanasc")
    val dateOfBirth: String,

    @SerializedName("pontos")
    val points: String,

    @SerializedName("telefone")
    val phone: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("situacao")
    val situation: String,

    @SerializedName("tipopessoa")
    val type: String,

    @SerializedName("situacaoativo")
    val status: String,

    @SerializedName("senhahash")
    val hashPass: String,

    @SerializedName("dataultimotreino")
    val lastTraining: String,

    @SerializedName("idade")
    val age:  Int,

    @SerializedName("adulto")
    val adult:  String,

    @SerializedName("fcpessoa")
    val heartRate: HeartRate,

    @SerializedName("peso")
    val weight:	Double,

    @SerializedName("datapeso")
    val weightDate: String,

    @SerializedName("altura")
    val height:	Double,

    @SerializedName("ativo")
    val active:	String,

    @SerializedName("mediaacessos")
    val mediaAcesses: Double,

    @SerializedName("clientedesde")
    val customerSince: String,

    @SerializedName("urlfoto")
    val photoUrl: String,

    @SerializedName("configuracoesapp")
    val appConfig: AppConfig,

    @SerializedName("gestor")
    val manager:	String,
    @SerializedName("url_reservacesso")
    val reservationUrl: String,

    @SerializedName("unidade")
    val gymLocality:    GymLocality
) : Parcelable {
    // Rebuilds an instance by reading values in the order writeToParcel wrote them; adding,
    // removing or reordering a field on only one side shifts every later read onto the wrong
    // value. Each string read is asserted with !!, so a null string in the stream throws
    // NullPointerException here.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        HeartRate.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        AppConfig.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        GymLocality.CREATOR.createFromParcel(parcel)
    ) {
    }

    // Ints, doubles and strings use Parcel primitives, while nested objects append their fields
    // inline with no marker, so the reader must consume them at the same points.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(syncDate)
        parcel.writeString(lastVisit)
        parcel.writeString(gender)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(vatNumber)
        parcel.writeString(dateOfBirth)
        parcel.writeString(points)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(situation)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(hashPass)
        parcel.writeString(lastTraining)
        parcel.writeInt(age)
        parcel.writeString(adult)
        // The heart-rate fields sit between adult and weight in the stream, matching where the
        // constructor calls HeartRate.CREATOR.
        heartRate.writeToParcel(parcel, flags)
        parcel.writeDouble(weight)
        parcel.writeString(weightDate)
        parcel.writeDouble(height)
        parcel.writeString(active)
        parcel.writeDouble(mediaAcesses)
        parcel.writeString(customerSince)
        parcel.writeString(photoUrl)
        // The app-config fields fall between photoUrl and manager, so AppConfig.CREATOR must read
        // at that point.
        appConfig.writeToParcel(parcel, flags)
        parcel.writeString(manager)
        parcel.writeString(reservationUrl)
        // Written last, so GymLocality.CREATOR consumes the tail of this object's data.
        gymLocality.writeToParcel(parcel, flags)
    }

    // Returns 0 because the contents declare no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
    // framework reads; createFromParcel simply delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<SafeReturnPeople> {
        override fun createFromParcel(parcel: Parcel): SafeReturnPeople {
            return SafeReturnPeople(parcel)
        }

        /**
         * Returns an array of the requested size, holding only nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SafeReturnPeople?> {
            return arrayOfNulls(size)
        }
    }
}
