/*
 * Lets the user type a message, send it as an LGPD contact through PrivacyViewModel and see the
 * result in a dialog. contactData is observed once from onCreate with the fragment as owner, so
 * callbacks can arrive while no view exists and reach views only through the nullable binding. The
 * text-watching subscription is tied to the view instead. Both dialogs close the screen.
 */
package br.com.allaza.privacy.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.com.allaza.core.exts.hideKeyboard
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.privacy.R
import br.com.allaza.privacy.databinding.FragmentCallUsBinding
import br.com.allaza.privacy.viewmodel.PrivacyViewModel
import br.com.allaza.privacy.viewmodel.PrivacyViewModelFactory
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

class CallUsFragment : Fragment(R.layout.fragment_call_us) {

    /**
     * Scoped to this fragment, so it outlives view recreation; the factory receives the
     * Application.
     */
    private val viewModel by viewModels<PrivacyViewModel> {
        PrivacyViewModelFactory(requireActivity().application)
    }

    /**
     * Non-null only between onViewCreated and onDestroyView, which is why the observer uses safe
     * calls.
     */
    private var binding: FragmentCallUsBinding? = null

    /**
     * onDestroyView calls clear rather than dispose, so the same container accepts subscriptions
     * from the next onViewCreated.
     */
    private val disposables by lazy { CompositeDisposable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than in onViewCreated adds one observer per fragment instead of
        // one per view.
        observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentCallUsBinding.bind(view)
        this.binding = binding
        binding.btnClose.setOnClickListener { findNavController().popBackStack() }

        // Of the five text segments, the second and fourth are drawn orange.
        val orange = ResourcesCompat.getColor(resources, R.color.orange, null)
        val linkCel = Spanner()
            .append(getString(R.string.cia_call_us_01))
            .append(getString(R.string.cia_call_us_02), Spans.foreground(orange))
            .append(getString(R.string.cia_call_us_03))
            .append(getString(R.string.cia_call_us_04), Spans.foreground(orange))
            .append(getString(R.string.cia_call_us_05))

        binding.tvCallUs.text = linkCel

        binding.btnSend.setOnClickListener {
            activity?.hideKeyboard()
            // The text is read when the button is tapped and is not trimmed, so input made only of
            // spaces passes the isNotEmpty check and is sent.
            val feedback = binding.edtText.text.toString()
            viewModel.requestSentLGPDContact(feedback)
        }

        // Send is only enabled while the text field is not empty
        RxTextView.afterTextChangeEvents(binding.edtText)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // debounce emits on a background scheduler, so observeOn brings the result back to
                // the main thread before the button is touched. The state settles 100 ms after the
                // last edit.
                binding.btnSend.isEnabled = binding.edtText.text.toString().isNotEmpty()
            }
            .addTo(disposables)
    }

    private fun observeData() {

        viewModel.contactData.observe(this) { viewState ->
            when (viewState.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // A null server message falls back to the default success string inside
                    // showDialog.
                    showDialog(viewState.data?.response?.message)
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    // Without an error object the lambda returns early, so the spinner is hidden
                    // but no dialog appears.
                    val error = viewState.error ?: return@observe
                    showError(ErrorMessage.buildErrorMessage(requireContext(), error))
                }
                else -> {}
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        val activity = activity ?: return

        val backText = getString(R.string.action_text_back).uppercase()

        activity.showDefaultDialog(
            R.drawable.ic_image_error,
            errorMessage.message,
            backText
        ) {
            findNavController().popBackStack()
        }.show()
    }

    private fun showDialog(message: String?) {
        val activity = activity ?: return

        val backText = getString(R.string.action_text_back).uppercase()

        activity.showDefaultDialog(
            R.drawable.ic_dialog_success,
            message ?: getString(R.string.cia_lgpd_message_successfully),
            backText
        ) {
            findNavController().popBackStack()
        }.show()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old views be collected while the fragment stays alive.
        binding = null
        disposables.clear()
        super.onDestroyView()
    }
}
