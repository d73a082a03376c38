/*
 * Carries one optional CiaBeatHistory value under the key "workout" between navigation
 * destinations. toBundle and toSavedStateHandle write the value, and fromBundle and
 * fromSavedStateHandle read it back into a new instance, so the writing and reading sides must use
 * the same key. Each method checks at run time whether CiaBeatHistory is Parcelable or
 * Serializable, and tries Parcelable first.
 */
package br.com.allaza.beat.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.beat.data.model.CiaBeatHistory
import java.io.Serializable

data class CIaBeatResumeFragmentArgs(
  val workout: CiaBeatHistory? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Because Parcelable is checked first, a type that is both is stored as a Parcelable. If the
    // type is neither, the key is left out, and readers then get null.
    if (Parcelable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
      result.putParcelable("workout", this.workout as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
      result.putSerializable("workout", this.workout as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
      result.set("workout", this.workout as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
      result.set("workout", this.workout as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CIaBeatResumeFragmentArgs {
      // A Bundle can only rebuild Parcelable classes defined by the app when it has the app's
      // class loader, so this must be set before the get below.
      bundle.classLoader = CIaBeatResumeFragmentArgs::class.java.classLoader
      val __workout : CiaBeatHistory?
      if (bundle.containsKey("workout")) {
        if (Parcelable::class.java.isAssignableFrom(CiaBeatHistory::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
          __workout = bundle.get("workout") as CiaBeatHistory?
        } else {
          throw UnsupportedOperationException(CiaBeatHistory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __workout  = null
      }
      return CIaBeatResumeFragmentArgs(__workout)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CIaBeatResumeFragmentArgs {
      val __workout : CiaBeatHistory?
      if (savedStateHandle.contains("workout")) {
        if (Parcelable::class.java.isAssignableFrom(CiaBeatHistory::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaBeatHistory::class.java)) {
          __workout = savedStateHandle.get<CiaBeatHistory?>("workout")
        } else {
          throw UnsupportedOperationException(CiaBeatHistory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __workout  = null
      }
      return CIaBeatResumeFragmentArgs(__workout)
    }
  }
}
