/*
 * Carries the two required arguments, a workout and a program, to the workout block screen. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "ciaWorkout" and
 * "ciaGoProgram". The writers choose Parcelable or Serializable storage by testing the declared
 * model class at runtime, and the readers accept either form. Readers check ciaWorkout before
 * ciaGoProgram and throw instead of returning partial arguments. A round trip through toBundle and
 * fromBundle, or through toSavedStateHandle and fromSavedStateHandle, therefore restores both
 * values or fails.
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
 * Both properties are non-null, so every instance the readers build has already passed their
 * missing-key and null checks. As a data class it compares by these two values.
 */
data class CiaGoWorkoutBlockFragmentArgs(
  val ciaWorkout: CiaGoWorkout,
  val ciaGoProgram: CiaGoProgram
) : NavArgs {
  /**
   * Builds a new Bundle on each call. The Parcelable test runs before the Serializable one, so a
   * model class that implements both is stored with putParcelable. A class that implements neither
   * makes the call throw UnsupportedOperationException before any Bundle is returned.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.putParcelable("ciaWorkout", this.ciaWorkout as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.putSerializable("ciaWorkout", this.ciaWorkout as Serializable)
    } else {
      throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This is the same decision for the program. If the workout branch threw, this branch is never
    // reached.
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

  /**
   * Mirrors toBundle with the same keys and the same branch order, but stores into a fresh
   * SavedStateHandle that fromSavedStateHandle can read back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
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
    fun fromBundle(bundle: Bundle): CiaGoWorkoutBlockFragmentArgs {
      // Uses the loader of this class so that the app's model classes can be resolved when stored
      // Parcelable or Serializable values are read back.
      bundle.setClassLoader(CiaGoWorkoutBlockFragmentArgs::class.java.getClassLoader())
      val __ciaWorkout : CiaGoWorkout?
      if (bundle.containsKey("ciaWorkout")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          // The value is cast without a prior type check, so a value of another class stored under
          // this key throws ClassCastException here rather than IllegalArgumentException.
          __ciaWorkout = bundle.get("ciaWorkout") as CiaGoWorkout?
        } else {
          throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ciaWorkout == null) {
          throw IllegalArgumentException("Argument \"ciaWorkout\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ciaWorkout\" is missing and does not have an android:defaultValue")
      }
      val __ciaGoProgram : CiaGoProgram?
      if (bundle.containsKey("ciaGoProgram")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          __ciaGoProgram = bundle.get("ciaGoProgram") as CiaGoProgram?
        } else {
          throw UnsupportedOperationException(CiaGoProgram::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ciaGoProgram == null) {
          throw IllegalArgumentException("Argument \"ciaGoProgram\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ciaGoProgram\" is missing and does not have an android:defaultValue")
      }
      return CiaGoWorkoutBlockFragmentArgs(__ciaWorkout, __ciaGoProgram)
    }

    /**
     * Reads the same keys from a SavedStateHandle, with the same order of checks and the same
     * exceptions as fromBundle, but without setting a class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CiaGoWorkoutBlockFragmentArgs {
      val __ciaWorkout : CiaGoWorkout?
      if (savedStateHandle.contains("ciaWorkout")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          __ciaWorkout = savedStateHandle.get<Any?>("ciaWorkout") as CiaGoWorkout?
        } else {
          throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ciaWorkout == null) {
          throw IllegalArgumentException("Argument \"ciaWorkout\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ciaWorkout\" is missing and does not have an android:defaultValue")
      }
      val __ciaGoProgram : CiaGoProgram?
      if (savedStateHandle.contains("ciaGoProgram")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          __ciaGoProgram = savedStateHandle.get<Any?>("ciaGoProgram") as CiaGoProgram?
        } else {
          throw UnsupportedOperationException(CiaGoProgram::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ciaGoProgram == null) {
          throw IllegalArgumentException("Argument \"ciaGoProgram\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ciaGoProgram\" is missing and does not have an android:defaultValue")
      }
      return CiaGoWorkoutBlockFragmentArgs(__ciaWorkout, __ciaGoProgram)
    }
  }
}
