/*
 * Carries one weight record (an id, a metric text and a list of items) that Gson fills from the
 * names in @SerializedName and that Android can pass between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same order. Each nullable number or
 * list is preceded by an int presence flag, and each item is written and read by
 * WorkoutWeightItem's own parcel code.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WorkoutWeight(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("metrica")
    val metric: String? = null,
    @SerializedName("lista")
    val items: List<WorkoutWeightItem>? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkoutWeight> {
        override fun createFromParcel(parcel: Parcel): WorkoutWeight {
            return WorkoutWeight(
                parcel.readInt().let {
                    // Flag 0 means the id was null and no long follows, so nothing more is read
                    // for it.
                    if (it == 0) null else parcel.readLong()
                },
                parcel.readString(),
                parcel.readInt().let {
                    // Flag 0 restores a null list. Otherwise the item count follows, so an empty
                    // list (flag 1, count 0) comes back as an empty list, not null.
                    if (it == 0) null else {
                        mutableListOf<WorkoutWeightItem>().apply {
                            val count = parcel.readInt()
                            repeat(count) {
                                this.add(WorkoutWeightItem.createFromParcel(parcel))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WorkoutWeight?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let { out ->
            this.id?.let {
                out.writeInt(1)
                out.writeLong(it)
            } ?: out.writeInt(0)

            out.writeString(this.metric)

            this.items?.let {
                out.writeInt(1)
                out.writeInt(it.size)

                it.forEach { item ->
                    item.writeToParcel(out, flags)
                }
            } ?: out.writeInt(0)
        }
    }
}
