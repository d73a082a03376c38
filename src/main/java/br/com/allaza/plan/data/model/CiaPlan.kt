/*
 * Represents a company plan that Gson maps from JSON, with its nested additional plans and
 * parcels, and implements Parcelable by hand. writeToParcel and createFromParcel must handle the
 * same fields in the same order: id, a flagged type name, eight strings, then the flagged
 * additionals and parcels lists. Additional plans are written inline through their own
 * writeToParcel and read back directly through AdditionalPlan.CREATOR. Parcels go through
 * writeParcelable and readParcelable.
 */
package br.com.allaza.plan.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CiaPlan(
    @SerializedName("id")
    val id: Long,
    @SerializedName("tipo")
    val type: PlanType? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("convenio")
    val insurance: String? = null,
    @SerializedName("data")
    val date: String? = null,
    @SerializedName("dataini")
    val startDate: String? = null,
    @SerializedName("datafim")
    val endDate: String? = null,
    @SerializedName("valorpago")
    val amountPaid: String? = null,
    @SerializedName("ftu")
    val ftu: String? = null,
    @SerializedName("formapagamento")
    val paymentType: String? = null,
    @SerializedName("adicionais")
    val additionals: List<AdditionalPlan>? = null,
    @SerializedName("parcelas")
    val parcels: List<PlanParcel>? = null,
) : Parcelable {

    /**
     * True only when ftu equals "S" ignoring case; null or any other value gives false.
     */
    val isFtu: Boolean
        get() = "S".equals(ftu, ignoreCase = true)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)

        // The enum is stored by name behind a 0/1 flag. On read, PlanType.valueOf throws
        // IllegalArgumentException if the name does not match a constant.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }

        parcel.writeString(description)
        parcel.writeString(insurance)
        parcel.writeString(date)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(amountPaid)
        parcel.writeString(ftu)
        parcel.writeString(paymentType)

        // Each additional plan is written without a class header, so the reader must call
        // AdditionalPlan.CREATOR itself rather than readParcelable.
        if (additionals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(additionals.size)
            additionals.forEach { it.writeToParcel(parcel, flags) }
        }

        // Uses the same null flag and size prefix as the additionals, so an empty list comes back
        // as empty rather than null.
        if (parcels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcels.size)
            parcels.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CiaPlan> = object : Parcelable.Creator<CiaPlan> {
            override fun createFromParcel(parcel: Parcel): CiaPlan {
                return CiaPlan(
                    id = parcel.readLong(),
                    type = when (parcel.readInt()) {
                        0 -> null
                        else -> PlanType.valueOf(parcel.readString()!!)
                    },
                    description = parcel.readString(),
                    insurance = parcel.readString(),
                    date = parcel.readString(),
                    startDate = parcel.readString(),
                    endDate = parcel.readString(),
                    amountPaid = parcel.readString(),
                    ftu = parcel.readString(),
                    paymentType = parcel.readString(),
                    additionals = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val len = parcel.readInt()
                            mutableListOf<AdditionalPlan>().also {
                                for (i in 0 until len) {
                                    it.add(AdditionalPlan.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },
                    parcels = when(parcel.readInt()) {
                        0 -> null
                        else -> {
                            val len = parcel.readInt()
                            mutableListOf<PlanParcel>().also {
                                for(i in 0 until len) {
                                    // A null element fails on !! with a NullPointerException.
                                    it.add(parcel.readParcelable(PlanParcel::class.java.classLoader)!!)
                                }
                            }
                        }
                    },
                )
            }

            // Creates the empty array that Android needs when unmarshalling arrays of CiaPlan.
            override fun newArray(size: Int): Array<CiaPlan?> = arrayOfNulls(size)
        }
    }
}
