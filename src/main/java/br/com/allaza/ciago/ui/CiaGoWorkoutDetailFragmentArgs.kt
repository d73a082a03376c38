/*
 * Packs a workout and a program into the arguments of a navigation destination and reads them
 * back. It can read and write both an Android Bundle and a SavedStateHandle, using the fixed keys
 * "ciaWorkout" and "ciaGoProgram". Each direction decides at runtime whether to store a value as
 * Parcelable or as Serializable by checking the model class. A read throws if a key is missing or
 * its value is null, so anything built here always holds two non-null values. Values written by
 * toBundle or toSavedStateHandle can be read back by the matching fromBundle or
 * fromSavedStateHandle.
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
 * Both properties are non-null and have no default, so every route that builds this class must
 * supply both.
 */
data class CiaGoWorkoutDetailFragmentArgs(
  val ciaWorkout: CiaGoWorkout,
  val ciaGoProgram: CiaGoProgram
) : NavArgs {
  /**
   * Builds a new Bundle on each call. It throws UnsupportedOperationException if a model class
   * implements neither Parcelable nor Serializable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.putParcelable("ciaWorkout", this.ciaWorkout as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.putSerializable("ciaWorkout", this.ciaWorkout as Serializable)
    } else {
      throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The program is stored only after the workout succeeds, so an unsupported workout type is
    // reported first.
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
   * Mirrors toBundle with the same keys and the same Parcelable-first order, so
   * fromSavedStateHandle can read back the result.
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
    fun fromBundle(bundle: Bundle): CiaGoWorkoutDetailFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable model classes
      // when get is called.
      bundle.setClassLoader(CiaGoWorkoutDetailFragmentArgs::class.java.classLoader)
      val __ciaWorkout : CiaGoWorkout?
      if (bundle.containsKey("ciaWorkout")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          // Bundle.get is untyped, so the cast does the type check; a stored value of another type
          // throws ClassCastException here.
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
      // The program is read only after the workout has been read successfully.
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
      return CiaGoWorkoutDetailFragmentArgs(__ciaWorkout, __ciaGoProgram)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CiaGoWorkoutDetailFragmentArgs {
      // Applies the same checks as fromBundle, but sets no class loader, because
      // SavedStateHandle.get returns objects that are already stored.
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
        throw IllegalArgumentException("Required argument \"ciaWorkout\" is missing and does not have an android:defaultValue")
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
        throw IllegalArgumentException("Required argument \"ciaGoProgram\" is missing and does not have an android:defaultValue")
      }
      return CiaGoWorkoutDetailFragmentArgs(__ciaWorkout, __ciaGoProgram)
    }
  }
}
