/*
 * Builds the navigation action from the exams screen to the upload screen, carrying one
 * CiaDocument. Instances come only from the companion factory, and each read of arguments packs
 * the document into a new Bundle under the key "document".
 */
package br.com.allaza.exam.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import br.com.allaza.exam.R
import br.com.allaza.exam.data.model.CiaDocument
import java.io.Serializable

class ExamsFragmentDirections private constructor() {
  private data class ActionExamsFragmentToExamUploadFragment(
    public val document: CiaDocument
  ) : NavDirections {
    public override val actionId: Int = R.id.action_examsFragment_to_examUploadFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class implementing both is parceled. If it
        // implements neither, reading arguments throws, so the failure shows up at navigation time
        // rather than when the action is built.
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
  }

  public companion object {
    public fun actionExamsFragmentToExamUploadFragment(document: CiaDocument): NavDirections =
        ActionExamsFragmentToExamUploadFragment(document)
  }
}
