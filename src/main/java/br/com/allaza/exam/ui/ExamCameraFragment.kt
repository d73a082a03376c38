/*
 * Shows a live camera preview through Fotoapparat, saves one JPEG picture to a file named after
 * the document, and then either goes on to the document view or hands the file path back to the
 * previous screen. The camera object is built in onViewCreated, started in onStart, and stopped in
 * onStop or when back is pressed. The binding exists only from onCreateView to onDestroyView, so
 * the asynchronous save callback reaches views only through safe calls. A null save result or a
 * FileSaveException hides the progress indicator and shows a dialog whose button finishes the
 * activity.
 */
package br.com.allaza.exam.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.allaza.core.exts.createImageFile
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.navigateSafe
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.exam.R
import br.com.allaza.exam.databinding.ExamCameraFragmentBinding
import io.fotoapparat.Fotoapparat
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.FileSaveException
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.external
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.view.CameraView

class ExamCameraFragment : Fragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so a save callback arriving after the
     * view is gone finds null and skips its view updates.
     */
    private var binding: ExamCameraFragmentBinding? = null
    private val args: ExamCameraFragmentArgs by navArgs()
    /**
     * Stays null until setupFotoapparat runs in onViewCreated, which comes before onStart starts
     * the camera.
     */
    var fotoapparat: Fotoapparat? = null

    companion object {
        /**
         * Serves as the fragment-result request key and also as the bundle key holding the saved
         * file's absolute path.
         */
        const val CIA_EXAM_CAMERA_FILE = "examCamFile"

        /**
         * The target area is 1024*768 = 786432 pixels. Among 640x480 (307200) and 1280x720
         * (921600), the picture resolution picks 1280x720. If only 640x480 and 800x600 exist, it
         * falls back to the larger 800x600. An empty list gives null.
         */
        private const val TARGET_WIDTH = 1024
        private const val TARGET_HEIGHT = 768

        /**
         * Selector for back camera, or external camera if it's not available.
         */
        val backLensSelector = firstAvailable(back(), external())

        /**
         * Picture resolution with an area of at least [TARGET_WIDTH]x[TARGET_HEIGHT].
         */
        val pictureResolution = areaResolution(TARGET_WIDTH * TARGET_HEIGHT)

        /**
         * Smallest resolution with an area of at least [minArea], or the largest one if none reaches it
         */
        private fun areaResolution(minArea: Int): Iterable<Resolution>.() -> Resolution? = {
            sortedBy { it.area }.let { filtered ->
                filtered.firstOrNull { it.area >= minArea }
                    ?: filtered.maxByOrNull { it.area }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner means the callback is active only while the
        // fragment is started. It stops the camera before popping.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    fotoapparat?.stop()
                    findNavController().popBackStack()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExamCameraFragmentBinding.inflate(inflater)
        binding?.apply {

            // Close pops without stopping the camera itself; the pop drives the fragment through
            // onStop, which stops it.
            btnClose.setOnClickListener { findNavController().popBackStack() }
            btnCamera.setOnClickListener { takePicture() }

        }

        // The binding was assigned just above, so the non-null assertion cannot fail here.
        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run here rather than in onCreateView, because setupFotoapparat finds the CameraView
        // through requireView(), which only works once onCreateView has returned.
        setupFotoapparat(backLensSelector, pictureResolution)

    }

    private fun takePicture() {

        try {

            val documentName = args.documentName

            // A null file ends the method silently, before the progress indicator is shown.
            val file = createImageFile(
                requireActivity(),
                Bitmap.CompressFormat.JPEG,
                directory = "documents",
                imageFileName = documentName
            ) ?: return

            // Hidden again either in the save callback or in the catch block.
            binding?.progressIndicator?.makeVisible()

            // Taking and saving are asynchronous, and whenAvailable runs the block once the save
            // has finished.
            fotoapparat?.run {
                takePicture()?.saveToFile(file)?.whenAvailable { result ->

                    binding?.progressIndicator?.makeGone()

                    // A null result means the picture could not be saved.
                    if (result == null) {
                        showError()
                        return@whenAvailable
                    }

                    // isParent chooses between opening the document view fresh with the name and
                    // type, and returning to a screen that is waiting for the file path as a
                    // fragment result.
                    if (args.isParent) {
                        val action =
                            ExamCameraFragmentDirections.actionToExamsDocumentViewFragment(
                                documentName,
                                args.documentType
                            )
                        findNavController().navigateSafe(action)
                    } else {
                        // Tells the document view a new picture is in the file, so it shows it.
                        setFragmentResult(CIA_EXAM_CAMERA_FILE, bundleOf(CIA_EXAM_CAMERA_FILE to file.absolutePath))
                        // A listener registered for CIA_EXAM_CAMERA_FILE gets the path once its
                        // fragment is started again after this pop.
                        findNavController().popBackStack()
                    }


                }
            }

        } catch (error: FileSaveException) {
            // A FileSaveException thrown inside the try gets the same handling as a null save
            // result.
            binding?.progressIndicator?.makeGone()

            showError()
        }
    }

    private fun showError() {

        // No dialog appears if the fragment is detached. The button closes the whole activity, not
        // just this fragment.
        showDefaultDialog(
            context = activity ?: return,
            icon = R.drawable.ic_image_error,
            message = "Não foi possível tirar foto do documento.\n Por favor tente novamente.",
            buttonText = getString(R.string.action_text_back).uppercase(),
            onClick = {
                activity?.finish()
            }
        ).show()
    }


    private fun setupFotoapparat(
        lensPosition: Iterable<LensPosition>.() -> LensPosition?,
        pictureResolution: (Iterable<Resolution>.() -> Resolution?)
    ) {

        // Only the picture resolution is chosen; every other camera setting keeps
        // CameraConfiguration's defaults.
        val configuration = CameraConfiguration(pictureResolution = pictureResolution)

        fotoapparat = Fotoapparat(
            context = requireContext(),
            view = requireView().findViewById<CameraView>(R.id.cameraView),
            scaleType = ScaleType.CenterCrop,
            lensPosition = lensPosition,
            cameraConfiguration = configuration,
            // Camera errors are ignored
            cameraErrorCallback = { }
        )

    }

    private fun closeCamera() {
        fotoapparat?.stop()
    }

    override fun onStart() {
        super.onStart()
        // Begins the preview; paired with onStop so the camera is held only while the fragment is
        // visible.
        fotoapparat?.start()
    }

    override fun onStop() {
        // Stops the camera before the base class handles onStop.
        closeCamera()
        super.onStop()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

}
