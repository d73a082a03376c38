/*
 * Carries the two required arguments of the training destination, a CiaGoWorkout under
 * "ciaWorkout" and a CiaGoProgram under "ciaGoProgram", and converts them to and from a Bundle or
 * a SavedStateHandle. Each value independently picks Parcelable or Serializable storage from its
 * own class, so one can be parceled while the other is serialized. Every method handles ciaWorkout
 * first and ciaGoProgram second and stops at the first problem, so an error always names the
 * earliest argument that failed. Reading rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoWorkout
import java.io.Serializable

/**
 * Being a data class, equality and hashCode cover both the workout and the program.
 */
data class CiaGoTrainingFragmentArgs(
    val ciaWorkout: CiaGoWorkout,
    val ciaGoProgram: CiaGoProgram
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If CiaGoWorkout implements neither interface, the method throws before the program is
        // written, so no partly filled Bundle is ever returned.
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
            result.putParcelable("ciaWorkout", this.ciaWorkout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
            result.putSerializable("ciaWorkout", this.ciaWorkout as Serializable)
        } else {
            throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The program's storage kind is chosen separately from the workout's; for example, a
        // Parcelable workout with a Serializable program gives one putParcelable and one
        // putSerializable call.
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
            result.putParcelable("ciaGoProgram", this.ciaGoProgram as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
            result.putSerializable("ciaGoProgram", this.ciaGoProgram as Serializable)
        } else {
            throw UnsupportedOperationException(CiaGoProgram::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-first order and the same keys as toBundle, so a handle built
        // here can be read back by fromSavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
            result.set("ciaWorkout", this.ciaWorkout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
            result.set("ciaWorkout", this.ciaWorkout as Serializable)
        } else {
            throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
            result.set("ciaGoProgram", this.ciaGoProgram as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
            result.set("ciaGoProgram", this.ciaGoProgram as Serializable)
        } else {
            throw UnsupportedOperationException(CiaGoProgram::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CiaGoTrainingFragmentArgs {
            // Sets the loader once, before either value is read, so that both parceled objects can
            // be rebuilt from the app's classes.
            bundle.setClassLoader(CiaGoTrainingFragmentArgs::class.java.classLoader)
            val __ciaWorkout : CiaGoWorkout?
            if (bundle.containsKey("ciaWorkout")) {
                if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java) ||
                        Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
                    // The untyped get plus cast throws ClassCastException if "ciaWorkout" holds a
                    // value of another type.
                    __ciaWorkout = bundle.get("ciaWorkout") as CiaGoWorkout?
                } else {
                    throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ciaWorkout == null) {
                    throw IllegalArgumentException("Argument \"ciaWorkout\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Checked before the program is read: a Bundle holding only "ciaGoProgram" fails
                // here with a message about ciaWorkout, and its program value is never looked at.
                throw IllegalArgumentException("Required argument \"ciaWorkout\" is missing and does not have an android:defaultValue")
            }
            val __ciaGoProgram : CiaGoProgram?
            if (bundle.containsKey("ciaGoProgram")) {
                if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java) ||
                        Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
                    // As with the workout, a value of the wrong type under "ciaGoProgram" throws
                    // ClassCastException here.
                    __ciaGoProgram = bundle.get("ciaGoProgram") as CiaGoProgram?
                } else {
                    throw UnsupportedOperationException(CiaGoProgram::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A program key mapped to null is rejected even though the workout has already
                // been read successfully.
                if (__ciaGoProgram == null) {
                    throw IllegalArgumentException("Argument \"ciaGoProgram\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ciaGoProgram\" is missing and does not have an android:defaultValue")
            }
            // This point is reached only when both values are present and non-null, which the
            // non-null constructor parameters require.
            return CiaGoTrainingFragmentArgs(__ciaWorkout, __ciaGoProgram)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CiaGoTrainingFragmentArgs {
            val __ciaWorkout : CiaGoWorkout?
            if (savedStateHandle.contains("ciaWorkout")) {
                if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java) ||
                        Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
                    __ciaWorkout = savedStateHandle.get<CiaGoWorkout?>("ciaWorkout")
                } else {
                    throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ciaWorkout == null) {
                    throw IllegalArgumentException("Argument \"ciaWorkout\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"ciaWorkout\" is missing and does not have an android:defaultValue")
            }
            val __ciaGoProgram : CiaGoProgram?
            if (savedStateHandle.contains("ciaGoProgram")) {
                if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java) ||
                        Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
                    __ciaGoProgram = savedStateHandle.get<CiaGoProgram?>("ciaGoProgram")
                } else {
                    throw UnsupportedOperationException(CiaGoProgram::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ciaGoProgram == null) {
                    throw IllegalArgumentException("Argument \"ciaGoProgram\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"ciaGoProgram\" is missing and does not have an android:defaultValue")
            }
            // Both values have passed the existence and null checks, so the non-null constructor
            // receives two real objects.
            return CiaGoTrainingFragmentArgs(__ciaWorkout, __ciaGoProgram)
        }
    }
}
