/*
 * Builds the NavDirections for moving to the document view screen; callers go through the
 * companion factory, since the outer constructor is private and the action class is hidden.
 */
package br.com.allaza.exam.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.allaza.exam.R

class ExamCameraFragmentDirections private constructor() {
  private data class ActionToExamsDocumentViewFragment(
    val documentName: String,
    val documentType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_examsDocumentViewFragment

    /**
     * Built afresh on each read, so the Bundle always reflects the two constructor strings.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("documentName", this.documentName)
        result.putString("documentType", this.documentType)
        return result
      }
  }

  companion object {
    public fun actionToExamsDocumentViewFragment(documentName: String, documentType: String):
        NavDirections = ActionToExamsDocumentViewFragment(documentName, documentType)
  }
}
