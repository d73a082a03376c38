/*
 * Bundles a unit, a customer, workout data and a list of category info into one Parcelable filled
 * by Gson. Writing and reading mirror each other field by field. The unit goes through
 * writeParcelable and readParcelable, while the other three fields get a 0/1 presence int followed
 * by their own writeToParcel or CREATOR calls. Changing the order on one side without the other
 * makes later fields read from the wrong position.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable

import br.com.allaza.core.data.model.GymLocality

import com.google.gson.annotations.SerializedName

data class WorkoutDashboard(
    @SerializedName("unidade") val unit: GymLocality? = null,
    @SerializedName("aluno") val customer: WorkoutCustomer? = null,
    @SerializedName("treino") val data: WorkoutData? = null,
    @SerializedName("informacoes_diversas") val workoutInfo: List<WorkoutCategoryInfo>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WorkoutDashboard> {
        override fun createFromParcel(parcel: Parcel): WorkoutDashboard {
            return WorkoutDashboard(
                parcel.readParcelable(WorkoutDashboard::class.java.classLoader),
                if (parcel.readInt() == 0) null else WorkoutCustomer.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else WorkoutData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { n ->
                    ArrayList<WorkoutCategoryInfo>(n).apply {
                        // Reads exactly n entries; when n is 0 the result is an empty list, not
                        // null, since null is signalled only by the outer flag.
                        var i = 0
                        while (i != n) {
                            add(WorkoutCategoryInfo.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WorkoutDashboard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(unit, flags)
        if (customer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer.writeToParcel(parcel, flags)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (workoutInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many to rebuild; two
            // entries give 1, 2, then both entries.
            parcel.writeInt(workoutInfo.size)
            for (workoutCategoryInfo in workoutInfo) {
                workoutCategoryInfo.writeToParcel(parcel, flags)
            }
        }
    }
}
