/*
 * Builds navigation requests for two destinations, each pairing a fixed action id from R with a
 * Bundle of arguments. Callers use only the companion factories, which hide the private data
 * classes behind the NavDirections type. The Bundle is assembled from the stored fields each time
 * arguments is read, so its keys must stay the strings the receiving side reads.
 */
package br.com.allaza.exam.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.exam.R
import br.com.allaza.exam.data.CiaExamDocument
import java.io.Serializable

class ExamsUploadFragmentDirections private constructor() {
  /**
   * sufix defaults to 1 and isParent to false, and both are written into the bundle even when left
   * at their defaults.
   */
  private data class ActionToExamCameraFragment(
    val documentName: String,
    val documentType: String,
    val sufix: Int = 1,
    val isParent: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_examCameraFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("sufix", this.sufix)
        result.putBoolean("isParent", this.isParent)
        result.putString("documentName", this.documentName)
        result.putString("documentType", this.documentType)
        return result
      }
  }

  private data class ActionToExamDocumentFragment(
    val documentType: String,
    val document: CiaExamDocument
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_examDocumentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("documentType", this.documentType)
        // The storage type comes from checking CiaExamDocument's class at run time: Parcelable
        // wins if it implements both, Serializable is the fallback, and any other class makes
        // reading arguments throw.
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
  }

  companion object {
    public fun actionToExamDocumentFragment(documentType: String, document: CiaExamDocument):
        NavDirections = ActionToExamDocumentFragment(documentType, document)

    public fun actionToExamCameraFragment(
      documentName: String,
      documentType: String,
      sufix: Int = 1,
      isParent: Boolean = false
    ): NavDirections = ActionToExamCameraFragment(documentName, documentType, sufix, isParent)
  }
}
