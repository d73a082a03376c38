/*
 * Converts two required navigation arguments, a string documentType and a CiaExamDocument, between
 * a typed value and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * both values under the keys "documentType" and "document", and fromBundle and
 * fromSavedStateHandle read those same keys back, so the key strings must match in all four
 * methods. The document is stored as Parcelable when its class implements that interface,
 * otherwise as Serializable; any other class makes each method throw
 * UnsupportedOperationException. The readers reject a missing or null value with
 * IllegalArgumentException instead of using a default.
 */
package br.com.allaza.exam.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import br.com.allaza.exam.data.CiaExamDocument
import java.io.Serializable

data class ExamsDocumentFragmentArgs(
  val documentType: String,
  val document: CiaExamDocument
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("documentType", this.documentType)
    // Parcelable is checked before Serializable, so a class implementing both is written as
    // Parcelable. The test uses the declared class CiaExamDocument, not the runtime type of the
    // object.
    if (Parcelable::class.java.isAssignableFrom(CiaExamDocument::class.java)) {
      result.putParcelable("document", this.document as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaExamDocument::class.java)) {
      result.putSerializable("document", this.document as Serializable)
    } else {
      throw UnsupportedOperationException(CiaExamDocument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("documentType", this.documentType)
    if (Parcelable::class.java.isAssignableFrom(CiaExamDocument::class.java)) {
      result.set("document", this.document as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CiaExamDocument::class.java)) {
      result.set("document", this.document as Serializable)
    } else {
      throw UnsupportedOperationException(CiaExamDocument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExamsDocumentFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel the document's own
      // class.
      bundle.classLoader = ExamsDocumentFragmentArgs::class.java.classLoader
      val __documentType : String?
      if (bundle.containsKey("documentType")) {
        __documentType = bundle.getString("documentType")
        if (__documentType == null) {
          throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
      }
      val __document : CiaExamDocument?
      if (bundle.containsKey("document")) {
        if (Parcelable::class.java.isAssignableFrom(CiaExamDocument::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaExamDocument::class.java)) {
          // bundle.get returns whichever Parcelable or Serializable value was stored, and the cast
          // throws ClassCastException if the key holds some other type.
          __document = bundle.get("document") as CiaExamDocument?
        } else {
          throw UnsupportedOperationException(CiaExamDocument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__document == null) {
          throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
      }
      return ExamsDocumentFragmentArgs(__documentType, __document)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExamsDocumentFragmentArgs {
      val __documentType : String?
      if (savedStateHandle.contains("documentType")) {
        __documentType = savedStateHandle["documentType"]
        if (__documentType == null) {
          throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
      }
      val __document : CiaExamDocument?
      if (savedStateHandle.contains("document")) {
        if (Parcelable::class.java.isAssignableFrom(CiaExamDocument::class.java) ||
            Serializable::class.java.isAssignableFrom(CiaExamDocument::class.java)) {
          // The stored value is read through an unchecked generic get, typed only by the declared
          // variable __document.
          __document = savedStateHandle["document"]
        } else {
          throw UnsupportedOperationException(CiaExamDocument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__document == null) {
          throw IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here because every null or missing path above has
      // already thrown.
      return ExamsDocumentFragmentArgs(__documentType, __document)
    }
  }
}
