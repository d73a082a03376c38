/*
 * App settings that Gson fills from keys such as "app_parnotificacoes" and that move between
 * components as a Parcelable. Flag strings are read through the receive and show helpers.
 * writeToParcel and CREATOR must stay in lockstep: every field is written and read in the same
 * order, and each nullable Long or nested object is preceded by a 0/1 Int marker that tells the
 * reader whether a value follows.
 */
package br.com.allaza.core.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AppConfig(
    @SerializedName("app_parnotificacoes") var notification: String? = null,
    @SerializedName("app_pardicas") var tips: String,
    @SerializedName("app_alertaeventos") var alertEvents: String? = null,
    @SerializedName("app_alertaaulas") var alertClasses: String? = null,
    @SerializedName("app_parhoraalerta") var alertTime: String,
    @SerializedName("idhr") var hour: String,
    @SerializedName("fcmax") var maxHeartRate: String,
    @SerializedName("apelido") var shortName: String,
    @SerializedName("dataAvatar") var avatarCode: Long? = null,
    @SerializedName("ciago") var ciago: String? = null,
    @SerializedName("ciago_treinos") var ciagoTraining: YesOrNoEnum? = null,
    @SerializedName("avaliacoesdeuso") var usageRatings: UsageRating? = null,
    @SerializedName("android") var versionControl: VersionControl? = null,
    @SerializedName("novo_musculacao") var newWorkout: YesOrNoEnum? = null,
    @SerializedName("novo_ciabeat") var newCiaBeat: YesOrNoEnum? = null
) : Parcelable {

    /**
     * Only an exact "S" turns notifications on; null, "s" or any other value gives false.
     */
    fun receiveNotification(): Boolean = notification == "S"

    /**
     * Opt-out check: only "N" disables, so null or "S" both give true. receiveAlertEvents follows
     * the same rule.
     */
    fun receiveAlertClasses(): Boolean = alertClasses != "N"

    fun receiveAlertEvents(): Boolean = alertEvents != "N"

    /**
     * Unlike receiveNotification, this also accepts a lower-case "s".
     */
    fun showCiaGo(): Boolean = ciago == "S" || ciago == "s"

    /**
     * Non-null strings are written plainly; nullable strings rely on writeString accepting null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notification)
        parcel.writeString(tips)
        parcel.writeString(alertEvents)
        parcel.writeString(alertClasses)
        parcel.writeString(alertTime)
        parcel.writeString(hour)
        parcel.writeString(maxHeartRate)
        parcel.writeString(shortName)
        // Example: a null avatarCode writes only 0, while 42 writes 1 and then 42. The reader
        // checks that Int before reading a Long.
        if (avatarCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(avatarCode!!)
        }
        parcel.writeString(ciago)
        if (ciagoTraining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ciagoTraining!!.writeToParcel(parcel, flags)
        }
        // usageRatings uses writeParcelable, which records null itself, so no marker is written
        // here; the reader matches it with readParcelable.
        parcel.writeParcelable(usageRatings, flags)
        if (versionControl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            versionControl!!.writeToParcel(parcel, flags)
        }
        if (newWorkout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newWorkout!!.writeToParcel(parcel, flags)
        }
        if (newCiaBeat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newCiaBeat!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppConfig> {
            // Arguments follow the constructor's positional order. The !! throws if a required
            // string reads back as null, such as when the write order no longer matches.
            override fun createFromParcel(parcel: Parcel): AppConfig = AppConfig(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null
                else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else YesOrNoEnum.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(AppConfig::class.java.classLoader),
                if (parcel.readInt() == 0) null
                else VersionControl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else YesOrNoEnum.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else YesOrNoEnum.CREATOR.createFromParcel(parcel)
            )

            // Android uses this to build typed arrays of AppConfig.
            override fun newArray(size: Int): Array<AppConfig?> = arrayOfNulls(size)
        }
    }
}
