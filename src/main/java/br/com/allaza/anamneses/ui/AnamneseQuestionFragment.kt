/*
 * Shows one anamnesis question: the question comes in as a parcelable argument, its description
 * and required marker are bound into the view, and typed answers go to a view model shared with
 * the host activity. Create it through newInstance so the argument exists; onDestroyView must undo
 * what configUI sets up.
 */
package br.com.allaza.anamneses.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.com.allaza.anamneses.databinding.AnamneseQuestionFragmentBinding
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

class AnamneseQuestionFragment : Fragment() {

    companion object {
        private const val EXTRA_ANAMNESE_QUESTION = "question"

        fun newInstance(question: CiaAnamneseQuestion): AnamneseQuestionFragment {
            return AnamneseQuestionFragment().apply {
                arguments = bundleOf(EXTRA_ANAMNESE_QUESTION to question)
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: AnamneseQuestionFragmentBinding? = null

    /**
     * Scoped to the activity, so every question fragment in it writes into the same QuizViewModel.
     */
    internal val viewModel: QuizViewModel by activityViewModels {
        AnamneseViewModelFactory(requireActivity().application)
    }

    /**
     * Lazy and only cleared, never disposed, so the same container keeps accepting subscriptions
     * after the view is recreated.
     */
    private val disposables by lazy { CompositeDisposable() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AnamneseQuestionFragmentBinding.inflate(inflater)
        configUI()

        return binding!!.root
    }

    private fun configUI() {
        binding?.also {
            // If the argument is absent, the text is empty, no required marker shows and no
            // updates are sent.
            val question = requireArguments().getParcelable<CiaAnamneseQuestion>(EXTRA_ANAMNESE_QUESTION)
            it.tvQuestion.text = question?.description
            if (question?.required == YesOrNoEnum.YES) it.tvRequired.makeVisible()

            // Debounce sends one update once typing pauses 100 ms, so typing "abc" quickly yields
            // a single update with "abc"; observeOn brings it back to the main thread before
            // edtText is read.
            val disposable = RxTextView.afterTextChangeEvents(it.edtText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    question?.id?.also { id ->
                        viewModel.updateResponse(
                            id,
                            it.edtText.text.toString(),
                            ""
                        )
                    }
                }
            disposable.addTo(disposables)

        }
    }

    override fun onDestroyView() {
        // Cancels the text subscription before the binding it reads is nulled.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }
}
