/*
 * Shows a bottom-sheet dialog about a workout category, with a title, a list of info entries and
 * an optional progress bar with a percentage. newInstance stores the category, progress and flag
 * as fragment arguments, and configUI reads them back once the view is inflated. onCreateDialog
 * adds a behavior callback so the sheet does not rest collapsed and is dismissed when hidden after
 * being half-expanded. onDismiss drops the binding so the views are not held after the dialog
 * closes.
 */
package br.com.allaza.workout.ui.dashboard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import br.com.allaza.core.R
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.workout.data.model.WorkoutCategoryInfo
import br.com.allaza.workout.databinding.WorkoutInfoBottomSheetBinding
import br.com.allaza.workout.ui.dashboard.adapter.WorkoutInfoAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable

class WorkoutInfoBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val EXTRA_INFO_DATA = "infoData"
        const val EXTRA_PROGRESS_DATA = "progressData"
        const val EXTRA_SHOW_PROGRESS_DATA = "showProgressData"
        const val TAG = "InfoBottomSheet"

        /**
         * Inputs go into arguments rather than constructor parameters because the system recreates
         * fragments with the no-argument constructor and restores only their arguments. A null
         * progress or showProgress is stored as null, and configUI reads it back as 0 or false.
         */
        fun newInstance(
            data: WorkoutCategoryInfo,
            progress: Int? = null,
            showProgress: Boolean? = false,
        ): WorkoutInfoBottomSheet {
            val fragment = WorkoutInfoBottomSheet()

            bundleOf(
                EXTRA_INFO_DATA to data,
                EXTRA_PROGRESS_DATA to progress,
                EXTRA_SHOW_PROGRESS_DATA to showProgress,
            ).let { fragment.arguments = it }

            return fragment
        }
    }

    /**
     * Only ever set to half-expanded and never cleared, so once the sheet has been half-expanded,
     * any later move to hidden dismisses the fragment.
     */
    var oldState: Int? = null
    private var binding: WorkoutInfoBottomSheetBinding? = null
    private val disposables by lazy {
        CompositeDisposable()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container exists only after the dialog is shown, so the behavior is looked up
        // here; if the standard container id is not found, no callback is attached.
        dialog.setOnShowListener { _: DialogInterface ->
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet,
            ) as? FrameLayout
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        // Hiding from the half-expanded position closes the sheet
                        if (oldState == BottomSheetBehavior.STATE_HALF_EXPANDED &&
                            newState == BottomSheetBehavior.STATE_HIDDEN
                        ) {
                            dismiss()
                        } else {
                            // A collapsed sheet is pushed back to half-expanded. For example, a
                            // swipe down from expanded that settles collapsed snaps to
                            // half-expanded and records that in oldState.
                            when (newState) {
                                BottomSheetBehavior.STATE_COLLAPSED -> {
                                    behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                                }

                                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                                    oldState = BottomSheetBehavior.STATE_HALF_EXPANDED
                                }
                            }
                        }
                    }
                })
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = WorkoutInfoBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding

        configUI()

        return binding.root
    }

    private fun configUI() {
        // Does nothing unless the binding is already set, which is why onCreateView assigns it
        // before calling this.
        binding?.let { binding ->
            val infoData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(EXTRA_INFO_DATA, WorkoutCategoryInfo::class.java)
                } else {
                    arguments?.getParcelable<Parcelable>(EXTRA_INFO_DATA) as? WorkoutCategoryInfo
                }
            val progressData = arguments?.getInt(EXTRA_PROGRESS_DATA) ?: 0
            val showProgressData = arguments?.getBoolean(EXTRA_SHOW_PROGRESS_DATA, false) ?: false

            // The title falls back from label to category, then to the string resource when both
            // are null or no category was passed.
            binding.tvTitle.text = infoData?.let { data ->
                data.label ?: data.category
            } ?: getString(br.com.allaza.workout.R.string.cia_workout)

            WorkoutInfoAdapter(infoData?.info ?: emptyList()).let {
                binding.rvInfo.adapter = it
            }

            binding.btnClose.setOnClickListener {
                dismiss()
            }

            if (showProgressData) {
                binding.pbResume.makeVisible()
                binding.tvProgress.makeVisible()

                // With max at 100 the value works as a percentage; a value of 75 fills three
                // quarters of the bar and the text reads "75%".
                binding.pbResume.max = 100
                binding.pbResume.progress = progressData
                binding.tvProgress.text =
                    buildSpannedString {
                        append(progressData.toString())
                        append("%")
                    }
            }
        }
    }

    /**
     * Cancels the dialog, clears the disposables and drops the binding so the view hierarchy can
     * be released, and only then lets the superclass finish the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dialog.cancel()
        disposables.clear()
        binding = null
        super.onDismiss(dialog)
    }
}
