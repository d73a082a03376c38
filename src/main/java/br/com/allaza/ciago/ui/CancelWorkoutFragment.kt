/*
 * Shows a cancel-workout confirmation as an orange-themed bottom sheet that fills the screen
 * height and stays expanded, and passes its two button taps to whoever sets onBack and onExit.
 * onCreateDialog builds the dialog, and when the dialog is shown it stretches the sheet to full
 * height and expands it. onViewCreated then snaps any drag back to expanded and turns the status
 * bar orange, and onDetach restores the app colour. The binding is held only between onCreateView
 * and onDestroyView.
 */
package br.com.allaza.ciago.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.allaza.ciago.databinding.CiaGoCancelWorkoutFragmentBinding
import br.com.allaza.core.exts.appStatusBarColor
import br.com.allaza.core.exts.orangeStatusBarColor
import br.com.allaza.timetable.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CancelWorkoutFragment : BottomSheetDialogFragment() {

    private var binding: CiaGoCancelWorkoutFragmentBinding? = null

    override fun getTheme(): Int {
        return R.style.OrangeBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Mantém o bottom sheet sempre expandido
        val dialog = dialog as? BottomSheetDialog
        dialog?.let { bottomSheetDialog ->
            val behavior = bottomSheetDialog.behavior
            
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // A drag is undone as soon as it starts, so the sheet cannot be pulled down to
                // collapse or hide. onSlide stays empty because only the state change matters.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Ao arrastar, volta para o estado expandido
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        orangeStatusBarColor(requireActivity())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        
        // Height and state are applied in the show listener, once the dialog's content is in
        // place. If the design_bottom_sheet view is not found, the null check skips both steps.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                
                setupFullHeight(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        
        return dialog
    }
    
    /**
     * Assigning layoutParams back to the view makes it request a new layout with the MATCH_PARENT
     * height, which changing the field alone would not do.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listeners read onBack and onExit at tap time, so the host can set them any time
        // before a tap. A null callback makes the tap do nothing.
        binding = CiaGoCancelWorkoutFragmentBinding.inflate(inflater).apply {
            btnBack.setOnClickListener { onBack?.invoke() }
            btnExit.setOnClickListener { onExit?.invoke() }
        }
        return binding!!.root
    }

    var onBack: (() -> Unit)? = null
    var onExit: (() -> Unit)? = null

    override fun onDetach() {
        appStatusBarColor(requireActivity())
        super.onDetach()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "CancelWorkoutFragment"
    }
}
