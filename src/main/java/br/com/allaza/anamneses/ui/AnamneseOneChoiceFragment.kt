/*
 * Shows one anamnesis question with two choice buttons and a notes field, and sends the answer to
 * a view model shared with the host activity. The question comes as a parcelable in the arguments
 * set by newInstance. configUI reads it, fills the views and wires the listeners, and
 * updateResponse reads it again on each button tap. Note edits are debounced and sent on their own
 * through updateNotes.
 */
package br.com.allaza.anamneses.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.com.allaza.anamneses.databinding.AnamneseOneChoiceFragmentBinding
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

class AnamneseOneChoiceFragment : Fragment() {
    var binding: AnamneseOneChoiceFragmentBinding? = null
    /**
     * Scoped to the activity, so every question fragment in that activity writes into the same
     * QuizViewModel.
     */
    private val viewModel: QuizViewModel by activityViewModels {
        AnamneseViewModelFactory(requireActivity().application)
    }
    private val disposables by lazy { CompositeDisposable() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnamneseOneChoiceFragmentBinding.inflate(inflater)
        configUI()
        return requireNotNull(binding).root
    }

    private fun configUI() {
        // The binding is null once the view is destroyed, and then nothing is configured.
        val binding = binding ?: return
        val question: CiaAnamneseQuestion? = requireArguments().getParcelable(EXTRA_ANAMNESE_QUESTION)
        binding.btnYes.isSelected = false
        binding.btnNo.isSelected = false
        if (question?.required == YesOrNoEnum.YES) binding.tvRequired.makeVisible()
        binding.tvQuestion.text = question?.description
        // The first option labels Yes and the second labels No, so options must hold at least two
        // entries.
        binding.btnYes.text = question?.options?.get(0)?.option
        binding.btnNo.text = question?.options?.get(1)?.option
        binding.btnYes.setOnClickListener{
            binding.btnYes.isSelected = true
            binding.btnNo.isSelected = false
            updateResponse()
        }
        binding.btnNo.setOnClickListener{
            binding.btnNo.isSelected = true
            binding.btnYes.isSelected = false
            updateResponse()
        }
        // The notes text is emitted only after 100 ms with no further edits, and each emission
        // sends the full current text.
        RxTextView.afterTextChangeEvents(binding.edtText)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                question?.id?.let { id ->
                    viewModel.updateNotes(id, binding.edtText.text.toString())
                }
            }
            .addTo(disposables)
    }

    private fun updateResponse() {
        val question: CiaAnamneseQuestion? = requireArguments().getParcelable(EXTRA_ANAMNESE_QUESTION)
        question?.id?.let {
            // A tap always selects exactly one button, so No maps to the second option. A missing
            // option becomes "".
            val option = (if (binding?.btnYes?.isSelected == true) {
                question.options?.get(0)?.option
            } else {
                question.options?.get(1)?.option
            })
                ?: ""
            // The current notes text is sent together with the chosen option.
            viewModel.updateResponse(it, option, binding?.edtText?.text.toString())
        }
    }

    override fun onDestroyView() {
        // clear keeps the lazy CompositeDisposable usable for subscriptions made when the view is
        // recreated.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_ANAMNESE_QUESTION = "question"

        fun newInstance(question: CiaAnamneseQuestion): AnamneseOneChoiceFragment {
            return AnamneseOneChoiceFragment().apply {
                arguments =  bundleOf(EXTRA_ANAMNESE_QUESTION to question)
            }
        }
    }
}
