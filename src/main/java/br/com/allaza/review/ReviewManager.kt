/*
 * Shows the review bottom sheet as a non-cancelable dialog under a fixed tag in the given fragment
 * manager.
 */
package br.com.allaza.review

import androidx.fragment.app.FragmentManager

import br.com.allaza.review.ui.ReviewBottomSheet

object ReviewManager {

    fun startReview(fragmentManager: FragmentManager) {
        val sheet = ReviewBottomSheet().apply {
            // Back presses and outside taps won't dismiss the sheet.
            isCancelable = false
        }
        sheet.show(fragmentManager, "ReviewBottomSheetDialog")
    }
}
