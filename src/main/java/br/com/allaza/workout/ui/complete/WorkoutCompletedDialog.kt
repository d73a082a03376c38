/*
 * Lets the user confirm that a workout is complete and pick the date it happened, shown as a
 * dialog that cannot be cancelled. newInstance packs a WorkoutParcel and a WorkoutData into the
 * arguments. onCreateView unpacks them into the view model, sets the date to the current moment
 * and wires the buttons. The confirm button calls viewModel.completeWorkout, whose result flow is
 * collected from onCreate. A Success or Failure result closes this dialog and opens a default
 * dialog, and that dialog's button reports the outcome through onDismissed.
 */
package br.com.allaza.workout.ui.complete

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import br.com.allaza.core.exts.formatFullDate
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.foundation.data.response.CiaResult
import br.com.allaza.core.ui.DatePickerFragment
import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutData
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.databinding.DialogFragmentCompletedBinding
import br.com.allaza.workout.ui.complete.viewmodel.WorkoutCompletedViewModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import br.com.allaza.core.R as CoreR

class WorkoutCompletedDialog : DialogFragment(), CiaKoinComponent {
    private var binding: DialogFragmentCompletedBinding? = null
    private val viewModel: WorkoutCompletedViewModel by inject()

    /**
     * Receives true only when the outcome dialog had an icon, which only the Success branch
     * passes; Failure gives false.
     */
    var onDismissed: ((Boolean) -> Unit)? = null

    /**
     * Returning false keeps back presses and outside taps from closing the dialog, so it closes
     * only through btnClose or a result.
     */
    override fun isCancelable(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts in onCreate, so it is tied to the fragment's lifecycle rather than the
        // view's; flowWithLifecycle pauses it while below STARTED.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCompletedBinding.inflate(inflater)

        // Set background color
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    it.getColor(
                        CoreR.color.transparent
                    )
                )
            )
        }

        // Prepare parcel data
        viewModel.parcel = arguments?.let {
            // API 33 adds the typed getParcelable; older versions use the untyped call with a safe
            // cast, which gives null instead of throwing when the type differs.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(EXTRA_PARCEL, WorkoutParcel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_PARCEL) as? WorkoutParcel
            }
        }

        // Prepare workout data
        viewModel.workoutData = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(EXTRA_WORKOUT, WorkoutData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_WORKOUT) as? WorkoutData
            }
        }

        // Prepare default date
        viewModel.workoutDate = Date()

        configUI()
        // binding was assigned a few lines above, so the non-null assertion holds here.
        return binding!!.root
    }

    private fun configUI() {
        binding?.run {
            dialog?.setCancelable(false)
            btnClose.setOnClickListener { dismissNow() }
            btnChange.setOnClickListener { showDateDialog() }
            btnConfirm.setOnClickListener { viewModel.completeWorkout() }
            // The bitwise or keeps the existing paint flags and adds the underline.
            btnChange.paintFlags = btnChange.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        bindDate()
    }

    private fun bindDate() {
        binding?.run {
            viewModel.workoutDate?.let {
                // When workoutDate is null, tvDate keeps whatever text it already had.
                tvDate.text = it.formatFullDate()
            }
        }
    }

    private fun showDateDialog() {
        val calendar = Calendar.getInstance()

        // The earliest date is 80 years back; for example, in year Y it becomes the same moment in
        // year Y-80.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 80)

        val minDate = calendar.time
        // The latest date is one day before now, so today and later dates cannot be chosen.
        val maxDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1)
        }.time

        val dateDialog = DatePickerFragment.newInstance(
            minDate,
            maxDate,
            viewModel.workoutDate ?: maxDate
        ).also { dialog ->
            dialog.show(parentFragmentManager, "PeriodPickerFragment")
        }

        // The chosen date replaces the view model's date, and the label is then refreshed to show
        // it.
        dateDialog.onClick = { date ->
            viewModel.workoutDate = date
            bindDate()
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.completeWorkoutFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest {
                // collectLatest cancels the handling of an older value when a newer one arrives;
                // Iddle and Loading leave the UI unchanged.
                when (it) {
                    is CiaResult.Iddle -> {
                        // do nothing
                    }

                    is CiaResult.Loading -> {
                        // do nothing
                    }

                    is CiaResult.Success -> {
                        showDialog(
                            getString(R.string.workout_completed),
                            CoreR.drawable.ic_dialog_success
                        )
                    }

                    is CiaResult.Failure -> {
                        showDialog(it.error?.message)
                    }
                }
            }
        }
    }

    private fun showDialog(message: String?, icon: Int? = null) {
        // This dialog is closed first so the outcome dialog takes its place; a null message falls
        // back to workout_default_error.
        dismiss()
        requireActivity().showDefaultDialog(
            icon = icon ?: 0,
            message = message ?: getString(R.string.workout_default_error),
            "Ok"
        ) {
            onDismissed?.invoke(icon != null)
        }.show()
    }

    companion object {
        private const val EXTRA_PARCEL = "parcel"
        private const val EXTRA_WORKOUT = "workout"

        /**
         * Create a instance of the dialog to allow user to complete the current workout
         */
        fun newInstance(parcel: WorkoutParcel, workoutData: WorkoutData): WorkoutCompletedDialog =
            WorkoutCompletedDialog().apply {
                // These keys must match the ones read in onCreateView, or the view model receives
                // null.
                arguments = bundleOf(
                    EXTRA_PARCEL to parcel,
                    EXTRA_WORKOUT to workoutData
                )
            }
    }
}
