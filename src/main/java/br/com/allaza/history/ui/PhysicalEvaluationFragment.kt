/*
 * Shows a physical evaluation report loaded through HistoryViewModel. onCreate starts the fetch
 * and subscribes to evaluationData. Each state then shows or hides the progress indicator, renders
 * the report and its date, or opens an error dialog. The binding exists only between onCreateView
 * and onDestroyView, and every observer callback reaches it through null-safe calls. Picking a
 * modality from FilterDialog triggers another fetch, whose result comes back through the same
 * observer.
 */
package br.com.allaza.history.ui

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.history.R
import br.com.allaza.history.data.PhysicalEvaluationResponse
import br.com.allaza.history.databinding.PhysicalEvaluationFragmentBinding
import br.com.allaza.history.viewmodel.HistoryViewModel
import java.nio.charset.StandardCharsets
import org.koin.android.ext.android.inject

class PhysicalEvaluationFragment : Fragment(), CiaKoinComponent {
    /**
     * Non-null only between onCreateView and onDestroyView, so any code outside that window must
     * treat it as possibly null.
     */
    private var binding: PhysicalEvaluationFragmentBinding? = null

    private val viewModel: HistoryViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not once per view, so recreating the view does not
        // fetch again.
        viewModel.fetchEvaluation()
        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PhysicalEvaluationFragmentBinding.inflate(inflater)

        binding?.btnClose?.setOnClickListener {
            activity?.finish()
        }

        binding?.btnPrevious?.setOnClickListener {
            showModalities()
        }

        // The binding was assigned in this method, so the assertion cannot fail here.
        return binding!!.root
    }

    private fun observeData() {
        // The owner is the fragment, not its view, so states can arrive while the binding is null.
        viewModel.evaluationData.observe(this) { viewState ->
            when (viewState.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    configUI(viewState.data)
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    // An ERROR state without an error object only hides the indicator and shows no
                    // dialog.
                    viewState.error?.let {
                        val errorMessage = ErrorMessage.buildErrorMessage(requireContext(), it)
                        showError(errorMessage)
                    }
                }

                else -> Unit
            }
        }
    }

    private fun configUI(evaluation: PhysicalEvaluationResponse?) {
        // If physicalEvaluation is null, the container is hidden and the empty-state text is
        // shown. If it is present but html is null, the date and container still show, and the
        // WebView keeps whatever it held before.
        binding?.let { binding ->
            evaluation?.physicalEvaluation?.let {
                // The evaluation report arrives as Base64-encoded HTML
                it.html?.let { base64 ->
                    val decodedString =
                        Base64.decode(base64, Base64.DEFAULT).toString(StandardCharsets.ISO_8859_1)
                    binding.webView.loadDataWithBaseURL(
                        null,
                        decodedString,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
                binding.tvDate.text = it.date
                binding.container.makeVisible()
                binding.tvEmptState.makeGone()
            } ?: run {
                binding.container.makeGone()
                binding.tvEmptState.makeVisible()
            }
        }
    }

    private fun showModalities() {
        val dialog = FilterDialog.newInstance()
        // The chosen modality is stored on the view model and its id is passed to fetchEvaluation.
        dialog.onClick = {
            viewModel.modalityData = it
            viewModel.fetchEvaluation(it.id)
        }
        dialog.show(parentFragmentManager, "ModalityDialog")
    }

    private fun showError(errorMessage: ErrorMessage) {
        // With no attached activity, no dialog is built or shown.
        activity?.run {
            this.showDefaultDialog(
                R.drawable.ic_image_error,
                errorMessage.message,
                this.resources.getString(R.string.action_text_back).uppercase()
            ) {
                // The dialog action leaves this screen by popping the navigation back stack.
                findNavController().popBackStack()
            }
        }?.show()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
