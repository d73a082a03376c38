/*
 * Shows one multiple-choice question, taken from the fragment arguments, as a list of options plus
 * a free-text notes field. Option clicks and debounced note edits both write to a QuizViewModel
 * shared with the host activity, keyed by the question id. Subscriptions are made in onCreateView
 * and cleared in onDestroyView before the binding is released.
 */
package br.com.allaza.anamneses.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.com.allaza.anamneses.databinding.AnamneseMultipleChoiceFragmentBinding
import br.com.allaza.anamneses.ui.adapter.MultipleChoiceAdapter
import br.com.allaza.anamneses.viewmodel.AnamneseViewModelFactory
import br.com.allaza.anamneses.viewmodel.QuizViewModel
import br.com.allaza.core.data.model.CiaAnamneseQuestion
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.exts.makeVisible
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class AnamneseMultipleChoiceFragment : Fragment() {

    companion object {

        private const val EXTRA_ANAMNESE_QUESTION = "question"

        /**
         * Use this rather than the constructor: configUI reads the question with requireArguments,
         * which throws if no arguments bundle was set.
         */
        fun newInstance(question: CiaAnamneseQuestion) = AnamneseMultipleChoiceFragment().apply {
            arguments = bundleOf(
                EXTRA_ANAMNESE_QUESTION to question
            )
        }
    }

    var binding: AnamneseMultipleChoiceFragmentBinding? = null

    /**
     * Scoped to the activity, so every question fragment in the same activity writes into one
     * QuizViewModel.
     */
    internal val viewModel: QuizViewModel by activityViewModels {
        AnamneseViewModelFactory(requireActivity().application)
    }

    /**
     * Emptied with clear() rather than dispose(), so it can take new subscriptions if the view is
     * created again.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnamneseMultipleChoiceFragmentBinding.inflate(inflater)
        configUI()
        return binding?.root!!
    }

    private fun configUI() {
        binding?.let { binding ->
            val question = requireArguments().getParcelable<CiaAnamneseQuestion>(EXTRA_ANAMNESE_QUESTION)

            binding.tvQuestion.text = question?.description
            if (question?.required == YesOrNoEnum.YES) {
                binding.tvRequired.makeVisible()
            }

            val list = question?.options ?: emptyList()
            val adapterCheckbox = MultipleChoiceAdapter(list)
            binding.rvAnamnese.adapter = adapterCheckbox
            adapterCheckbox.clearData()

            // Each click sends the whole current selection together with the notes text, so notes
            // are saved with every option change.
            adapterCheckbox.onClick = {
                question?.id?.let { id ->
                    viewModel.updateResponse(
                        id,
                        adapterCheckbox.getResponse(),
                        binding.edtText.text.toString()
                    )
                }
            }

            // debounce emits on a background scheduler by default; observeOn brings events back to
            // the main thread before edtText is read.
            RxTextView.afterTextChangeEvents(binding.edtText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A question with no id never records notes.
                    question?.id?.let { id ->
                        viewModel.updateNotes(id, binding.edtText.text.toString())
                    }
                }.addTo(disposables)

        }
    }

    override fun onDestroyView() {
        // Stops debounced callbacks that capture this view's binding before the view is released.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }
}
