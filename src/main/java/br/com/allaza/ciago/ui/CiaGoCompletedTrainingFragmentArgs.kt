/*
 * Carries a workout, a program and a minute count between screens, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "workout", "ciaGoProgram" and "minutes". The writers
 * store each model as Parcelable if its class implements it, else as Serializable, and otherwise
 * throw UnsupportedOperationException. The readers run the same check before casting. Every key is
 * required and no argument has a default, so a missing key or a null value throws
 * IllegalArgumentException. Output from toBundle fed back into fromBundle rebuilds an equal
 * instance.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.data.model.CiaGoWorkout
import java.io.Serializable

data class CiaGoCompletedTrainingFragmentArgs(
  public val workout: CiaGoWorkout,
  public val ciaGoProgram: CiaGoProgram,
  public val minutes: Int,
) : NavArgs {
  /**
   * The type checks test the declared model classes, not the runtime objects, so each call takes
   * the same branch.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.putParcelable("workout", this.workout as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.putSerializable("workout", this.workout as Serializable)
    } else {
      throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
      result.putParcelable("ciaGoProgram", this.ciaGoProgram as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
      result.putSerializable("ciaGoProgram", this.ciaGoProgram as Serializable)
    } else {
      throw UnsupportedOperationException(CiaGoProgram::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a primitive int, so fromBundle must check containsKey itself: getInt returns 0 for
    // an absent key.
    result.putInt("minutes", this.minutes)
    return result
  }

  /**
   * Mirrors toBundle, with set in place of the typed put calls, so the handle holds the model
   * objects directly.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.set("workout", this.workout as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.set("workout", this.workout as Serializable)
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
    // Boxed as Int in the handle; fromSavedStateHandle reads it back as Int? and rejects null.
    result.set("minutes", this.minutes)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CiaGoCompletedTrainingFragmentArgs {
      // The class loader is set before any get call so the Bundle can rebuild the app's Parcelable
      // or Serializable model classes when it reads them.
      bundle.setClassLoader(CiaGoCompletedTrainingFragmentArgs::class.java.getClassLoader())
      val __workout : CiaGoWorkout?
      if (bundle.containsKey("workout")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          // bundle.get returns the value whether it was put as Parcelable or Serializable. If
          // another type sits under the key, the cast throws ClassCastException.
          __workout = bundle.get("workout") as CiaGoWorkout?
        } else {
          throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key can still hold null, and the constructor needs non-null, so this check is
        // separate from the containsKey test.
        if (__workout == null) {
          throw IllegalArgumentException("Argument \"workout\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"workout\" is missing and does not have an android:defaultValue")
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
      val __minutes : Int
      if (bundle.containsKey("minutes")) {
        // Reached only when the key exists, so a stored 0 is returned as a real 0 and not mistaken
        // for an absent key.
        __minutes = bundle.getInt("minutes")
      } else {
        throw IllegalArgumentException("Required argument \"minutes\" is missing and does not have an android:defaultValue")
      }
      return CiaGoCompletedTrainingFragmentArgs(__workout, __ciaGoProgram, __minutes)
    }

    /**
     * No class loader step is needed here, because the handle keeps objects rather than serialized
     * data.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CiaGoCompletedTrainingFragmentArgs {
      val __workout : CiaGoWorkout?
      if (savedStateHandle.contains("workout")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          __workout = savedStateHandle.get("workout") as CiaGoWorkout?
        } else {
          throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__workout == null) {
          throw IllegalArgumentException("Argument \"workout\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"workout\" is missing and does not have an android:defaultValue")
      }
      val __ciaGoProgram : CiaGoProgram?
      if (savedStateHandle.contains("ciaGoProgram")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          __ciaGoProgram = savedStateHandle.get("ciaGoProgram") as CiaGoProgram?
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
      val __minutes : Int?
      if (savedStateHandle.contains("minutes")) {
        __minutes = savedStateHandle["minutes"]
        // Present but null is rejected here because the constructor takes a non-null Int. After
        // this check, __minutes is smart-cast for the return.
        if (__minutes == null) {
          throw IllegalArgumentException("Argument \"minutes\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"minutes\" is missing and does not have an android:defaultValue")
      }
      // Every variable is non-null at this point, because each branch above either assigned a
      // value or threw.
      return CiaGoCompletedTrainingFragmentArgs(__workout, __ciaGoProgram, __minutes)
    }
  }
}
