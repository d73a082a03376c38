/*
 * Adjusts how Material bottom sheets react to dragging. expand() waits for the fragment view's
 * next layout pass, finds the sheet container in the dialog, opens it fully and makes a collapse
 * hide it instead. disableDrag hooks the dialog's show event and snaps any drag or collapse back
 * to expanded, keeping the sheet pinned open.
 */
package br.com.allaza.core.exts

import android.app.Dialog
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

fun BottomSheetDialogFragment.expand() {
    view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so the setup runs once rather than on every later
            // layout pass.
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            // A dialog that is not a BottomSheetDialog, or one without the sheet container, leaves
            // everything unchanged.
            val dialog = dialog as? BottomSheetDialog ?: return
            val bottomSheet = dialog.findViewById(R.id.design_bottom_sheet) as? FrameLayout ?: return
            val behavior = BottomSheetBehavior.from(bottomSheet)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // A zero peek height together with hideable leaves no collapsed resting height, and
            // the callback below turns any collapse into hidden.
            behavior.peekHeight = 0
            behavior.isHideable = true
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) sheetBehavior.state =
                        BottomSheetBehavior.STATE_HIDDEN
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    })
}


/**
 * This must run before the dialog is shown, since the work happens in the show listener, and it
 * replaces any show listener already set.
 */
fun disableDrag(dialog: Dialog) {
    dialog.setOnShowListener {
        val bottomSheet = dialog.findViewById(R.id.design_bottom_sheet) as? FrameLayout ?: return@setOnShowListener
        val behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
}
