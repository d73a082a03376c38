/*
 * Holds one additional plan entry that Gson maps from Portuguese JSON keys, and makes it
 * Parcelable so it can move between Android components. writeToParcel and CREATOR.createFromParcel
 * must stay in lockstep, writing and reading the same fields in the same order. An int flag of 0
 * or 1 comes before the nullable id and the parcels list. period builds a display range from the
 * start and end dates.
 */
package br.com.allaza.plan.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalPlan(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("data")
    val date: String? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("valorpago")
    val amountPaid: String? = null,
    @SerializedName("formapagamento")
    val paymentType: String? = null,
    @SerializedName("dataini")
    val startDate: String? = null,
    @SerializedName("datafim")
    val endDate: String? = null,
    @SerializedName("parcelas")
    val parcels: List<PlanParcel>? = null,

    ) : Parcelable {

    /**
     * Joins whichever dates are non-empty and adds the separator only when both exist: start "A"
     * and end "B" give "A - B", only end "B" gives "B", and neither gives an empty string.
     */
    fun period() : String {
        var text = ""
        if (!startDate.isNullOrEmpty()) {
            text += startDate
        }
        if (!endDate.isNullOrEmpty()) {
            if (text.isNotEmpty()) {
                text += " - "
            }
            text += endDate
        }
        return text
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id goes through writeValue, so a null id is written as a single 0 flag instead of a
        // long.
        writeValue(parcel, id)
        parcel.writeString(date)
        parcel.writeString(description)
        parcel.writeString(amountPaid)
        parcel.writeString(paymentType)
        parcel.writeString(startDate)
        parcel.writeString(endDate)

        // A 0 flag marks a null list; otherwise the code writes 1, the size, then each element, so
        // the reader can tell a null list from an empty one.
        if (parcels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcels.size)
            parcels.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    /**
     * Writes a presence flag, then the value according to its runtime type; a Long id becomes flag
     * 1 plus writeLong, which matches readValue. Any other type throws IllegalArgumentException.
     */
    private fun writeValue(parcel: Parcel, value: Any?,) {
        when(value) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                when(value) {
                    is Long -> parcel.writeLong(value)
                    is Int -> parcel.writeInt(value)
                    is Double -> parcel.writeDouble(value)
                    is String -> parcel.writeString(value)
                    else -> throw IllegalArgumentException("writeAny unsupported type ${value::class.java.simpleName}")
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalPlan> = object :
            Parcelable.Creator<AdditionalPlan> {
            // Reads the flag written by writeValue and, when it is nonzero, the long that follows
            // it.
            private fun readValue(parcel: Parcel) : Long? =
                when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }

            override fun createFromParcel(parcel: Parcel): AdditionalPlan {
                return AdditionalPlan(
                    id = readValue(parcel),
                    date = parcel.readString(),
                    description = parcel.readString(),
                    amountPaid = parcel.readString(),
                    paymentType = parcel.readString(),
                    startDate = parcel.readString(),
                    endDate = parcel.readString(),
                    parcels = when(parcel.readInt()) {
                        0 -> null
                        else -> {
                            val len = parcel.readInt()
                            mutableListOf<PlanParcel>().also {
                               for(i in 0 until len) {
                                  // readParcelable needs PlanParcel's class loader to find its
                                  // CREATOR; the !! turns a null element into a
                                  // NullPointerException.
                                  it.add(parcel.readParcelable(PlanParcel::class.java.classLoader)!!)
                               }
                            }
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<AdditionalPlan?> = arrayOfNulls(size)
        }
    }
}
