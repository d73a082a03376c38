/*
 * Runs an anamnese questionnaire as a ViewPager2 with one page per question, with swiping turned
 * off so only the previous and next buttons move between pages. onCreate asks the activity-scoped
 * QuizViewModel to build a response for the anamnese from the navigation args, registers a
 * listener that returns to the first page, and observes updateUI to enable the next button.
 * onCreateView inflates the binding and builds the pager. The binding is cleared in onDestroyView,
 * so every view access goes through a null-safe call. Passing the last page's checks navigates to
 * the resume screen.
 */
package br.com.allaza.anamneses.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import br.com.allaza.anamneses.R
import br.com.allaza.anamneses.databinding.QuizFragmentBinding
import br.com.allaza.anamneses.ui.viewpager.AnamneseQuestionViewPager
import br.com.allaza.anamneses.viewmodel.AnamneseViewModelFactory
import br.com.allaza.anamneses.viewmodel.QuizViewModel
import br.com.allaza.core.data.model.CiaAnamneseQuestionType
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.exts.hideKeyboard
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import java.util.Locale

class QuizFragment : Fragment() {

    private val args: QuizFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the same instance outlives this fragment and is shared with any
     * fragment of that activity that asks for it.
     */
    private val viewModel: QuizViewModel by activityViewModels {
        AnamneseViewModelFactory(requireActivity().application)
    }

    var binding: QuizFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onCreateView, so recreating only the view, as on return
        // from the back stack, does not rebuild the response.
        viewModel.buildResponse(args.anamnese)
        registerFragmentResultListeners()
        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuizFragmentBinding.inflate(inflater)
        configUI()
        return binding!!.root
    }

    private fun configUI() {
        binding?.apply {
            btnClose.setOnClickListener {
                findNavController().popBackStack()
            }
            tvInfo.text = args.anamnese.questionTitle()
            createAdapter()
        }
    }

    private fun observeData() {
        // Owned by the fragment rather than its view, so it can fire while the binding is null,
        // and binding?.apply then skips the update. A required question enables next only when
        // both the emitted flag and hasResponse are true. Any other question always enables it.
        viewModel.updateUI.observe(this, { hasResponse ->
            binding?.apply {
                val questions = (args.anamnese.questions ?: emptyList())
                // Pager positions match question indexes because createAdapter adds exactly one
                // page per question, in list order.
                val question = (questions)[viewPager.currentItem]
                if (question.required == YesOrNoEnum.YES) {
                    btnNext.isEnabled = hasResponse && viewModel.hasResponse(question)
                } else {
                    btnNext.isEnabled = true
                }
            }
        })
    }

    private fun createAdapter() {
        binding?.apply {
            val questions = (args.anamnese.questions ?: emptyList())
            // YES_OR_NO questions get a one-choice page, MULTIPLE_CHOICE questions get a
            // multiple-choice page, and every other type gets AnamneseQuestionFragment.
            val list = arrayListOf<Fragment>().apply {
                questions.forEach { question ->
                    add(
                        when (question.type) {
                            CiaAnamneseQuestionType.YES_OR_NO -> AnamneseOneChoiceFragment.newInstance(
                                question
                            )
                            CiaAnamneseQuestionType.MULTIPLE_CHOICE -> AnamneseMultipleChoiceFragment.newInstance(
                                question
                            )
                            else -> AnamneseQuestionFragment.newInstance(question)

                        }
                    )
                }
            }
            val adapter = AnamneseQuestionViewPager(requireActivity(), list)
            // Keeps every page alive once it is created, so answers held in a page's views survive
            // moving back and forth.
            viewPager.offscreenPageLimit = list.size
            viewPager.adapter = adapter
            viewPager.isUserInputEnabled = false

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // With 5 questions, position 0 hides previous and shows "1 / 5" with the
                // next-question label. Position 4 shows "5 / 5" with the finish label.
                override fun onPageSelected(position: Int) {
                    btnPrevious.isEnabled = position > 0
                    if (position == 0) btnPrevious.makeGone() else btnPrevious.makeVisible()
                    tvTotal.text = buildSpannedString { append("${position + 1} / ${list.size}") }
                    btnNext.text =
                        getString(if (position < list.size - 1) R.string.next_question else R.string.finish_anamnese)
                }
            })

            btnPrevious.setOnClickListener {
                viewPager.currentItem = viewPager.currentItem - 1
            }
            btnNext.setOnClickListener {
                // False only on the last page, which switches the click from advancing to
                // finishing.
                val hasNext = viewPager.currentItem < list.size - 1
                val question = questions[viewPager.currentItem]
                val insertResponseMessage = when (question.type) {
                    CiaAnamneseQuestionType.YES_OR_NO -> getString(R.string.cia_anamnese_select_response)
                    CiaAnamneseQuestionType.MULTIPLE_CHOICE -> getString(R.string.cia_anamnese_select_multiple_response)
                    else -> getString(R.string.cia_anamnese_insert_response)
                }
                if (hasNext) {
                    // A required question without a response shows the dialog and returns, so the
                    // page does not change and the keyboard is not hidden. Optional questions
                    // always pass.
                    if (!viewModel.hasResponse(question) && question.required == YesOrNoEnum.YES) {
                        showError(
                            ErrorMessage(
                                title = "Ops...",
                                message = insertResponseMessage
                            )
                        )
                        return@setOnClickListener
                    }
                    // Refresh the next button state when the upcoming question is mandatory
                    if (questions[viewPager.currentItem + 1].required == YesOrNoEnum.YES) {
                        // Asks the view model to emit again, so the observer re-evaluates the next
                        // button against the required question.
                        viewModel.updateStatusUI()
                    }
                    viewPager.currentItem = viewPager.currentItem + 1
                } else {
                    if (!viewModel.hasResponse(question) && question.required == YesOrNoEnum.YES) {
                        showError(
                            ErrorMessage(
                                title = "Ops...",
                                message = insertResponseMessage
                            )
                        )
                        return@setOnClickListener
                    }
                    // Emits a final status update before leaving for the resume screen.
                    viewModel.updateStatusUI()
                    findNavController().navigate(QuizFragmentDirections.actionToResumeFragment())
                }
                // Reached only after a successful advance or finish, because both error paths
                // return early.
                activity?.hideKeyboard()
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        // The dialog shows only the message text, with the error icon and an uppercased back
        // label. Its callback is empty, so dismissing it only closes the dialog.
        activity?.showDefaultDialog(
            icon = R.drawable.ic_image_error,
            message = errorMessage.message,
            buttonText = getString(R.string.action_text_back).uppercase(Locale.getDefault())
        ) {}?.show()
    }

    private fun registerFragmentResultListeners() {
        // The same "reviewQuiz" string is the request key and the boolean key. A true value sends
        // the pager back to the first question, and a false value leaves it where it is.
        setFragmentResultListener("reviewQuiz") { _, bundle ->
            if (bundle.getBoolean("reviewQuiz")) {
                binding?.viewPager?.currentItem = 0
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so no reference to the destroyed view hierarchy is kept while the
        // fragment itself stays alive.
        binding = null
        super.onDestroyView()
    }
}
