/*
 * Lists the quiz answers held in a shared view model and lets the user close the screen, go back
 * to review, or send the answers, then reports the send outcome in a dialog. The view model is
 * scoped to the host activity, so the answers and anamnese filled in on earlier screens are read
 * here directly. The observer is registered in onCreate against the fragment's lifecycle, while
 * the binding exists only between onCreateView and onDestroyView. For that reason every view
 * access in the observer goes through a null-safe call. Other screens receive results through
 * fragment results keyed "reviewQuiz" and "reloadQuiz".
 */
package br.com.allaza.anamneses.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import br.com.allaza.anamneses.R
import br.com.allaza.anamneses.databinding.CiaAnamneseHistoryFragmentBinding
import br.com.allaza.anamneses.ui.adapter.HistoryResumeAdapter
import br.com.allaza.anamneses.viewmodel.AnamneseViewModelFactory
import br.com.allaza.anamneses.viewmodel.QuizViewModel
import br.com.allaza.core.exts.formatDate
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import java.util.Date
import java.util.Locale

class AnamneseResumeFragment : Fragment() {
    /**
     * Non-null only while the view exists; it is set in onCreateView and cleared in onDestroyView.
     */
    var binding: CiaAnamneseHistoryFragmentBinding? = null
    /**
     * The factory runs only when the activity has no QuizViewModel yet; otherwise the existing
     * instance is shared.
     */
    private val viewModel: QuizViewModel by activityViewModels {
        AnamneseViewModelFactory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer can fire while no view exists, and then the loader calls do nothing.
        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CiaAnamneseHistoryFragmentBinding.inflate(inflater)
        this.binding = binding
        configUI()
        return binding.root
    }

    private fun configUI() {
        binding?.let { view ->
            view.btnClose.setOnClickListener {
                findNavController().popBackStack()
            }

            view.tvInfo.text = viewModel.anamnese?.questionTitle()
            // The date shown is the current time when the view is built, not a date stored with
            // the answers.
            view.tvDueDate.text = getString(
                R.string.cia_anamnese_response_date,
                Date().formatDate()
            )

            // The adapter receives a copy, so later changes to quizResponseData are not shown
            // until the view is recreated.
            val list = viewModel.quizResponseData.toList()
            view.rvAnamnese.adapter = HistoryResumeAdapter(list)

            view.btnReview.setOnClickListener {
                // The destination below must listen for the "reviewQuiz" key; popping the back
                // stack then returns the user there.
                setFragmentResult("reviewQuiz", bundleOf("reviewQuiz" to true))
                findNavController().popBackStack()
            }

            view.btnSend.setOnClickListener {
                // Loading, success and error for this screen are shown only through the
                // anamnesesData observer in observeData.
                viewModel.sendResponse()
            }
        }
    }

    private fun observeData() {
        viewModel.anamnesesData.observe(this) { viewState ->
            when (viewState.status) {
                ViewState.Status.LOADING -> {
                    binding?.loader?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    showDialog()
                }
                ViewState.Status.ERROR -> {
                    binding?.loader?.makeGone()
                    // An ERROR state without an error object only hides the loader and shows no
                    // dialog.
                    viewState.error?.let { error ->
                        val errorMessage = ErrorMessage.buildErrorMessage(
                            context = requireContext(),
                            error = error
                        )
                        showError(errorMessage)
                    }
                }
                else -> {}
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        // The button has an empty handler, so the user stays on this screen and can send again.
        activity?.let { activity ->
            val dialog = activity.showDefaultDialog(
                icon = R.drawable.ic_image_error,
                message = errorMessage.message,
                buttonText = getString(R.string.action_text_back)
                    .uppercase(Locale.getDefault()),
                onClick = {}
            )
            dialog.show()
        }
    }

    private fun showDialog() {
        // The button posts "reloadQuiz" and pops back to anamnesesFragment without removing it,
        // skipping any screens between.
        activity?.let { activity ->
            val dialog = activity.showDefaultDialog(
                icon = R.drawable.ic_dialog_success,
                message = getString(R.string.cia_anamnese_sent_successfully),
                buttonText = getString(R.string.action_text_back)
                    .uppercase(Locale.getDefault()),
                onClick = {
                    setFragmentResult("reloadQuiz", bundleOf("reloadQuiz" to true))
                    findNavController().popBackStack(R.id.anamnesesFragment, false)
                }
            )
            dialog.show()
        }
    }

    override fun onDestroyView() {
        // Clearing this stops the fragment from holding the destroyed view hierarchy while it
        // stays on the back stack.
        binding = null
        super.onDestroyView()
    }
}
