/*
 * Represents one named day with three period flags, morning, afternoon and evening, each a
 * YesOrNoEnum defaulting to NO. The day is parceled in the order name, morning, afternoon,
 * evening, and the Parcel constructor reads that same order. response and toString join the three
 * period values. FastTrainingState concatenates them across days.
 */
package br.com.allaza.fast.training.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.YesOrNoEnum

data class TrainingDay(
    val name: String,
    var morning: YesOrNoEnum = YesOrNoEnum.NO,
    var afternoon: YesOrNoEnum = YesOrNoEnum.NO,
    var evening: YesOrNoEnum = YesOrNoEnum.NO
) : Parcelable {

    /**
     * Each non-null assertion relies on writeToParcel always writing a name and all three periods.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<YesOrNoEnum>(TrainingDay::class.java.classLoader)!!,
        parcel.readParcelable<YesOrNoEnum>(TrainingDay::class.java.classLoader)!!,
        parcel.readParcelable<YesOrNoEnum>(TrainingDay::class.java.classLoader)!!
    )

    /**
     * @return true se há pelo menos um período marcado
     */
    fun hasPeriod(): Boolean =
        morning == YesOrNoEnum.YES
            || afternoon == YesOrNoEnum.YES
            || evening == YesOrNoEnum.YES

    /**
     * Joins the three values with no separator, always in morning, afternoon, evening order.
     */
    val response: String
        get() = "${morning.value}${afternoon.value}${evening.value}"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Each period is written with its class name so readParcelable can rebuild it with this
        // class's loader.
        dest.writeParcelable(morning, flags)
        dest.writeParcelable(afternoon, flags)
        dest.writeParcelable(evening, flags)
    }

    companion object CREATOR : Parcelable.Creator<TrainingDay> {
        override fun createFromParcel(parcel: Parcel): TrainingDay {
            return TrainingDay(parcel)
        }

        override fun newArray(size: Int): Array<TrainingDay?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return response
    }
}
