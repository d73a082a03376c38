/*
 * Packs and unpacks the arguments for a workout screen: a required CiaGoProgram and an optional
 * group string. toBundle and toSavedStateHandle write both values under the keys "ciaGoProgram"
 * and "group", and fromBundle and fromSavedStateHandle read them back under the same keys, so both
 * sides must agree on those strings. The program is stored as Parcelable if its declared class
 * implements Parcelable, otherwise as Serializable, otherwise an UnsupportedOperationException is
 * thrown. Reading throws IllegalArgumentException when the program is missing or null, while a
 * missing group becomes null.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.ciago.data.model.CiaGoProgram
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CiaGoWorkoutFragmentArgs(
  val ciaGoProgram: CiaGoProgram,
  val group: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class implementing both is always written as
    // Parcelable; the test looks at the declared class, not the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
      result.putParcelable("ciaGoProgram", this.ciaGoProgram as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
      result.putSerializable("ciaGoProgram", this.ciaGoProgram as Serializable)
    } else {
      throw UnsupportedOperationException(CiaGoProgram::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null group is still written, so the key is present, and fromBundle reads it back as null
    // just as if the key were absent.
    result.putString("group", this.group)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
      result.set("ciaGoProgram", this.ciaGoProgram as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
      result.set("ciaGoProgram", this.ciaGoProgram as Serializable)
    } else {
      throw UnsupportedOperationException(CiaGoProgram::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("group", this.group)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CiaGoWorkoutFragmentArgs {
      // Gives the bundle a class loader that can resolve CiaGoProgram when it unparcels the stored
      // value.
      bundle.setClassLoader(CiaGoWorkoutFragmentArgs::class.java.classLoader)
      val __ciaGoProgram : CiaGoProgram?
      if (bundle.containsKey("ciaGoProgram")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          // bundle.get returns an untyped value, so if the key holds an object of another type,
          // the cast throws ClassCastException.
          __ciaGoProgram = bundle.get("ciaGoProgram") as CiaGoProgram?
        } else {
          throw UnsupportedOperationException(CiaGoProgram::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected here with its own message,
        // separately from the missing-key case below.
        if (__ciaGoProgram == null) {
          throw IllegalArgumentException("Argument \"ciaGoProgram\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ciaGoProgram\" is missing and does not have an android:defaultValue")
      }
      val __group : String?
      if (bundle.containsKey("group")) {
        __group = bundle.getString("group")
      } else {
        __group = null
      }
      return CiaGoWorkoutFragmentArgs(__ciaGoProgram, __group)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CiaGoWorkoutFragmentArgs {
      // Follows the same steps as fromBundle but reads from a SavedStateHandle, with the same keys
      // and the same checks for missing and null values.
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
      val __group : String?
      if (savedStateHandle.contains("group")) {
        __group = savedStateHandle.get<String?>("group")
      } else {
        __group = null
      }
      return CiaGoWorkoutFragmentArgs(__ciaGoProgram, __group)
    }
  }
}
