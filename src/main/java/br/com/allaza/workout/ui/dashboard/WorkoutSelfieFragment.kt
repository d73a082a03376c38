/*
 * Shows a camera preview beside the signed-in person's profile details, takes a selfie and hands
 * it back to the previous screen as a Base64 JPEG string under the fragment result key
 * "photoBase64". onCreateView builds the Fotoapparat instance on the inflated camera view; onStart
 * starts it, and onStop and onDestroyView stop it, so the preview runs only while the fragment is
 * visible. A capture is saved to a file and compressed on an io thread through Rx. Back on the
 * main thread it is decoded, rotated, cropped to a 640-pixel square and encoded before the back
 * stack is popped.
 */
package br.com.allaza.workout.ui.dashboard

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import br.com.allaza.core.R
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.compressJPEGImage
import br.com.allaza.core.exts.createImageFile
import br.com.allaza.core.exts.formatCPF
import br.com.allaza.core.exts.formatDate
import br.com.allaza.core.exts.formatPhone
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.CommonsUtils
import br.com.allaza.core.utils.FileCompressor
import br.com.allaza.core.utils.RotateTransformation
import br.com.allaza.workout.databinding.WorkoutSelfieFragmentBinding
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlin.math.roundToInt

class WorkoutSelfieFragment : Fragment() {

    /**
     * Set in onCreateView; onCreateView and setupFotoapparat assert it is non-null, so both rely
     * on inflation having already happened.
     */
    private var binding: WorkoutSelfieFragmentBinding? = null
    /**
     * Null until setupFotoapparat runs; every use goes through a safe call, so start or stop
     * before creation does nothing.
     */
    var fotoapparat: Fotoapparat? = null
    /**
     * Holds the compression subscription and is cleared in onDestroyView, so a result that arrives
     * after the view is gone is not delivered.
     */
    private val disposables = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is at least started; it stops the camera before leaving.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                fotoapparat?.stop()
                findNavController().popBackStack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = WorkoutSelfieFragmentBinding.inflate(inflater)

        // Must come after inflation because setupFotoapparat reads binding!!.cameraView.
        setupFotoapparat(frontLensSelector, pictureResolution)

        // Close finishes the whole activity, whereas back only pops this screen.
        binding?.btnClose?.setOnClickListener { activity?.finish() }

        binding?.btnCamera?.setOnClickListener { takePicture() }

        configUI()

        return binding!!.root
    }

    private fun configUI() {
        // Views are filled only when a session with people exists; otherwise the layout's own
        // defaults stay.
        CiaSessionManager.session?.people?.let { people ->
            binding?.apply {

                val defaultImg = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_avatar_placeholder,
                    null
                )

                // The placeholder is shown first so the avatar is never empty while Glide loads or
                // when avatarUrl() is null.
                ivAvatar.setImageDrawable(defaultImg)

                // This catch covers only errors thrown while building the request; Glide load
                // failures arrive later and leave the placeholder.
                try {
                    people.avatarUrl()?.let { url ->
                        Glide.with(this@WorkoutSelfieFragment.requireContext())
                            .load(url)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                            .apply(RequestOptions().centerCrop().circleCrop().placeholder(defaultImg))
                            .transform(RotateTransformation())
                            .into(DrawableImageViewTarget(ivAvatar))
                    }
                } catch (e: Exception) {
                    findNavController().popBackStack()
                }


                tvName.text = people.name
                tvCode.text = people.id.toString()
                tvBirth.text = people.dateOfBirth?.formatDate()
                tvDocument.text = people.vatNumber?.formatCPF()
                tvEmail.text = people.email
                tvPhone.text = people.phone.toString().formatPhone()
                tvShortName.text = people.appConfig?.shortName

                // For example, 72.5 becomes "72,5", while a zero weight gives "0,0" and is shown
                // as "-".
                val weight = people.weight.toString().replace(".", ",")
                tvWeight.text = if (weight == "00,0" || weight == "0,0") "-" else weight

                // A null height counts as 0.0; a result of "0,00" or "0" is shown as "-",
                // otherwise dots become commas.
                val height = CommonsUtils.formatValue((people.height ?: 0.0), "#,##")
                tvHeight.text =
                    if (height == "0,00" || height == "0") "-" else height.replace(".", ",")

            }
        }

    }

    @SuppressLint("CheckResult")
    private fun takePicture() {
        try {
            // If no file can be created, the method returns before the progress indicator appears,
            // so nothing changes on screen.
            val file = requireActivity().createImageFile(
                Bitmap.CompressFormat.JPEG,
                "documents",
                "CIA_IMG_PROFILE"
            ) ?: return
            binding?.progressIndicator?.makeVisible()

            // The save runs asynchronously and the result comes back through whenAvailable.
            fotoapparat?.takePicture()?.saveToFile(file)?.whenAvailable { result ->
                // A null result means the picture could not be saved.
                if (result == null) {
                    binding?.progressIndicator?.makeGone()
                    showError()
                    return@whenAvailable
                }
                // If the fragment is no longer attached, the saved file is not processed.
                context?.let { ctx ->

                    val uri = FileProvider.getUriForFile(
                        ctx,
                        ctx.applicationContext.packageName + ".provider", file
                    )

                    // Compression runs on the io scheduler and is observed on the main thread, so
                    // the view and navigation calls below run on the UI thread.
                    file.compressJPEGImage(uri, ctx)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                try {
                                    // Re-decodes the compressed file; a null bitmap makes
                                    // bitmapTest!! throw, which the catch below handles by hiding
                                    // the indicator and popping with no result.
                                    val bitmapTest = FileCompressor(requireContext()).compressToBitmap(file)
                                    val transformer = RotateTransformation()

                                    // Rotates the bitmap, crops it to a 640 by 640 square and
                                    // recycles the rotated source, then encodes the square as JPEG
                                    // at quality 100 in Base64.
                                    val config = convertImageToJsonBase64(
                                        resizeAndCropCenter(
                                            640,
                                            transformer.rotateBitmap(bitmapTest!!),
                                            true
                                        )
                                    )

                                    // The previous screen's listener for "photoBase64" receives
                                    // the string under the same bundle key.
                                    setFragmentResult("photoBase64", bundleOf("photoBase64" to config))
                                    findNavController().popBackStack()

                                    binding?.containerProfile?.makeVisible()

                                } catch (e: java.lang.Exception) {
                                    binding?.progressIndicator?.makeGone()
                                    findNavController().popBackStack()
                                }
                            },
                            {
                                // A compression error leaves without a result and without the
                                // error dialog.
                                binding?.progressIndicator?.makeGone()
                                findNavController().popBackStack()
                            }
                        ).addTo(disposables)
                }
            }
        } catch (e: FileSaveException) {
            // Only a FileSaveException thrown synchronously while starting the capture reaches
            // this path.
            binding?.progressIndicator?.makeGone()
            showError()

        }
    }

    private fun showError() {
        // The dialog's only action finishes the activity instead of returning to the preview.
        val dialog = activity?.showDefaultDialog(
            R.drawable.ic_image_error,
            "Não foi possível atualizar sua foto.\n Por favor tente novamente.",
            getString(R.string.action_text_back).uppercase(Locale.ROOT),
            onClick = {
                getActivity()?.finish()
            }
        )

        dialog?.show()
    }

    /**
     * Both arguments are selector functions that pick from what the device camera supports;
     * onCreateView passes the companion's frontLensSelector and pictureResolution.
     */
    private fun setupFotoapparat(
        lensPosition: (Iterable<LensPosition>) -> LensPosition?,
        pictureResolution: (Iterable<Resolution>) -> Resolution?,
    ) {

        val configuration = CameraConfiguration(
            pictureResolution = pictureResolution
        )

        fotoapparat = Fotoapparat(
            context = requireContext(),
            view = binding!!.cameraView,
            lensPosition = lensPosition,
            scaleType = ScaleType.CenterCrop,
            cameraConfiguration = configuration,
            cameraErrorCallback = { error ->
                Log.e("SELFIE", error.message ?: "")
            }
        )
    }

    private fun convertImageToJsonBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        // Quality 100 keeps JPEG loss lowest, at the cost of a larger Base64 string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val byte = stream.toByteArray()
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        return Base64.encodeToString(byte, 0)
    }

    /**
     * Shared by onStop and onDestroyView, so the camera is stopped whichever of them runs.
     */
    private fun closeCamera() {
        fotoapparat?.stop()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the stop in onStop, so the preview restarts each time the fragment becomes
        // visible again.
        fotoapparat?.start()

    }

    override fun onStop() {
        closeCamera()
        super.onStop()
    }

    override fun onDestroyView() {
        closeCamera()
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * For example, 1200x1600 with side 640 gives scale 640/1200 ≈ 0.533 and a scaled size of
     * 640x853. The translate of (640-853)/2 = -106.5 trims about 106 pixels from the top and the
     * bottom. A source that is already side by side is returned as is and is not recycled.
     */
    private fun resizeAndCropCenter(side: Int, bitmap: Bitmap?, recycle: Boolean): Bitmap {
        val sourceWidth = bitmap!!.width
        val sourceHeight = bitmap.height
        if (sourceWidth == side && sourceHeight == side) {
            return bitmap
        }

        // Scale so the shorter edge fills the square, then center the scaled image (center crop).
        val scale = side.toFloat() / sourceWidth.coerceAtMost(sourceHeight)
        // The destination uses the source's pixel config, read through getConfig.
        val dest = Bitmap.createBitmap(side, side, getConfig(bitmap))
        val scaledWidth = (bitmap.width * scale).roundToInt()
        val scaledHeight = (bitmap.height * scale).roundToInt()
        val canvas = Canvas(dest)
        canvas.translate((side - scaledWidth) / 2f, (side - scaledHeight) / 2f)
        canvas.scale(scale, scale)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
        if (recycle) {
            bitmap.recycle()
        }

        return dest
    }

    private fun getConfig(bitmap: Bitmap?): Bitmap.Config {
        return bitmap!!.config!!
    }

    companion object {
        private const val TARGET_WIDTH = 612
        private const val TARGET_HEIGHT = 816

        /**
         * Picks the smallest resolution whose area reaches the target, otherwise the largest one.
         * For a target of 612*816 = 499,392, choosing among 640x480, 1280x720 and 1920x1080 gives
         * 1280x720. An empty list gives null.
         */
        private fun areaResolution(area: Int): (Iterable<Resolution>) -> Resolution? = { resolutions ->
            resolutions.sortedBy { it.area }
                .firstOrNull { it.area >= area }
                ?: resolutions.maxByOrNull { it.area }
        }


        /**
         * Prefers the front lens, then the back lens, then an external camera.
         */
        val frontLensSelector = firstAvailable(
            front(),
            back(), external()
        )


        /**
         * The target area is that of a 612x816 picture; the captured image is later cropped to 640
         * by 640.
         */
        val pictureResolution = areaResolution(TARGET_WIDTH * TARGET_HEIGHT)


    }


}
