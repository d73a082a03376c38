/*
 * Shows the exercises for the category passed in the navigation arguments, lets the user confirm
 * booking one, and then leaves the screen. onCreate registers the back handler, starts both
 * observers and requests the list. The observers use the fragment's own lifecycle rather than the
 * view's, so they can fire while binding is null, and every UI access goes through binding?. A
 * list SUCCESS builds the adapter, a tap opens a confirmation dialog, and a "yes" requests the
 * booking. The booking result either closes the screen after a short delay or shows an error
 * dialog that also closes it.
 */
package br.com.allaza.scheduling.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.exts.showQuestionDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.scheduling.R
import br.com.allaza.scheduling.data.model.Scheduled
import br.com.allaza.scheduling.databinding.FragmentScheduleExerciseHourBinding
import br.com.allaza.scheduling.ui.adapter.AvailableExercisesAdapter
import br.com.allaza.scheduling.viewmodel.ScheduleViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class ExerciseListFragment : Fragment(), CiaKoinComponent {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so it is non-null only while
     * the view exists.
     */
    private var binding: FragmentScheduleExerciseHourBinding? = null

    private val args: ExerciseListFragmentArgs by navArgs()
    internal val viewModel: ScheduleViewModel by inject()

    /**
     * Created with enabled = true, so it takes back presses from the activity. Like the close
     * button, it clears the exercise list state in the view model before popping.
     */
    private val backCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.clearExercisesListData()
                findNavController().popBackStack()
            }
        }
    }

    // Stores the rxJava disposables subscription
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed. If activity is null, no handler is added.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)

        // Observe data from the view model
        observeData()

        // Request the list of activities for the chosen category
        viewModel.requestExercises(args.category)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduleExerciseHourBinding.inflate(inflater)
        // binding was assigned on the previous line, so !! cannot throw here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnClose?.setOnClickListener {
            viewModel.clearExercisesListData()
            findNavController().popBackStack()
        }
    }

    private fun configUI(exercises: List<Scheduled>) {

        // A new adapter is built on every list SUCCESS.
        val availableAdapter = AvailableExercisesAdapter(exercises)

        binding?.let { itBinding ->
            itBinding.rvAvailable.adapter = availableAdapter
            itBinding.rvAvailable.adapter?.also {
                (it as AvailableExercisesAdapter).reload(exercises)
            } ?: kotlin.run {
                itBinding.rvAvailable.adapter = AvailableExercisesAdapter(exercises)
            }
        }

        // Tapping an item only opens the confirmation dialog; the booking itself starts from that
        // dialog's "yes" answer.
        availableAdapter.onClick = { exercise ->
            createSchedule(exercise)
        }
    }

    /**
     * The message is the confirmation text, a blank line, the service, a blank line, "com" plus
     * the instructor, a line break, and then day, date and hour in orange. Only "yes" has an
     * action.
     */
    private fun createSchedule(schedule: Scheduled) {
        val orange = ResourcesCompat.getColor(resources, R.color.orange, null)
        activity?.showQuestionDialog(
            R.drawable.ic_new_schedule,
            Spanner()
                .append(getString(R.string.cia_confirm_scheduled))
                .append("\n\n").append(schedule.service)
                .append("\n\n").append("com ${schedule.instructor}")
                .append("\n")
                .append("${schedule.dayOfWeek}, ${schedule.date}, ${schedule.hour}", Spans.foreground(orange)),
            onAnswerYes = { viewModel.requestScheduleActivity(schedule) }
        )?.show()
    }

    private fun observeData() {
        // Load the list of activities
        viewModel.exercisesListData.observe(this) { state ->
            when (state.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()

                    // If data is null, the observer returns with the progress indicator hidden and
                    // the list unchanged.
                    configUI(state.data ?: return@observe)
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()

                    // If error is null, no dialog is shown.
                    showError(ErrorMessage.buildErrorMessage(requireContext(), state.error ?: return@observe))
                }

                else -> {}
            }
        }

        // Get response for schedule
        viewModel.newScheduleData.observe(this) { state ->
            when (state.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    // Wait briefly after success, then close this screen
                    binding?.progressIndicator?.makeGone()

                    // Waits 800 ms on the main thread before closing. Both the success and the
                    // error callbacks clear the schedule state and pop the back stack. The
                    // subscription goes into disposables, so onDestroyView cancels a pending pop.
                    Single.just(1)
                        .delay(800, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                viewModel.clearNewScheduleData()

                                // Close ExerciseList screen
                                findNavController().popBackStack()
                            },
                            {
                                viewModel.clearNewScheduleData()

                                // Close ExerciseList screen
                                findNavController().popBackStack()
                            }
                        ).addTo(disposables)


                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()

                    showError(ErrorMessage.buildErrorMessage(requireContext(), state.error ?: return@observe))
                }

                else -> {}
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        activity?.showDefaultDialog(
            R.drawable.ic_image_error,
            errorMessage.message,
            getString(R.string.action_text_back).uppercase()
        ) {
            // This action runs for both list and booking errors. It clears the booking state,
            // requests the scheduled list again and closes the screen.
            viewModel.clearNewScheduleData()
            viewModel.requestScheduled()

            // Close ExerciseList screen
            findNavController().popBackStack()
        }?.show()
    }

    override fun onDestroyView() {
        // clear() cancels the delayed close but keeps the container usable, so a recreated view
        // can add new subscriptions.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }
}
