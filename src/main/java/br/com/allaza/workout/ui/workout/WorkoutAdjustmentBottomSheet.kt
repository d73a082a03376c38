/*
 * Shows a bottom sheet for adjusting one workout exercise: its regulations and the weight for each
 * method, read from the fragment arguments. Edits go to the injected ExerciseViewModel. Confirm
 * calls updateRegulation, and the result comes back on adjustmentsFlow, which is observed from
 * onCreate. On success the returned workout is serialized with Gson and stored through
 * CiaSessionManager. On success or failure the sheet then fires onCompleted and dismisses itself,
 * and a BottomSheetBehavior callback controls how the sheet can be swiped away.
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.expand
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.workout.data.model.WorkoutExercise
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.databinding.WorkoutAdjustmentsBottomSheetBinding
import br.com.allaza.workout.ui.workout.adapter.ExerciseChargeAdapter
import br.com.allaza.workout.ui.workout.adapter.WorkoutRegulationAdapter
import br.com.allaza.workout.ui.workout.dialog.WeightDialog
import br.com.allaza.workout.ui.workout.viewmodel.ExerciseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class WorkoutAdjustmentBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only by the sheet callback once HALF_EXPANDED is reached and never reset, so every later
     * HIDDEN state dismisses the sheet.
     */
    var oldState: Int? = null
    private val viewModel: ExerciseViewModel by inject()

    var onConfirm: ((exercise: WorkoutExercise?) -> Unit)? = null
    /**
     * Receives viewModel.exercise from the close button and after every Success or Failure result
     * of the update.
     */
    var onCompleted: ((exercise: WorkoutExercise?) -> Unit)? = null

    override fun getTheme(): Int = br.com.allaza.core.R.style.BottomSheetDialogTheme
    private var binding: WorkoutAdjustmentsBottomSheetBinding? = null

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Collection starts before any view exists, so every view access in the collector goes through
     * the nullable binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expand()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the fragment's theme, so the style from getTheme applies to the dialog.
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The design_bottom_sheet view is only looked up once the dialog is shown; if the safe
        // cast fails, no callback is attached.
        dialog.setOnShowListener { _ ->
            (dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout)?.let {

                val behavior = BottomSheetBehavior.from(it)

                // Dragging snaps back to expanded, collapsing goes to half-expanded,
                // and hiding after half-expanded closes the sheet.
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING)
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED

                        // Example: a swipe down gives COLLAPSED, which is forced to HALF_EXPANDED
                        // and recorded at the last check below; a later swipe to HIDDEN then
                        // dismisses. A HIDDEN state without that earlier half-expanded step does
                        // not dismiss here.
                        if (oldState != null &&
                            oldState == BottomSheetBehavior.STATE_HALF_EXPANDED &&
                            newState == BottomSheetBehavior.STATE_HIDDEN
                        )
                            dismiss()

                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) behavior.state =
                            BottomSheetBehavior.STATE_HALF_EXPANDED
                        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) oldState =
                            BottomSheetBehavior.STATE_HALF_EXPANDED
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is created here and cleared in onDismiss, and configUI must run after this
        // because every part of it works through the binding.
        binding = WorkoutAdjustmentsBottomSheetBinding.inflate(inflater, container, false)
        configUI()
        return binding?.root
    }

    private fun configUI() {
        binding?.apply {

            // From TIRAMISU on, the typed getParcelable is used; older versions cast the untyped
            // result. Either way, a missing or wrong-typed argument gives null.
            val exercise = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(EXTRA_EXERCISE_DATA, WorkoutExercise::class.java)
                } else {
                    it.getParcelable<Parcelable>(EXTRA_EXERCISE_DATA) as? WorkoutExercise
                }
            }

            val parcel = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(EXTRA_EXERCISE_PARCEL, WorkoutParcel::class.java)
                } else {
                    it.getParcelable<Parcelable>(EXTRA_EXERCISE_PARCEL) as? WorkoutParcel
                }
            }

            // Stored on the view model; the close button and the success handler later read the
            // exercise back from there.
            viewModel.exercise = exercise
            viewModel.parcel = parcel

            // A null exercise gives an empty list, so the regulations title and list stay hidden.
            val regulations = exercise?.buildAjustments().orEmpty()
            val regulationsAdapter = WorkoutRegulationAdapter(regulations)
            rvRegulations.adapter = regulationsAdapter

            regulationsAdapter.setOnClick { item, newValue ->
                viewModel.adddRegulation(item, newValue)
            }

            if (regulations.isEmpty().not()) {
                tvRegulations.makeVisible()
                rvRegulations.makeVisible()
            }

            // A mutable copy of the exercise's methods, or an empty list when there are none.
            val methods = exercise?.method.orEmpty().toMutableList()
            val equipement = exercise?.equipment
            val weight = equipement?.weights

            // The flag is true only for a body-weight exercise whose equipment has no weight
            // items. Example: bodyWeight YES with null weights gives an empty list, so the flag is
            // true.
            val adapter =
                ExerciseChargeAdapter(
                    methods,
                    exercise?.equipment,
                    (exercise?.bodyWeight == YesOrNoEnum.YES && weight?.items.orEmpty().isEmpty())
                )

            rvCharges.adapter = adapter
            // Tapping a charge opens the weight picker only when the equipment has weights;
            // otherwise the tap does nothing.
            adapter.onClick = { item, index ->
                weight?.let {
                    val dialog = WeightDialog.newInstance(it)

                    dialog.setOnClick { selectedWeight ->
                        selectedWeight.weight.let {
                            // Picking the weight the item already has is a no-op. A different
                            // weight changes the item, is sent to the view model and refreshes
                            // only that row at its index.
                            if (it != item.weight) {
                                item.weight = it
                                viewModel.adddWeight(item)
                                // The cast relies on rvCharges still holding the
                                // ExerciseChargeAdapter set above.
                                rvCharges.adapter?.let {
                                    (it as ExerciseChargeAdapter).updateItem(index, item)
                                }
                            }
                        }
                    }
                    dialog.show(childFragmentManager, "UnitDialog")
                }
            }

            // Closing reports the current exercise without sending any pending update.
            btnClose.setOnClickListener {
                onCompleted?.invoke(viewModel.exercise)
                dismiss()
            }

            btnConfirm.setOnClickListener {
                // The sheet stays open here; it is dismissed only when adjustmentsFlow emits
                // Success or Failure.
                viewModel.updateRegulation()
            }
        }
    }

    /**
     * Shared exit path for both update outcomes: report the view model's exercise, then close.
     */
    private fun updateItems() {
        onCompleted?.invoke(viewModel.exercise)
        dismiss()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.adjustmentsFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    when (it) {
                        is CiaResult.Success -> {
                            with(it.value) {
                                binding?.loader?.makeGone()
                                response?.message?.let { adapted ->
                                    adapted.data?.parcels?.map {
                                        it.exercises?.map {
                                            if (viewModel.exercise?.id == it.id && viewModel.exercise?.completed == true)
                                                it.completed = true
                                        }
                                    }

                                    // The whole adapted message, including the completed flags
                                    // just applied, is what gets stored.
                                    val string = Gson().toJson(adapted)

                                    CiaSessionManager.registerWorkout(
                                        requireContext(),
                                        string,
                                        true
                                    )
                                }
                                // Runs even when the response or its message is null, so the sheet
                                // closes without storing anything.
                                updateItems()
                            }
                        }
                        is CiaResult.Failure -> {
                            val msg = it.error?.message
                            binding?.loader?.makeGone()
                            // A failed update still fires onCompleted and dismisses, but stores
                            // nothing.
                            updateItems()
                        }

                        is CiaResult.Loading -> {
                            // Brought to the front so the loader draws above the lists while the
                            // request runs.
                            binding?.loader?.apply {
                                makeVisible()
                                bringToFront()
                            }
                        }

                        is CiaResult.Iddle -> {
                            // do nothing
                        }
                    }
                }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // After binding is cleared, the collector's binding?. calls do nothing if a late result
        // arrives.
        dialog.cancel()
        disposables.clear()
        binding = null
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "WorkoutAdjustmentBottomSheet"

        const val EXTRA_EXERCISE_DATA = "extraExercise"
        const val EXTRA_EXERCISE_PARCEL = "extraParcel"

        /**
         * Puts both objects in the arguments under the keys that configUI reads back, so the sheet
         * is ready before its view is created.
         */
        fun newInstance(
            data: WorkoutExercise,
            parcel: WorkoutParcel,
        ): WorkoutAdjustmentBottomSheet {
            return WorkoutAdjustmentBottomSheet().apply {
                arguments = bundleOf(
                    EXTRA_EXERCISE_DATA to data,
                    EXTRA_EXERCISE_PARCEL to parcel,
                )
            }
        }
    }
}
