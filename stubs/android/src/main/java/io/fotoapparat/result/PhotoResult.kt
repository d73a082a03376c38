// Stand-in for Fotoapparat's io.fotoapparat.result.PhotoResult (Fotoapparat is served at no
// version). The app only calls saveToFile(file).whenAvailable { }.
package io.fotoapparat.result

import android.graphics.Bitmap
import io.fotoapparat.exception.FileSaveException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** A picture taken by the stand-in camera, or nothing when the camera could not take one. */
class PhotoResult internal constructor(private val picture: Bitmap?) {

    /**
     * Writes the picture to [file] as a JPEG and reports when it is done. Throws
     * [FileSaveException] when the file can't be written. Without a picture nothing is written
     * and the result never arrives.
     */
    fun saveToFile(file: File): PendingResult<Unit> {
        val bitmap = picture ?: return PendingResult.never()
        try {
            // Encodes and writes here on the calling thread, so a failure throws at once, while
            // Fotoapparat saves in the background.
            val written = FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
            }
            if (!written) throw IOException("Could not encode the picture as JPEG")
        } catch (e: IOException) {
            throw FileSaveException(e)
        }
        return PendingResult.of(Unit)
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
