/*
 * Shows a picked document's name and size and uploads it as an exam record. On send, the content
 * behind the document's URI is copied into a new file, Base64 encoded and passed to the shared
 * view model with the document type and an image flag. The fragment observes the view model's
 * upload state from onCreate, toggling a loader and answering with a success or error dialog, both
 * of which pop back to the exams screen.
 */
package br.com.allaza.exam.ui

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.core.exts.createFile as createActivityFile
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.exam.R
import br.com.allaza.exam.databinding.ExamDocumentFragmentBinding
import br.com.allaza.exam.viewmodel.CiaExamViewModel
import br.com.allaza.exam.viewmodel.CiaExamViewModelFactory
import java.io.File
import java.io.InputStream
import java.util.Locale

class ExamsDocumentFragment : Fragment() {

    /**
     * Scoped to the activity, so this upload state is shared with other fragments of the same
     * activity that use this view model.
     */
    private val viewModel: CiaExamViewModel by activityViewModels {
        CiaExamViewModelFactory(requireActivity().application)
    }
    private val args: ExamsDocumentFragmentArgs by navArgs()

    private var binding: ExamDocumentFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as owner in onCreate registers once per fragment instance,
        // not per view, so the observer must cope with a missing binding.
        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ExamDocumentFragmentBinding.inflate(inflater)
        binding?.apply {
            btnClose.setOnClickListener {
                findNavController().popBackStack()
            }

            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }

            val documentToSend = args.document
            tvExam.text = documentToSend.name
            // Integer division floors the byte count, so 2048 bytes shows as 2 kB, while 1023
            // bytes or a null size shows as 0 kB.
            tvSize.text = "${((documentToSend.size ?: 0L) / 1024)} kB"

            btnSend.setOnClickListener {
                // Any null step in createFile ends the click without uploading.
                val fileDoc = createFile() ?: return@setOnClickListener
                val documentBase64 =
                    Base64.encodeToString(fileDoc.readBytes(), Base64.DEFAULT)

                // Anything whose type lacks pdf, including a null type, is sent as an image.
                val isImage = !(args.document.type?.contains("pdf") == true)
                viewModel.createExamRegister(documentBase64, args.documentType, isImage)
            }
        }

        return binding?.root
    }

    private fun createFile(): File? {
        val uri = args.document.fileUri ?: return null
        val inputStream: InputStream =
            requireActivity().contentResolver.openInputStream(uri) ?: return null

        // Only the type code E picks the exame suffix; every other code gets documento.
        val documentSuffix = if (args.documentType == "E") "exame" else "documento"
        val doc = requireActivity().createActivityFile("pdf", "documents", documentSuffix) ?: return null
        // use closes the input stream after it has been read fully into memory.
        doc.writeBytes(inputStream.use { it.readBytes() })
        return doc
    }

    private fun observeData() {
        viewModel.uploadData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> binding?.loader?.makeVisible()
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    // A null message falls back to the default success text.
                    showSuccessDialog((it.data ?: "Documento registrado com sucesso."))
                }
                ViewState.Status.ERROR -> {
                    binding?.loader?.makeGone()
                    // An ERROR state without an error object hides the loader but shows no dialog.
                    it.error?.let { error ->
                        val errorMessage = ErrorMessage.buildErrorMessage(requireContext(), error)
                        showError(errorMessage)
                    }
                }
                else -> { }
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        val activity = activity ?: return
        activity.showDefaultDialog(
            R.drawable.ic_image_error,
            errorMessage.message,
            getString(R.string.action_text_back).uppercase(),
            onClick = {
                findNavController().popBackStack(R.id.examsFragment, false)
            }
        ).show()
    }

    private fun showSuccessDialog(
        message: String? = null
    ) {
        val activity = activity ?: return
        activity.showDefaultDialog(
            R.drawable.ic_dialog_success,
            message.orEmpty(),
            getString(R.string.action_text_back).uppercase(Locale.getDefault()),
            onClick = {
                backToHome()
            }
        ).show()
    }

    private fun backToHome() {
        findNavController().popBackStack(R.id.examsFragment, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the observer's binding calls no-ops once the view is gone.
        binding = null
    }
}
