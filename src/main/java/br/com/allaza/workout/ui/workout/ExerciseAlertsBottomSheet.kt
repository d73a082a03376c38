/*
 * Shows a workout exercise's occurrences in a bottom sheet list, reading the exercise from the
 * fragment arguments that newInstance stores. onCreateDialog attaches a state callback once the
 * dialog is shown: drags are turned into expanded, collapses into half expanded, and a
 * half-expanded sheet that is hidden is dismissed. onCreateView inflates the binding and fills the
 * list, and onDismiss releases the binding and clears the disposables.
 */
package br.com.allaza.workout.ui.workout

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

import br.com.allaza.core.R
import br.com.allaza.core.exts.expand
import br.com.allaza.workout.data.model.WorkoutExercise
import br.com.allaza.workout.databinding.ExerciseAlertsBottomSheetBinding
import br.com.allaza.workout.ui.workout.adapter.ExerciseOcorrenceAdapter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.disposables.CompositeDisposable

class ExerciseAlertsBottomSheet : BottomSheetDialogFragment() {
    private var binding: ExerciseAlertsBottomSheetBinding? = null
    private val disposables by lazy { CompositeDisposable() }
    /**
     * Set to STATE_HALF_EXPANDED the first time the sheet reaches that state and never reset, so
     * any later hide dismisses the fragment.
     */
    var oldState: Int? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expand()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The bottom sheet view is looked up only after the dialog is shown, and if the lookup
        // fails no callback is attached.
        dialog.setOnShowListener {
            val parentLayout =
                dialog
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            parentLayout?.let { layout ->
                val behavior = BottomSheetBehavior.from(layout)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Any user drag is answered by setting the sheet to expanded.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        // Hiding after having been half expanded closes the sheet
                        oldState?.let { state ->
                            if (state == BottomSheetBehavior.STATE_HALF_EXPANDED &&
                                newState == BottomSheetBehavior.STATE_HIDDEN
                            ) {
                                dismiss()
                                return
                            }
                        }

                        // A collapse is turned into half expanded, which fires this callback again
                        // with STATE_HALF_EXPANDED and sets oldState; for example COLLAPSED, then
                        // HALF_EXPANDED, then HIDDEN ends in dismiss().
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }


                        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            oldState = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExerciseAlertsBottomSheetBinding.inflate(inflater, container, false)

        // configUI runs after binding is assigned, since it reads binding and would do nothing on
        // null.
        configUI()
        return binding!!.root
    }

    private fun configUI() {
        binding?.let { binding ->
            val exercise = arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "extraExerciseAlerts",
                        WorkoutExercise::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>("extraExerciseAlerts") as? WorkoutExercise
                }
            }
            // A missing argument or a null occurrences list yields an empty list, so the adapter
            // shows no rows.
            val listOcurrencies = exercise?.occurrences ?: emptyList()

            val adapter = ExerciseOcorrenceAdapter(listOcurrencies)
            binding.rvAlerts.adapter = adapter

            binding.btnConfirm.setOnClickListener {
                dismiss()
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The dialog is cancelled and the binding dropped before super.onDismiss, so the fragment
        // keeps no binding after dismissal.
        dialog.cancel()
        disposables.clear()
        binding = null
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "ExerciseAlertsBottomSheet"
        /**
         * Must match the literal key read in configUI, which does not use this constant.
         */
        private const val EXTRA_EXERCISE_ALERTS_DATA = "extraExerciseAlerts"

        fun newInstance(data: WorkoutExercise) = ExerciseAlertsBottomSheet().apply {
            arguments = bundleOf(
                EXTRA_EXERCISE_ALERTS_DATA to (data)
            )
        }
    }
}
