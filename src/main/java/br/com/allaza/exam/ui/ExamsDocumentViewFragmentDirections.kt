/*
 * Builds the navigation action to the exam camera destination. It packs document name and type,
 * plus sufix and isParent, into the argument Bundle. The outer class cannot be instantiated:
 * callers use the companion factory, which returns the private data class as NavDirections.
 */
package br.com.allaza.exam.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.allaza.exam.R

class ExamsDocumentViewFragmentDirections private constructor() {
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

    companion object {
        /**
         * Omitted arguments take the defaults, so the Bundle carries sufix 1 and isParent false
         * unless the caller passes other values.
         */
        fun actionToExamCameraFragment(
                documentName: String,
                documentType: String,
                sufix: Int = 1,
                isParent: Boolean = false
        ): NavDirections = ActionToExamCameraFragment(documentName, documentType,
                sufix, isParent)
    }
}
