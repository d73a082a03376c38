/*
 * Shows a workout exercise's annotations in a bottom sheet, lets the user add, edit or delete
 * them, and passes the edited exercise back through onChanged. onCreate copies the exercise from
 * the arguments into the injected view model, whose exercise is the state shared by every callback
 * here. configUI builds the list from that exercise. Adding or editing opens a nested
 * WorkoutNewAnnotationsBottomSheet, whose result goes to the view model's add or update call. Each
 * successful annotationsFlow result replaces the exercise's annotations and runs configUI again.
 * The dialog's sheet behavior is held between expanded and half expanded.
 */
package br.com.allaza.workout.ui.annotation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import br.com.allaza.core.exts.expand
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.data.model.WorkoutExercise
import br.com.allaza.workout.databinding.WorkoutAnnotationBottomSheetBinding
import br.com.allaza.workout.ui.annotation.viewmodel.AnnotationViewModel
import br.com.allaza.workout.ui.workout.adapter.WorkoutAnnotationAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class WorkoutAnnotationsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds the exercise being edited; its annotations list is replaced on every Success result.
     */
    private val viewModel: AnnotationViewModel by inject()

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Set when a delete is requested, so that an empty list after the delete does not open the
     * new-annotation sheet on its own; btnAdd clears it.
     */
    private var isDeleting: Boolean = false

    /**
     * Set in onCreateView and nulled in onDismiss; every use is null-safe, so flow results that
     * arrive after dismissal do not touch views.
     */
    var binding: WorkoutAnnotationBottomSheetBinding? = null

    /**
     * Records that the sheet has reached STATE_HALF_EXPANDED; only after that does STATE_HIDDEN
     * dismiss the fragment. It is never reset to null.
     */
    var oldState: Int? = null

    var onChanged: ((workoutExercise: WorkoutExercise) -> Unit)? = null

    override fun getTheme(): Int = br.com.allaza.core.R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle delivers only from STARTED on, so the exercise below is assigned
        // before any result is applied to it.
        observeViewModel()
        viewModel.exercise =
            arguments?.let {
                // API 33 and up use the typed getParcelable. With no arguments, exercise is null,
                // the list is empty, and add or update calls are skipped because equipmentId is
                // null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(EXTRA_INFO_DATA, WorkoutExercise::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(EXTRA_INFO_DATA)
                }
            }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        expand()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        bottomSheetDialog.setOnShowListener {
            // The Material sheet container only exists once the dialog is shown, which is why the
            // lookup is in the show listener.
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.addBottomSheetCallback(
                    object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(
                            bottomSheet: View,
                            slideOffset: Float,
                        ) = Unit

                        override fun onStateChanged(
                            bottomSheet: View,
                            newState: Int,
                        ) {
                            // force expand bottomsheet, disabling dragging
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) behavior.state = BottomSheetBehavior.STATE_EXPANDED

                            // Example: the sheet settled at HALF_EXPANDED, so oldState was
                            // recorded, and it then goes HIDDEN. The fragment is dismissed, and
                            // the return skips the state redirects below.
                            if (this@WorkoutAnnotationsBottomSheet.oldState != null &&
                                this@WorkoutAnnotationsBottomSheet.oldState == BottomSheetBehavior.STATE_HALF_EXPANDED &&
                                newState == BottomSheetBehavior.STATE_HIDDEN
                            ) {
                                this@WorkoutAnnotationsBottomSheet.dismiss()
                                return
                            }

                            // half expand only
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                            }

                            // Reaching half expanded, either directly or through the COLLAPSED
                            // redirect above, arms the hide-to-dismiss check.
                            if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                                this@WorkoutAnnotationsBottomSheet.oldState = BottomSheetBehavior.STATE_HALF_EXPANDED
                            }
                        }
                    },
                )
            }
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The field is stored before configUI, because configUI returns at once while binding is
        // null.
        val binding = WorkoutAnnotationBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        configUI()
        return binding.root
    }

    fun configUI() {
        val binding = this.binding ?: return

        // A null exercise or null list both give an empty adapter.
        val annotations = viewModel.exercise?.annotations.orEmpty()

        // A new adapter is built on each call, so the click and delete handlers below are set
        // again every time.
        val adapter = WorkoutAnnotationAdapter(annotations)

        with(binding) {
            rvAnnotation.adapter = adapter

            // An empty list opens the new-annotation sheet at once, unless the list became empty
            // through a delete.
            if (annotations.isEmpty() && !isDeleting) {
                addAnnotation()
            }

            adapter.onClick = {
                val bottomSheet = WorkoutNewAnnotationsBottomSheet.newInstance(it)
                bottomSheet.onChanged = { annotation ->
                    if (annotation != null) {
                        // A non-null id marks an existing annotation: it gets the exercise's
                        // equipmentId as codeEquip and is updated. A null id is added as new. A
                        // null result, meaning nothing was saved, is ignored.
                        if (annotation.id != null) {
                            viewModel.exercise?.equipmentId?.let { equipmentId ->
                                annotation.codeEquip = equipmentId
                                viewModel.updateAnnottation(equipmentId, annotation)
                            }
                        } else {
                            viewModel.exercise?.equipmentId?.let { equipmentId ->
                                viewModel.addAnnottation(equipmentId, annotation)
                            }
                        }
                    }
                }
                bottomSheet.show(requireFragmentManager(), "WorkoutNewAnnotationsBottomSheet")
            }

            // isDeleting is set even when the annotation has no id, in which case no removal is
            // sent.
            adapter.onDelete = {
                isDeleting = true
                it.id?.toInt()?.let { annotationId -> viewModel.removeAnnottation(annotationId) }
            }

            // Closing and confirming both report the current exercise, if any, and then dismiss.
            btnClose.setOnClickListener {
                viewModel.exercise?.let {
                    onChanged?.invoke(it)
                }
                dismiss()
            }

            btnAdd.setOnClickListener {
                // Cleared so that a later empty list will again open the add sheet by itself.
                isDeleting = false
                addAnnotation()
            }

            btnConfirm.setOnClickListener {
                viewModel.exercise?.let {
                    onChanged?.invoke(it)
                }
                dismiss()
            }
        }
    }

    private fun addAnnotation() {
        // Captured when the sheet opens. A null result then dismisses this sheet too if there were
        // no annotations at that moment, so no empty list is left showing.
        val annotations = viewModel.exercise?.annotations.orEmpty()
        val bottomSheet = WorkoutNewAnnotationsBottomSheet.newInstance()
        bottomSheet.onChanged = {
            when {
                it == null -> {
                    if (annotations.isEmpty()) dismiss()
                }
                it.id != null -> {
                    viewModel.exercise?.equipmentId?.let { equipmentId ->
                        it.codeEquip = equipmentId
                        viewModel.updateAnnottation(equipmentId, it)
                    }
                }
                else -> {
                    viewModel.exercise?.equipmentId?.let { equipmentId ->
                        viewModel.addAnnottation(equipmentId, it)
                    }
                }
            }
        }
        bottomSheet.show(requireFragmentManager(), "WorkoutNewAnnotationsBottomSheet")
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // collectLatest drops handling of an older result when a newer one arrives.
            viewModel.annotationsFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest {
                when (it) {
                    is CiaResult.Loading -> {
                        binding?.loader?.makeVisible()
                        binding?.loader?.bringToFront()
                    }
                    is CiaResult.Success -> {
                        binding?.loader?.makeGone()
                        // The response's annotations replace the exercise's list, or an empty list
                        // if any part is missing, and the UI is rebuilt. Example: deleting the
                        // last annotation gives an empty list with isDeleting true, so the add
                        // sheet is not opened.
                        viewModel.exercise?.annotations = it.value.response?.message?.annotations.orEmpty()
                        configUI()
                    }
                    is CiaResult.Failure -> {
                        // requireActivity throws when the fragment is not attached, so the error
                        // dialog is skipped in that case.
                        if (isAdded) {
                            requireActivity().showDefaultDialog(
                                message = it.error?.message ?: getString(br.com.allaza.workout.R.string.workout_default_annotation_error),
                                buttonText = "Ok",
                                onClick = { },
                            ).show()
                        }
                        binding?.loader?.makeGone()
                    }
                    is CiaResult.Iddle -> Unit
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears subscriptions and drops the binding before the superclass finishes dismissal.
        dialog.cancel()
        disposables.clear()
        binding = null
        super.onDismiss(dialog)
    }

    companion object {
        const val EXTRA_INFO_DATA = "exerciseData"
        const val TAG = "InfoBottomSheet"

        /**
         * Stores the exercise under EXTRA_INFO_DATA, the key onCreate reads it back from.
         */
        fun newInstance(data: WorkoutExercise) =
            WorkoutAnnotationsBottomSheet().apply {
                val bundle = bundleOf(EXTRA_INFO_DATA to data)
                arguments = bundle
            }
    }
}
