/*
 * Shows a Material bottom-sheet dialog that is stretched to full height and kept expanded. It
 * holds either a workout access code split across eight fields with a site link, or a
 * not-available message. newInstance stores the optional CiaGoWorkoutCode in the arguments;
 * onCreateDialog sizes and expands the sheet once it is shown, onCreateView fills the views from
 * that argument, and onViewCreated pins the sheet open. The status bar turns semi-transparent in
 * onViewCreated and is set back in onDetach.
 */
package br.com.allaza.ciago.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoWorkoutCode
import br.com.allaza.ciago.databinding.CiagoTopSheetFragmentBinding
import br.com.allaza.core.exts.appStatusBarColor
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.semiTransparentStatusBarColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TopSheetDialog : BottomSheetDialogFragment() {

    /**
     * Nullable because it exists only between onCreateView and onDestroyView; every access goes
     * through a safe call.
     */
    private var binding: CiagoTopSheetFragmentBinding? = null

    override fun getTheme() = R.style.WhiteBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val dialog = dialog as BottomSheetDialog
            val behavior: BottomSheetBehavior<*> = dialog.behavior
            // Whenever the user starts dragging, the state is set back to expanded, so a downward
            // drag cannot collapse or hide the sheet.
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        requireActivity().semiTransparentStatusBarColor()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The container is looked up in the show listener, when the dialog's view is in place; if
        // it is not found, the sheet keeps its default height and state.
        bottomSheetDialog.setOnShowListener { dialog: DialogInterface ->
            val dialog = dialog as BottomSheetDialog
            val behavior: BottomSheetBehavior<*>
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                behavior = BottomSheetBehavior.from(bottomSheet!!)
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    /**
     * The params are written back so the new MATCH_PARENT height takes effect.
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

        binding = CiagoTopSheetFragmentBinding.inflate(inflater)

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }

        // A missing or null argument skips this block and runs the fallback, which hides the site
        // and code views and swaps the title.
        arguments?.getParcelable<CiaGoWorkoutCode>(CIA_GO_WORKOUT_CODE)?.run {

            this.url?.let {
                binding?.tvSite?.text = it
            }

            // Opens urlDirect, not the displayed url, through an ACTION_VIEW intent; when
            // urlDirect is null the tap does nothing.
            binding?.tvSite?.setOnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(this.urlDirect ?: return@setOnClickListener)
                )
                activity?.startActivity(intent)
            }

            // Characters go one per field, in order; a token shorter than eight leaves the
            // remaining fields empty, and characters past the eighth are not shown, so "AB12"
            // fills fields 1 to 4 and clears 5 to 8.
            this.token?.let {

                binding?.edtCode1?.setText(it.getOrNull(0)?.toString() ?: "")
                binding?.edtCode2?.setText(it.getOrNull(1)?.toString() ?: "")
                binding?.edtCode3?.setText(it.getOrNull(2)?.toString() ?: "")
                binding?.edtCode4?.setText(it.getOrNull(3)?.toString() ?: "")
                binding?.edtCode5?.setText(it.getOrNull(4)?.toString() ?: "")
                binding?.edtCode6?.setText(it.getOrNull(5)?.toString() ?: "")
                binding?.edtCode7?.setText(it.getOrNull(6)?.toString() ?: "")
                binding?.edtCode8?.setText(it.getOrNull(7)?.toString() ?: "")
            }
            // Unit makes the result non-null whenever a workout code exists, so the fallback
            // after ?: runs only when there is none.
            Unit

        } ?: run {
            binding?.tvSite?.makeGone()
            binding?.tvInsertCode?.makeGone()
            binding?.contentCode?.makeGone()
            binding?.tvTitle?.text = getString(R.string.cia_go_cast_not_available)
        }

        return binding?.root ?: View(requireContext())
    }

    /**
     * Undoes the semi-transparent status bar colour applied in onViewCreated before the fragment
     * leaves its activity.
     */
    override fun onDetach() {
        requireActivity().appStatusBarColor()
        super.onDetach()
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG: String = "TopSheetDialog"
        private const val CIA_GO_WORKOUT_CODE = "CIA_GO_WORKOUT_CODE"

        /**
         * A null code is still stored under the key, so onCreateView finds no code and shows the
         * not-available state.
         */
        fun newInstance(workoutCode: CiaGoWorkoutCode? = null): TopSheetDialog {

            val dialog = TopSheetDialog()

            dialog.arguments = bundleOf(
                CIA_GO_WORKOUT_CODE to workoutCode
            )

            return dialog
        }
    }
}
