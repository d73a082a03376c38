/*
 * Wraps the annotation list of a response and parcels it as a flag, then a count, then each
 * annotation's own data. It reads them back in the same order through WorkoutAnnotation.CREATOR.
 */
package br.com.allaza.workout.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WorkoutAnnotationResponse(
    @SerializedName("anotacoes") val annotations: List<WorkoutAnnotation>? = null,
) : Parcelable {
    // The list is preceded by a presence flag and then its size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count sizes the ArrayList up front; a null list stays null, while an empty one
            // is written as 1, 0 and comes back as an empty list.
            val size = parcel.readInt()
            ArrayList<WorkoutAnnotation>(size).apply {
                repeat(size) { add(WorkoutAnnotation.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val annotations = annotations
        if (annotations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(annotations.size)
            for (annotation in annotations) {
                // Each element is written directly, without a class name, to match the reader
                // calling the creator directly.
                annotation.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutAnnotationResponse> {
        override fun createFromParcel(source: Parcel) = WorkoutAnnotationResponse(source)
        override fun newArray(size: Int): Array<WorkoutAnnotationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
