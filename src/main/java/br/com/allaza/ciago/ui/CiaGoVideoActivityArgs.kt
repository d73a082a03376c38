/*
 * Holds the single required navigation argument, a CiaGoWorkout stored under the key "ciaWorkout".
 * It converts that argument to and from a Bundle or a SavedStateHandle. The write side picks
 * Parcelable or Serializable storage by checking the declared class, and the read side accepts
 * either form. Reading throws IllegalArgumentException when the key is absent or holds null, since
 * the argument has no default. The key matches the extra name CiaGoVideoActivity uses, so the
 * extras Bundle of its Intent can be parsed here.
 */
package br.com.allaza.ciago.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.ciago.data.model.CiaGoWorkout
import java.io.Serializable

data class CiaGoVideoActivityArgs(
  val ciaWorkout: CiaGoWorkout
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.putParcelable("ciaWorkout", this.ciaWorkout as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.putSerializable("ciaWorkout", this.ciaWorkout as Serializable)
    } else {
      throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      // The same Parcelable-or-Serializable choice as toBundle keeps the stored value a type the
      // handle can save.
      result.set("ciaWorkout", this.ciaWorkout as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
      result.set("ciaWorkout", this.ciaWorkout as Serializable)
    } else {
      throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CiaGoVideoActivityArgs {
      // Setting this module's class loader lets the Bundle rebuild the workout object when it was
      // unparceled elsewhere.
      bundle.setClassLoader(CiaGoVideoActivityArgs::class.java.classLoader)
      val __ciaWorkout : CiaGoWorkout?
      if (bundle.containsKey("ciaWorkout")) {
        if (Parcelable::class.java.isAssignableFrom(CiaGoWorkout::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaGoWorkout::class.java)) {
          // bundle.get is untyped, so if another type is stored under the key, this cast fails
          // with ClassCastException.
          __ciaWorkout = bundle.get("ciaWorkout") as CiaGoWorkout?
        } else {
          throw UnsupportedOperationException(CiaGoWorkout::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__ciaWorkout == null) {
          throw IllegalArgumentException("Argument \"ciaWorkout\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ciaWorkout\" is missing and does not have an android:defaultValue")
      }
      return CiaGoVideoActivityArgs(__ciaWorkout)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CiaGoVideoActivityArgs {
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
      return CiaGoVideoActivityArgs(__ciaWorkout)
    }
  }
}
