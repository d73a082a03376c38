/*
 * Carries the one required CiaGoProgram navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "ciaGoProgram". When writing, it checks at runtime whether
 * CiaGoProgram is Parcelable, then Serializable, and stores it with the matching call. When
 * reading, either kind is accepted and cast back. Both readers reject a missing key or a null
 * value with IllegalArgumentException, so toBundle followed by fromBundle gives back an equal data
 * class.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.ciago.data.model.CiaGoProgram
import java.io.Serializable

public data class CiaGoProgramFragmentArgs(
  public val ciaGoProgram: CiaGoProgram
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is always stored
    // as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
      result.putParcelable("ciaGoProgram", this.ciaGoProgram as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
      result.putSerializable("ciaGoProgram", this.ciaGoProgram as Serializable)
    } else {
      // A type that is neither Parcelable nor Serializable fails here when the bundle is built,
      // instead of the argument being dropped without notice.
      throw UnsupportedOperationException(CiaGoProgram::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CiaGoProgramFragmentArgs {
      // The Bundle unparcels the app's CiaGoProgram with this class's loader, so the custom class
      // can be found when the value is read back.
      bundle.setClassLoader(CiaGoProgramFragmentArgs::class.java.classLoader)
      val __ciaGoProgram : CiaGoProgram?
      if (bundle.containsKey("ciaGoProgram")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          // get returns whatever was stored under the key, so a value of another type makes this
          // cast throw ClassCastException rather than returning null.
          __ciaGoProgram = bundle.get("ciaGoProgram") as CiaGoProgram?
        } else {
          throw UnsupportedOperationException(CiaGoProgram::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, and each
        // case has its own message.
        if (__ciaGoProgram == null) {
          throw IllegalArgumentException("Argument \"ciaGoProgram\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ciaGoProgram\" is missing and does not have an android:defaultValue")
      }
      return CiaGoProgramFragmentArgs(__ciaGoProgram)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CiaGoProgramFragmentArgs {
      val __ciaGoProgram : CiaGoProgram?
      if (savedStateHandle.contains("ciaGoProgram")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoProgram::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoProgram::class.java)) {
          // The typed get infers CiaGoProgram? from the declared variable, so no class loader
          // setup is needed here.
          __ciaGoProgram = savedStateHandle["ciaGoProgram"]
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
      return CiaGoProgramFragmentArgs(__ciaGoProgram)
    }
  }
}
