/*
 * Holds the detail fragment's navigation arguments and converts them to and from Bundle and
 * SavedStateHandle. timeTableModality is required; backToOrigin falls back to false when absent.
 * Writing the model decides at runtime whether its class is Parcelable or Serializable and throws
 * if it is neither. Reading rejects a missing or null modality with IllegalArgumentException. The
 * keys timeTableModality and backToOrigin must match across all four methods for a round trip to
 * work.
 */
package br.com.allaza.timetable.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.timetable.data.model.TimeTableModalities
import java.io.Serializable

/**
 * Implements NavArgs so the fragment's navArgs delegate can build it from the fragment's arguments
 * bundle.
 */
data class TimeTableDetailFragmentArgs(
    val timeTableModality: TimeTableModalities,
    val backToOrigin: Boolean = false
) : NavArgs {
    /**
     * The casts below are guarded by the isAssignableFrom checks just before each one, which
     * choose the interface at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TimeTableModalities::class.java)) {
            result.putParcelable("timeTableModality", this.timeTableModality as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeTableModalities::class.java)) {
            result.putSerializable("timeTableModality", this.timeTableModality as Serializable)
        } else {
            // The type check does not depend on the instance, so a model class implementing
            // neither interface makes every call throw.
            throw UnsupportedOperationException(TimeTableModalities::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("backToOrigin", this.backToOrigin)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same keys and the same Parcelable-then-Serializable order.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TimeTableModalities::class.java)) {
            result.set("timeTableModality", this.timeTableModality as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimeTableModalities::class.java)) {
            result.set("timeTableModality", this.timeTableModality as Serializable)
        } else {
            throw UnsupportedOperationException(TimeTableModalities::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("backToOrigin", this.backToOrigin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeTableDetailFragmentArgs {
            // The class loader is set before reading so the model class can be unmarshalled from
            // the bundle.
            bundle.setClassLoader(TimeTableDetailFragmentArgs::class.java.classLoader)
            val __timeTableModality : TimeTableModalities?
            if (bundle.containsKey("timeTableModality")) {
                if (Parcelable::class.java.isAssignableFrom(TimeTableModalities::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimeTableModalities::class.java)) {
                    // bundle.get returns whichever form was stored, and the cast accepts either.
                    __timeTableModality = bundle.get("timeTableModality") as TimeTableModalities?
                } else {
                    throw UnsupportedOperationException(TimeTableModalities::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing one.
                if (__timeTableModality == null) {
                    throw IllegalArgumentException("Argument \"timeTableModality\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timeTableModality\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __backToOrigin : Boolean
            // A missing key gives false, matching the constructor default.
            if (bundle.containsKey("backToOrigin")) {
                __backToOrigin = bundle.getBoolean("backToOrigin")
            } else {
                __backToOrigin = false
            }
            return TimeTableDetailFragmentArgs(__timeTableModality, __backToOrigin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TimeTableDetailFragmentArgs {
            val __timeTableModality : TimeTableModalities?
            if (savedStateHandle.contains("timeTableModality")) {
                if (Parcelable::class.java.isAssignableFrom(TimeTableModalities::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimeTableModalities::class.java)) {
                    __timeTableModality = savedStateHandle.get<TimeTableModalities?>("timeTableModality")
                } else {
                    throw UnsupportedOperationException(TimeTableModalities::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__timeTableModality == null) {
                    throw IllegalArgumentException("Argument \"timeTableModality\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timeTableModality\" is missing and does not have an android:defaultValue")
            }
            val __backToOrigin : Boolean?
            if (savedStateHandle.contains("backToOrigin")) {
                // Unlike the Bundle path, a stored null here throws instead of becoming false.
                __backToOrigin = savedStateHandle.get<Boolean?>("backToOrigin")
                if (__backToOrigin == null) {
                    throw IllegalArgumentException("Argument \"backToOrigin\" of type boolean does not support null values")
                }
            } else {
                __backToOrigin = false
            }
            return TimeTableDetailFragmentArgs(__timeTableModality, __backToOrigin)
        }
    }
}
