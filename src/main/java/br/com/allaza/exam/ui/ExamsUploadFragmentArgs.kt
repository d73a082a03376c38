/*
 * Holds the upload screen's one required argument, a CiaDocument, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "document". The writers choose Parcelable before
 * Serializable based on the CiaDocument class, while the readers accept either. Every direction
 * throws UnsupportedOperationException if the class is neither. The readers also throw
 * IllegalArgumentException when the key is absent or its value is null, so a constructed instance
 * from them always carries a document.
 */
package br.com.allaza.exam.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.exam.data.model.CiaDocument
import java.io.Serializable

public data class ExamsUploadFragmentArgs(
  public val document: CiaDocument
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(CiaDocument::class.java)) {
      result.putParcelable("document", this.document as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaDocument::class.java)) {
      result.putSerializable("document", this.document as Serializable)
    } else {
      throw UnsupportedOperationException(CiaDocument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CiaDocument::class.java)) {
      result.set("document", this.document as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaDocument::class.java)) {
      result.set("document", this.document as Serializable)
    } else {
      throw UnsupportedOperationException(CiaDocument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ExamsUploadFragmentArgs {
      // Gives the Bundle this module's class loader so that the stored CiaDocument can be
      // unparceled.
      bundle.setClassLoader(ExamsUploadFragmentArgs::class.java.classLoader)
      val __document : CiaDocument?
      if (bundle.containsKey("document")) {
        if (Parcelable::class.java.isAssignableFrom(CiaDocument::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaDocument::class.java)) {
          // A null value passes this cast and is caught just below. A value of another type throws
          // ClassCastException here.
          __document = bundle.get("document") as CiaDocument?
        } else {
          throw UnsupportedOperationException(CiaDocument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present with a null value, so this check is separate from the key check
        // above.
        if (__document == null) {
          throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
      }
      return ExamsUploadFragmentArgs(__document)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExamsUploadFragmentArgs {
      // Same steps as fromBundle, but the value is read straight from the handle with no
      // class-loader step.
      val __document : CiaDocument?
      if (savedStateHandle.contains("document")) {
        if (Parcelable::class.java.isAssignableFrom(CiaDocument::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaDocument::class.java)) {
          __document = savedStateHandle.get<Any?>("document") as CiaDocument?
        } else {
          throw UnsupportedOperationException(CiaDocument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__document == null) {
          throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
      }
      return ExamsUploadFragmentArgs(__document)
    }
  }
}
