/*
 * Shows one workout parcel as a tab: its calories, duration, exercise count, exercise list and a
 * workout-type badge. It is built from a parcel id and an optional modality in its arguments, and
 * in onCreateView it looks that parcel up in the view model's cached dashboard. configUI fills the
 * views and sends button taps to the onClick and onCompleted callbacks set by the host. configType
 * draws the type badge, and it runs again on each success from surnameFlow, which is observed from
 * onCreate. The type dialog sends the chosen type to the view model and reloads the dashboard when
 * it is dismissed with true.
 */
package br.com.allaza.workout.ui.dashboard

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import br.com.allaza.core.data.model.APIResponse
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.foundation.data.response.fold
import br.com.allaza.workout.R.drawable.bg_workout_type
import br.com.allaza.workout.R.drawable.ic_edit_workout_type
import br.com.allaza.workout.R.drawable.ic_workout_halter
import br.com.allaza.workout.R.string.total_workout_label
import br.com.allaza.workout.R.string.workout_default_error
import br.com.allaza.workout.R.string.workout_duration_label
import br.com.allaza.workout.R.string.workout_energy_label
import br.com.allaza.workout.R.string.workout_type
import br.com.allaza.workout.data.model.WorkoutData
import br.com.allaza.workout.data.model.WorkoutModality
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.databinding.FragmentWorkoutParcelTabBinding
import br.com.allaza.workout.ui.dashboard.adapter.WorkoutExerciseAdapter
import br.com.allaza.workout.ui.dashboard.viewmodel.WorkoutDashboardViewModel
import br.com.allaza.workout.ui.workout.dialog.WorkoutTypeDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class WorkoutParcelTabFragment : Fragment(), CiaKoinComponent {
    companion object {

        private const val EXTRA_MODALITY = "modality"
        private const val EXTRA_PARCEL_ID = "parcelId"

        /**
         * The modality is stored as a Parcelable, and configUI reads it back with getParcelable; a
         * null modality makes the calories show "-".
         */
        fun newInstance(
            workoutParcel: Long,
            modality: WorkoutModality?
        ): WorkoutParcelTabFragment {
            return WorkoutParcelTabFragment().apply {
                arguments = bundleOf(
                    EXTRA_PARCEL_ID to workoutParcel,
                    EXTRA_MODALITY to modality
                )
            }
        }

    }

    /**
     * Koin supplies the view model, and its dashboard is read at once, so the dashboard must be
     * loaded before the view is created or the parcel lookup returns null.
     */
    private val viewModel by inject<WorkoutDashboardViewModel>()


    /**
     * Holds a value only between onCreateView and onDestroyView, so code that runs later uses safe
     * calls or returns early.
     */
    private var binding: FragmentWorkoutParcelTabBinding? = null


    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started once per fragment instance; flowWithLifecycle collects only while STARTED, which
        // comes after the view exists.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentWorkoutParcelTabBinding.inflate(inflater).also { this.binding = it }

        // getLong returns 0 when the key is missing.
        val workoutParcelId = requireArguments().getLong(EXTRA_PARCEL_ID)


        // Parcels with a null id are skipped, so a null id can never match the requested one.
        val workoutParcel = viewModel.dashboard?.data?.parcels?.find {
            it.id != null && it.id == workoutParcelId
        }

        configUI(workoutParcel)

        return binding.root
    }

    //endregion

    //region Config functions

    var onClick: ((WorkoutParcel) -> Unit)? = null

    /**
     * The deprecated getParcelable(String) below is used only on devices older than API 33.
     */
    @Suppress("deprecation")
    private fun configUI(workoutParcel: WorkoutParcel?) {
        // Returns without doing anything if the view has already been destroyed.
        with(binding ?: return) {
            val modality = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(EXTRA_MODALITY, WorkoutModality::class.java)
            } else {
                requireArguments().getParcelable(EXTRA_MODALITY) as? WorkoutModality
            }

            // When no parcel matches, the summary, the list and the listeners are left untouched,
            // and configType is not called from here.
            if (workoutParcel != null) {
                tvkCal.text = buildSpannedString {
                    bold {
                        append(modality?.calories ?: "-")
                    }
                    appendLine()
                    append(getString(workout_energy_label))
                }

                tvDuration.text = buildSpannedString {
                    bold {
                        // A null media value is shown as 0.
                        append((workoutParcel.media ?: 0).toString())
                    }
                    appendLine()
                    append(getString(workout_duration_label))
                }


                tvTotal.text = buildSpannedString {
                    bold {
                        append((workoutParcel.exercisesQuantity ?: 0).toString())
                    }
                    appendLine()
                    append(getString(total_workout_label))
                }

                val exercises = workoutParcel.exercises.orEmpty()

                rvWorkoutExercises.adapter = WorkoutExerciseAdapter(
                    items = exercises
                )

                // Both buttons are disabled when the exercise list is null or empty.
                btnStart.isEnabled = exercises.isNotEmpty()
                btnComplete.isEnabled = exercises.isNotEmpty()

                btnStart.setOnClickListener {
                    onClick?.invoke(workoutParcel)
                }

                btnComplete.setOnClickListener {
                        onCompleted?.invoke(workoutParcel)
                }

                // Tapping ctAction, tvAction or ivEditAction opens the same dialog, but only when
                // the parcel allows editing its type and dashboard data is loaded.
                ctAction.setOnClickListener {
                    if(workoutParcel.typeEdit == YesOrNoEnum.YES) {
                        viewModel.dashboard?.data?.also { dashboard ->
                            workoutTypeDialog(workoutParcel, dashboard)
                        }
                    }
                }

                tvAction.setOnClickListener {
                    if(workoutParcel.typeEdit == YesOrNoEnum.YES) {
                        viewModel.dashboard?.data?.also { dashboard ->
                            workoutTypeDialog(workoutParcel, dashboard)
                        }
                    }
                }

                ivEditAction.setOnClickListener {
                    if(workoutParcel.typeEdit == YesOrNoEnum.YES) {
                        viewModel.dashboard?.data?.also { dashboard ->
                            workoutTypeDialog(workoutParcel, dashboard)
                        }
                    }
                }

                // ivEditType is only ever made visible here, while configType hides it when no
                // type can be resolved.
                if(workoutParcel.typeEdit == YesOrNoEnum.YES) {
                    ivEditType.makeVisible()
                }

                configType()
            }

        }
    }

    var onCompleted: ((WorkoutParcel) -> Unit)? = null


    /**
     * Public so it can be rerun; configUI and every success from surnameFlow call it.
     */
    fun configType() {
        val workoutParcelId = requireArguments().getLong(EXTRA_PARCEL_ID)

        val workoutParcel = viewModel.dashboard?.data?.parcels?.find {
            it.id == workoutParcelId
        }

        // If the view model's current parcel has the same id as the dashboard parcel, its type is
        // used, so a newly chosen type takes priority over the cached dashboard copy. If neither
        // parcel exists, both ids are null, they compare equal, and the result is null.
        val workoutParcelType =
            if (viewModel.workoutParcel?.id == workoutParcel?.id) viewModel.workoutParcel?.type else workoutParcel?.type

        // A null result from getParcelType takes the else branch, which shows the default
        // workout_type label and the edit icon.
        viewModel.getParcelType(workoutParcelType).also { parcelType ->
            with(binding ?: return) {
                if (parcelType != null) {
                    ctAction.makeVisible()
                    tvAction.text = parcelType.name

                    val icon = parcelType.icon
                    // Exceptions thrown while starting the Glide request fall back to the edit
                    // icon; ivAction is shown even when the icon is null.
                    try {
                        if (icon != null) {
                            Glide.with(requireContext())
                                .load(icon)
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                .apply(RequestOptions().placeholder(ic_workout_halter))
                                .into(ivAction)
                        }
                        ivAction.makeVisible()
                    } catch (e: Exception) {
                        ivAction.setImageResource(ic_edit_workout_type)
                    }
                    ctAction.setBackgroundResource(bg_workout_type)
                    // The colour string must be in a form Color.parseColor accepts, such as
                    // #RRGGBB or #AARRGGBB; the background is tinted only when a colour is
                    // present.
                    parcelType.color?.run {
                        ctAction.backgroundTintList = ColorStateList.valueOf(Color.parseColor(this))
                    }
                } else {
                    ivEditAction.makeVisible()
                    ivAction.makeGone()
                    ivEditType.makeGone()
                    tvAction.text = getString(workout_type)
                    ctAction.setBackgroundResource(bg_workout_type)
                }
            }
        }
    }

    private fun workoutTypeDialog(
        workoutParcel: WorkoutParcel,
        workout: WorkoutData
    ) {
        val typeDialog =
            WorkoutTypeDialog.newInstance(
                workoutParcel,
                workout
            )

        // The callback's boolean decides the refresh: true reloads the dashboard, and false leaves
        // it as it is.
        typeDialog.onDismissed = {
            if(it) {
                viewModel.getDashboard()
            }
        }

        // The chosen type is sent to the view model together with the parcel it belongs to.
        typeDialog.onTypeSelected = {
            viewModel.updateParcelType(workoutParcel, it)
        }

        // Shown through parentFragmentManager, so the dialog is attached to the host of this tab
        // rather than to its child manager.
        typeDialog.show(
            parentFragmentManager,
            "WorkoutTypeDialog"
        )
    }

    //endregion

    //region ViewModel observables

    private fun observeViewModel() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older emission when a newer one arrives.
            viewModel.surnameFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest {
                // Success hides the loader and redraws the type badge, loading shows the loader on
                // top of other views, and failure hides it after showing an error dialog.
                it.fold(
                    onSuccess = {
                        binding?.loader?.makeGone()
                        configType()
                    },
                    onLoading = {
                        binding?.loader?.makeVisible()
                        binding?.loader?.bringToFront()
                    },
                    onFailure = { e ->
                        if (isAdded) {
                            // Shown only while the fragment is attached, because requireActivity
                            // would throw otherwise; pressing the button finishes the whole
                            // activity.
                            requireActivity().showDefaultDialog(
                                message = e?.message
                                    ?: getString(workout_default_error),
                                buttonText = "Ok",
                                onClick = {
                                    requireActivity().finish()
                                }
                            ).show()
                        }

                        binding?.loader?.makeGone()
                    }
                )
            }
        }
    }

    //endregion

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the binding so no view references outlive the view.
        binding = null
    }
}
