/*
 * Runs a selfie screen: it shows the current person's profile data from ProfileViewModel over a
 * live camera preview, captures a photo, and returns it to the previous destination as a Base64
 * JPEG fragment result. The camera is built once the view exists, started in onStart and stopped
 * in onStop, onDestroyView and on back press. After capture, the file is compressed on an IO
 * thread. Then, on the main thread, it is decoded, rotated, scaled and cropped to a 640 square,
 * and encoded. Each outcome of the view model's avatarData, other than processing, pops this
 * screen.
 */
package br.com.allaza.account.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import br.com.allaza.account.R
import br.com.allaza.account.databinding.FragmentSelfieBinding
import br.com.allaza.account.ui.viewmodel.ProfileViewModel
import br.com.allaza.core.utils.FileCompressor
import br.com.allaza.core.exts.compressJPEGImage
import br.com.allaza.core.exts.createImageFile
import br.com.allaza.core.exts.formatCPF
import br.com.allaza.core.exts.formatDate
import br.com.allaza.core.exts.formatPhone
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.CommonsUtils
import br.com.allaza.core.utils.RotateTransformation
import br.com.allaza.core.viewmodel.ViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import io.fotoapparat.Fotoapparat
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.FileSaveException
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.external
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject

class SelfieFragment : Fragment(R.layout.fragment_selfie), CiaKoinComponent {

    /**
     * Null until onViewCreated; every lifecycle call uses a safe call, so start and stop do
     * nothing before the camera is configured.
     */
    var fotoapparat: Fotoapparat? = null
    private val viewModel: ProfileViewModel by inject()
    private var binding: FragmentSelfieBinding? = null
    /**
     * Holds the compression subscription so that onDestroyView can clear it and no result arrives
     * for a destroyed view.
     */
    private val disposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes with the fragment itself as lifecycle owner, so updates can arrive while no
        // view is bound; the branches reach views only through safe calls on binding.
        observeData()
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The camera is stopped before the whole host activity finishes; back press
                    // does not pop the navigation stack here.
                    fotoapparat?.stop()
                    (activity)?.finish()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSelfieBinding.bind(view)
        // Must run here and not in onCreate, because setupFotoapparat needs requireView to find
        // the CameraView; onStart, which starts the camera, follows this call.
        setupFotoapparat(frontLensSelector, pictureResolution)
        binding!!.btnClose.setOnClickListener {
            activity?.finish()
        }

        binding!!.btnCamera.setOnClickListener {
            takePicture()
        }
        configUI()
    }

    private fun observeData() = with(viewModel) {
        avatarData.observe(this@SelfieFragment) { state ->
            when (state.status) {
                // While the avatar is being processed, the camera preview is swapped for the
                // profile container with a progress indicator.
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                    binding?.containerProfile?.makeVisible()
                    binding?.cameraView?.makeGone()
                }
                ViewState.Status.ERROR,
                ViewState.Status.SUCCESS -> {
                    // Success and error both leave the screen the same way.
                    findNavController().popBackStack()
                }
                else -> Unit
            }
        }
    }

    private fun configUI() {
        // With no person loaded, the profile fields keep their layout defaults.
        viewModel.people?.let { people ->
            binding?.let {
                // The placeholder is set before Glide runs, so it stays visible when avatarUrl is
                // null or the load has not finished.
                val dummyDrawable = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_avatar_placeholder,
                    null
                )
                it.ivAvatar.setImageDrawable(dummyDrawable)
                try {
                    people.avatarUrl()?.let { url ->
                        Glide
                            .with(requireContext())
                            .load(url)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .apply(RequestOptions().centerCrop().circleCrop().placeholder(dummyDrawable))
                            .transform(RotateTransformation())
                            .into(DrawableImageViewTarget(it.ivAvatar))
                    }
                } catch (error: Exception) {
                    // An exception thrown while setting up the image load closes the screen
                    // instead of showing partial data.
                    findNavController().popBackStack()
                }
                it.tvName.text = people.name
                it.tvCode.text = people.id.toString()
                it.tvBirth.text = people.dateOfBirth?.formatDate()
                it.tvDocument.text = people.vatNumber?.formatCPF() // CPF
                it.tvEmail.text = people.email
                it.tvPhone.text = people.phone.toString().formatPhone()
                it.tvShortName.text = people.appConfig?.shortName
                // Dots become commas, so a weight that prints as 72.5 shows 72,5, while 0.0
                // becomes 0,0 and is shown as a dash.
                it.tvWeight.text = people.weight.toString().replace(".", ",").let {
                    if (it == "00,0" || it == "0,0") "-" else it
                }
                // A null height is treated as 0.0; a formatted zero (0,00 or 0) shows a dash, and
                // any other value has its dots turned into commas.
                it.tvHeight.text = CommonsUtils.formatValue((people.height ?: 0.0), "#,##").let {
                    if (it == "0,00" || it == "0") "-" else it.replace(".", ",")
                }
            }
        }
    }

    private fun takePicture() {
        try {
            // If no file can be created, capture is skipped silently and the progress indicator is
            // never shown.
            val file = requireActivity().createImageFile(
                Bitmap.CompressFormat.JPEG,
                "documents",
                "CIA_IMG_PROFILE"
            ) ?: return

            // Shown before capture; each failure path below hides it again.
            binding?.progressIndicator?.makeVisible()

            fotoapparat?.takePicture()?.saveToFile(file)?.whenAvailable { result ->
                // A null result means the picture could not be saved.
                if (result == null) {
                    binding?.progressIndicator?.makeGone()
                    showError()
                    return@whenAvailable
                }
                context?.let { context ->
                    val uri = FileProvider.getUriForFile(
                        context,
                        "${context.applicationContext.packageName}.provider",
                        file
                    )
                    // Runs after compressJPEGImage completes, on the main thread because of
                    // observeOn, so decoding, rotating, resizing and encoding all happen on the
                    // main thread.
                    val action = Action {
                        try {
                            // Side length in pixels of the square avatar that is sent back.
                            val width = 640
                            val imageBitmap = FileCompressor(requireContext()).compressToBitmap(file)
                            val rotateTransformation = RotateTransformation()
                            val rotatedBitmap = rotateTransformation.rotateBitmap(imageBitmap!!)
                            // recycle is true, so the rotated bitmap is freed once it is drawn
                            // into the new square, except when it is already 640 by 640 and is
                            // returned as is.
                            val finalImageBitmap = resizeAndCropCenter(width, rotatedBitmap, true)
                            val avatar64 = convertImageToJsonBase64(finalImageBitmap!!)
                            // The previous destination must listen under the same key,
                            // "photoBase64", to receive the encoded image.
                            setFragmentResult("photoBase64", bundleOf("photoBase64" to avatar64))
                            findNavController().popBackStack()
                            binding?.containerProfile?.makeVisible()
                        } catch (error: Exception) {
                            binding?.progressIndicator?.makeGone()
                            findNavController().popBackStack()
                        }
                    }
                    // Compression is subscribed and unsubscribed on the IO scheduler; only the
                    // completion and error callbacks come back to the main thread.
                    file.compressJPEGImage(uri, context)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            action,
                            {
                                // A failed compression closes the screen without a dialog, unlike
                                // a failed save.
                                binding?.progressIndicator?.makeGone()
                                findNavController().popBackStack()
                            }
                        ).addTo(disposables)
                }
            }
        } catch (error: FileSaveException) {
            binding?.progressIndicator?.makeGone()
            showError()
        }
    }

    private fun showError() {
        activity?.let {
            // The dialog's single button finishes the host activity, so the user leaves the whole
            // flow rather than retrying here.
            it.showDefaultDialog(
                R.drawable.ic_image_error,
                "Não foi possível atualizar sua foto.\n Por favor tente novamente.",
                getString(R.string.action_text_back).uppercase(Locale.ROOT)
            ) {
                activity?.finish()
            }
        }?.show()
    }

    private fun setupFotoapparat(
        lensPosition: Iterable<LensPosition>.() -> LensPosition?,
        pictureResolution: Iterable<Resolution>.() -> Resolution?
    ) {
        // Only the picture resolution is configured; other camera settings use the defaults of
        // CameraConfiguration.
        val cameraConfiguration = CameraConfiguration(pictureResolution = pictureResolution)
        fotoapparat = Fotoapparat(
            context = requireContext(),
            scaleType = ScaleType.CenterCrop,
            view = requireView().findViewById<CameraView>(R.id.cameraView),
            cameraConfiguration = cameraConfiguration,
            lensPosition = lensPosition,
            cameraErrorCallback = { error -> Log.e("SELFIE", error.message ?: "") }
        )
    }

    private fun convertImageToJsonBase64(bit: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        // Quality 100 keeps the JPEG near lossless. Base64.DEFAULT wraps the output with line
        // breaks, so the receiver gets multi-line text.
        bit.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        return Base64.encodeToString(
            outputStream.toByteArray(),
            Base64.DEFAULT
        )
    }

    private fun closeCamera() {
        fotoapparat?.stop()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the stop in onStop, so the camera is held only while the fragment is
        // visible.
        fotoapparat?.start()
    }

    override fun onStop() {
        closeCamera()
        super.onStop()
    }

    override fun onDestroyView() {
        closeCamera()
        // Drops a pending compression, so neither of its callbacks runs after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Scales the image so its shorter edge equals size, then centers it in a size by size bitmap,
     * cropping the longer edge evenly. For example, a 1200x1600 image with size 640 gets scale
     * 0.5333 and becomes 640x853. The x offset is 0 and the y offset is (640-853)/2 = -106.5, so
     * 106.5 rows are cut from top and bottom.
     */
    private fun resizeAndCropCenter(size: Int, image: Bitmap?, recycle: Boolean): Bitmap? {
        val w: Int = image!!.getWidth()
        val h: Int = image.getHeight()
        // This early return hands back the same bitmap and skips the recycle step.
        if (w == size && h == size) return image

        // scale the image so that the shortest edge is equal to size
        val scale = (size / w.coerceAtMost(h).toFloat())
        // The output keeps the source bitmap's pixel config.
        var output: Bitmap = Bitmap.createBitmap(size, size, getConfig(image))

        // compute the coordinates of the image inside the view
        val xTranslation: Float = (size - (image.getWidth() * scale).roundToInt()) / 2.0f
        val yTranslation: Float = (size - (image.getHeight() * scale).roundToInt()) / 2.0f
        val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
        val canvas = Canvas(output)
        // The translation is applied before scaling, so the offsets are in output pixels and are
        // not scaled again.
        canvas.translate(xTranslation, yTranslation)
        canvas.scale(scale, scale)
        canvas.drawBitmap(image, 0.0f, 0.0f, paint)
        if (recycle) {
            image.recycle()
        }
        return output
    }

    // Falls back to ARGB_8888 when the bitmap has no known config
    private fun getConfig(bitmap: Bitmap?): Bitmap.Config {
        val config = bitmap!!.config
        return config ?: Bitmap.Config.ARGB_8888
    }

    companion object {
        /**
         * Together these give a target area of 816 x 612 = 499392 pixels.
         */
        private const val TARGET_HEIGHT = 816
        private const val TARGET_WIDTH = 612

        /**
         * Uses the front lens when present, then the back lens, then an external camera.
         */
        val frontLensSelector: Iterable<LensPosition>.() -> LensPosition? =
            firstAvailable(front(), back(), external())

        val pictureResolution: Iterable<Resolution>.() -> Resolution? =
            areaResolution(TARGET_HEIGHT * TARGET_WIDTH)

        // Smallest resolution covering the target area, otherwise the largest one available
        private fun areaResolution(targetArea: Int): Iterable<Resolution>.() -> Resolution? = {
            sortedBy { it.area }
                .find { it.area >= targetArea }
                ?: maxByOrNull { it.area }
        }
    }
}
