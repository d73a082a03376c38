// Stand-in for Fotoapparat's io.fotoapparat.Fotoapparat (Fotoapparat is served at no version, so
// the app's camera screens could not be built). Written from the app's callers (exam, selfie and
// workout-selfie fragments): a named-argument constructor, start(), stop() and takePicture().
// A device camera is not rebuilt: this stand-in "camera" has a back and a front lens and a few
// picture sizes; the lens and size selectors the app passes really choose among them, and a
// picture is a real bitmap of the chosen size (a solid colour) that saveToFile writes as a JPEG.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.CameraException
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.back
import io.fotoapparat.selector.external
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraRenderer

class Fotoapparat(
    private val context: Context,
    private val view: CameraRenderer,
    private val scaleType: ScaleType = ScaleType.CenterCrop,
    private val lensPosition: Iterable<LensPosition>.() -> LensPosition? =
        firstAvailable(back(), front(), external()),
    private val cameraConfiguration: CameraConfiguration = CameraConfiguration(),
    private val cameraErrorCallback: (CameraException) -> Unit = {}
) {

    private var openLens: LensPosition? = null
    private var pictureSize: Resolution? = null

    /** Opens the lens the selector picks and starts the preview. Errors go to the callback. */
    fun start() {
        if (openLens != null) return
        // Runs inside this call, while the library opens the camera on its own background thread,
        // so its errors reach the callback later.
        val lens = lensPosition(AVAILABLE_LENSES)
        if (lens == null) {
            cameraErrorCallback(CameraException("No camera lens matches the selector"))
            return
        }
        val size = cameraConfiguration.pictureResolution(PICTURE_SIZES)
        if (size == null) {
            cameraErrorCallback(CameraException("No picture size matches the selector"))
            return
        }
        openLens = lens
        pictureSize = size
        view.onPreviewStateChanged(true)
    }

    /** Stops the preview and releases the lens. Safe to call when not started. */
    fun stop() {
        if (openLens == null) return
        openLens = null
        pictureSize = null
        view.onPreviewStateChanged(false)
    }

    /**
     * Takes a picture with the open lens. When the camera is not started, the error callback is
     * told and the returned result never delivers.
     */
    fun takePicture(): PhotoResult {
        val lens = openLens
        val size = pictureSize
        if (lens == null || size == null) {
            cameraErrorCallback(CameraException("takePicture() called while the camera is stopped"))
            return PhotoResult(null)
        }
        val picture = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        picture.eraseColor(if (lens == LensPosition.Front) FRONT_COLOR else BACK_COLOR)
        return PhotoResult(picture)
    }

    private companion object {
        /** Lenses the stand-in device has. */
        val AVAILABLE_LENSES: List<LensPosition> = listOf(LensPosition.Back, LensPosition.Front)

        /** Picture sizes the stand-in device offers. */
        val PICTURE_SIZES: List<Resolution> = listOf(
            Resolution(640, 480),
            Resolution(800, 600),
            Resolution(1024, 768),
            Resolution(1280, 960)
        )

        val FRONT_COLOR = Color.rgb(205, 170, 145)
        val BACK_COLOR = Color.rgb(236, 236, 230)
    }
}
