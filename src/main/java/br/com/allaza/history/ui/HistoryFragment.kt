/*
 * Shows a list of history entries loaded through an injected view model, with a progress indicator
 * while loading and an error dialog on failure. onCreate starts the fetch and registers the
 * observer before any view exists, so every observer branch reaches views only through the
 * nullable binding and skips UI work when no view is present. The filter button opens a dialog
 * whose selection is passed back to the view model as a modality filter.
 */
package br.com.allaza.history.ui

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
import br.com.allaza.history.R
import br.com.allaza.history.data.History
import br.com.allaza.history.data.HistoryModality
import br.com.allaza.history.databinding.HistoryFragmentBinding
import br.com.allaza.history.ui.adapter.HistoryAdapter
import br.com.allaza.history.viewmodel.HistoryViewModel
import org.koin.android.ext.android.inject
import java.util.Locale

class HistoryFragment : Fragment(), CiaKoinComponent {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window.
     */
    private var binding: HistoryFragmentBinding? = null
    private val viewModel by inject<HistoryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchHistory()
        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoryFragmentBinding.inflate(inflater).apply {
            btnClose.setOnClickListener {
                activity?.finish()
            }
            btnFilter.setOnClickListener {
                showModalities()
            }
        }
        // Non-null here because it was assigned in the statement just above.
        return binding!!.root
    }

    private fun observeData() {
        with(viewModel.historyData) {
            // The observer is tied to the fragment's own lifecycle rather than its view, so it
            // stays registered across view recreation and depends on the null-safe binding calls
            // below.
            observe(this@HistoryFragment) {
                when (it.status) {
                    ViewState.Status.PROCESSING -> {
                        binding?.progressIndicator?.makeVisible()
                    }
                    ViewState.Status.SUCCESS -> {
                        binding?.progressIndicator?.makeGone()
                        // Missing data is treated as an empty list, so the empty-state path still
                        // runs instead of the update being skipped.
                        configUI(it.data ?: emptyList())
                    }
                    ViewState.Status.ERROR -> {
                        binding?.progressIndicator?.makeGone()
                        // When the error state carries no error info, the indicator is hidden but
                        // no dialog is shown.
                        it.error?.let { info -> showError(ErrorMessage.buildErrorMessage(requireContext(), info)) }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun configUI(history: List<History>) {
        binding?.apply {
            rvHistory.adapter = HistoryAdapter(history)
            // The two views receive opposite conditions, so they always end up in opposite
            // visibility states.
            btnFilter.makeVisibleOrGone(history.isEmpty())
            tvEmptState.makeVisibleOrGone(history.isNotEmpty())
        }
    }

    private fun showModalities() {
        val dialog = FilterDialog.newInstance()
        // The value passed to the callback is cast to HistoryModality, so any other type throws at
        // runtime.
        dialog.onClick = {
            viewModel.filterBy(it as HistoryModality)
        }
        dialog.show(parentFragmentManager, "ModalityDialog")
    }

    private fun showError(errorMessage: ErrorMessage) {
        // Without an attached activity no dialog is shown; the button pops this fragment's
        // navigation back stack.
        activity?.showDefaultDialog(
            icon = R.drawable.ic_image_error,
            message = errorMessage.message,
            buttonText = getString(R.string.action_text_back).uppercase(Locale.ROOT),
            onClick = {
                findNavController().popBackStack()
            }
        )?.show()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
