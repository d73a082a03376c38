/*
 * Shows a stored document photo and sends it as an exam registration. loadImage reads the JPEG
 * named after the document from the app's documents folder, displays it and wires the send button.
 * Sending Base64-encodes the image and hands it to the activity-scoped view model. observeData
 * then turns that view model's upload state into a loader and a success or error dialog. The
 * camera result listener reloads the image, and back or close pops up past the upload screen.
 */
package br.com.allaza.exam.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.core.exts.compressFile
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.exam.R
import br.com.allaza.exam.databinding.ExamDocumentViewFragmentBinding
import br.com.allaza.exam.viewmodel.CiaExamViewModel
import br.com.allaza.exam.viewmodel.CiaExamViewModelFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

class ExamsDocumentViewFragment: Fragment() {

    private val args: ExamsDocumentViewFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so the view model and its upload state outlive this fragment's
     * view.
     */
    private val viewModel: CiaExamViewModel by activityViewModels { CiaExamViewModelFactory(requireActivity().application) }
    /**
     * Non-null only between onCreateView and onDestroyView, so every later access goes through
     * safe calls.
     */
    private var binding: ExamDocumentViewFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once in onCreate, tied to the fragment lifecycle rather than to each view, so
        // recreating the view adds no duplicate listeners.
        registerFragmentResultListeners()
        observeData()
        // Bound to this fragment's lifecycle, this callback replaces default back handling with
        // the same pop as the close button.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backToUpload()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExamDocumentViewFragmentBinding.inflate(inflater)
        binding?.btnClose?.setOnClickListener {
            backToUpload()
        }
        binding?.btnAddNew?.setOnClickListener {
            // Forwards this screen's document name and type unchanged to the camera screen.
            val action = ExamsDocumentViewFragmentDirections.actionToExamCameraFragment(args.documentName, args.documentType)
            findNavController().navigateSafe(action)
        }
        loadImage()
        return binding!!.root
    }

    private fun loadImage() {
        // With no attached activity there is no files directory, so nothing is loaded or wired.
        val directory : File? = activity?.filesDir?: return
        val folder = File(directory, "documents").apply {
            if (!exists()) mkdirs()
        }
        // For example, documentName "rg" resolves to filesDir/documents/rg.JPEG.
        val file = File(folder, "${args.documentName}.JPEG")
        // BitmapFactory.decodeFile yields null when the file is missing or undecodable. The bitmap
        // kept for display and sending is whatever compressFile returns.
        val b = BitmapFactory.decodeFile(file.absolutePath).compressFile(requireContext(), file)
        binding?.imgPhoto?.setImageBitmap(b)
        // The listener is reset on every load so it captures the latest bitmap. A null bitmap
        // makes the send tap do nothing.
        binding?.btnSend?.setOnClickListener {
            b?.let { image ->
                val base64 = convertImageToJsonBase64(image)
                viewModel.createExamRegister(base64, args.documentType)
            }
        }
    }

    private fun convertImageToJsonBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        // The image is re-encoded at the maximum JPEG quality. Base64.DEFAULT wraps the output
        // with line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    private fun observeData() {
        // The observer follows the fragment lifecycle, not the view's, which is why binding is
        // accessed with safe calls. Statuses other than the three handled are ignored.
        viewModel.uploadData.observe(this) {uploadState ->
            when(uploadState.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.loader?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.loader?.makeGone()
                    showSuccessDialog(uploadState.data ?: "Documento registrado com sucesso.")
                }
                ViewState.Status.ERROR -> {
                    binding?.loader?.makeGone()
                    // A null error only hides the loader and shows no dialog.
                    uploadState.error?.let {
                        showError(ErrorMessage.buildErrorMessage(requireContext(), it))
                    }
                }
                else -> {}
            }
        }
    }

    private fun backToUpload() {
        // Passing inclusive true removes the upload screen as well, not just the screens above it.
        findNavController().popBackStack(R.id.examUploadFragment, true)
    }

    private fun showSuccessDialog(message: String? = null) {
        activity?.showDefaultDialog(
            R.drawable.ic_dialog_success,
            message.orEmpty(),
            getString(R.string.action_text_back).uppercase(Locale.getDefault())
        ) {
            // Passing inclusive false keeps examsFragment on the stack as the destination.
            findNavController().popBackStack(R.id.examsFragment, false)
        }?.show()
    }

    private fun showError(errorMessage: ErrorMessage) {
        activity?.showDefaultDialog(
            R.drawable.ic_image_error,
            errorMessage.message,
            getString(R.string.action_text_back).uppercase()) {
            findNavController().popBackStack(R.id.examsFragment, false)
        }?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun registerFragmentResultListeners() {
        // Each result re-runs loadImage, which rereads the file and replaces both the shown bitmap
        // and the send listener.
        setFragmentResultListener("examCamFile") {resultKey, bundle->
            loadImage()
        }
    }

}
