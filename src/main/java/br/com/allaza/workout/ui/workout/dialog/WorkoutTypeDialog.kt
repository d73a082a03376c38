/*
 * Shows a non-cancelable dialog that lists workout types from the injected dashboard view model,
 * titled with the parcel name passed in its arguments. Callers create it through newInstance and
 * set onTypeSelected before showing it. onCreateView inflates the binding, then onViewCreated
 * fills the views. Tapping a row reports that type's id as an Int and closes the dialog at once.
 */
package br.com.allaza.workout.ui.workout.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import br.com.allaza.core.R as CiaR
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.workout.data.model.WorkoutData
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.data.model.WorkoutParcelType
import br.com.allaza.workout.databinding.DialogFragmentWorkoutTypesBinding
import br.com.allaza.workout.ui.dashboard.viewmodel.WorkoutDashboardViewModel
import br.com.allaza.workout.ui.workout.adapter.WorkoutTypeAdapter
import org.koin.android.ext.android.inject

class WorkoutTypeDialog : DialogFragment(), CiaKoinComponent {

    /**
     * Stays null until onCreateView runs, so configUI's safe call skips all setup if the view was
     * never inflated.
     */
    private var binding: DialogFragmentWorkoutTypesBinding? = null
    private val viewModel: WorkoutDashboardViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentWorkoutTypesBinding.inflate(inflater).also {
            // Makes the window background transparent, so only the inflated layout's own
            // background is drawn around the content.
            context?.let { context ->
                dialog?.window?.setBackgroundDrawable(
                    ColorDrawable(
                        context.getColor(CiaR.color.transparent)
                    )
                )
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configUI()
    }

    private fun configUI() {
        binding?.apply {
            dialog?.setCancelable(false)
            btnClose.setOnClickListener {
                dismissNow()
            }

            // API 33 and later use the typed getParcelable. Older versions use the untyped
            // overload with a safe cast, so a missing or wrong value yields null and leaves the
            // title unchanged.
            val parcel: WorkoutParcel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(EXTRA_PARCEL, WorkoutParcel::class.java)
            } else {
                arguments?.getParcelable(EXTRA_PARCEL) as? WorkoutParcel
            }
            parcel?.let {
                tvParcel.text = it.parcelName
            }
            // A null parcelTypes becomes an empty list, so the adapter shows no rows instead of
            // failing.
            val data: List<WorkoutParcelType> = viewModel.parcelTypes.orEmpty()

            val adapter = WorkoutTypeAdapter(data).apply {
                onClick = { workoutType ->
                    workoutType.id?.let {
                        onTypeSelected?.invoke(it.toInt())
                    }
                    dismissNow()
                }
            }
            rvTypes.adapter = adapter
        }
    }

    /**
     * Kept outside the arguments bundle, so it must be set on each instance that gets shown.
     */
    var onTypeSelected: ((Int) -> Unit)? = null

    var onDismissed: ((Boolean) -> Unit)? = null

    /**
     * Backs up the setCancelable(false) call in configUI. Only btnClose or a row tap closes the
     * dialog.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        private val EXTRA_WORKOUT = "workout"

        @JvmStatic
        private val EXTRA_PARCEL = "parcel"

        fun newInstance(
            parcel: WorkoutParcel,
            workoutData: WorkoutData? = null
        ): WorkoutTypeDialog {
            return WorkoutTypeDialog().apply {
                // Both values are stored in the arguments bundle, so configUI can read the parcel
                // even after the fragment is recreated.
                arguments = bundleOf(
                    EXTRA_PARCEL to parcel,
                    EXTRA_WORKOUT to workoutData
                )
            }
        }
    }
}
