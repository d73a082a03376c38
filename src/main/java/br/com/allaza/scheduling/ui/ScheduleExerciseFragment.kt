/*
 * Shows the exercises available for scheduling, loaded through the injected ScheduleViewModel and
 * drawn into a RecyclerView. Observers are registered in onCreate, before any view exists. The
 * list is requested there and again on each onResume. Each ViewState update toggles the progress
 * indicator and then either rebuilds the adapter or shows an error dialog. Tapping an item moves
 * on with its service as the category argument, while the close button or a true back signal pops
 * the back stack.
 */
package br.com.allaza.scheduling.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.scheduling.R
import br.com.allaza.scheduling.data.model.Scheduled
import br.com.allaza.scheduling.databinding.FragmentScheduleExerciseBinding
import br.com.allaza.scheduling.ui.adapter.ExercisesAdapter
import br.com.allaza.scheduling.viewmodel.ScheduleViewModel
import org.koin.android.ext.android.inject

class ScheduleExerciseFragment : Fragment(),
    CiaKoinComponent {

    private val viewModel: ScheduleViewModel by inject()

    /**
     * Set in onCreateView and null before it, so every use goes through a safe call and is skipped
     * when no view exists.
     */
    private var binding: FragmentScheduleExerciseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers use the fragment itself as their lifecycle owner, so they can outlive its
        // view; this is why they check the binding for null.
        observeData()
        viewModel.requestAvailableExercises()
    }

    override fun onResume() {
        // Fetches the list again whenever the fragment returns to the foreground, such as when
        // coming back from the next screen.
        viewModel.requestAvailableExercises()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScheduleExerciseBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnClose?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Builds a new adapter on each successful load; tapping an item whose service is null does
     * nothing.
     */
    private fun configUI(schedulers: List<Scheduled>) {
        binding?.let { safeBinding ->
            safeBinding.rvExercises.adapter = ExercisesAdapter(schedulers).apply {
                onClick = { scheduled ->
                    scheduled.service?.let {
                        findNavController().navigate(
                            ScheduleExerciseFragmentDirections.actionToAvailableExerciseFragment(it)
                        )
                    }

                }
            }
            safeBinding.tvEmpty?.makeVisibleOrGone(schedulers.isNotEmpty())
        }
    }

    private fun observeData() {
        viewModel.navigationBackData.observe(this, { backData ->
            if (backData == true) {
                viewModel.clearExercisesListData()
                findNavController().popBackStack()
            }
        })
        viewModel.exercisesData.observe(this, { scheduled ->
            when (scheduled.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // A success without data returns from the observer and leaves the previous
                    // list in place.
                    configUI(scheduled.data ?: return@observe)
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    val error = scheduled.error ?: return@observe
                    val errorMessage = ErrorMessage.buildErrorMessage(
                        requireContext(),
                        error
                    )
                    // Nothing is shown if the fragment has no activity at this point.
                    activity?.showDefaultDialog(
                        R.drawable.ic_image_error,
                        errorMessage.message,
                        getString(R.string.action_text_back).uppercase()
                    )?.show()
                }
                else -> {

                }
            }
        })
    }
}
