package br.com.allaza.core.exts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64OutputStream

import io.reactivex.Completable

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets

/**
 * Reads the file and returns its content encoded in Base64 with the given [flags].
 */
fun File.toBase64(flags: Int): String =
    this.inputStream().use { inputStream ->
        ByteArrayOutputStream().use { outputStream ->
            Base64OutputStream(outputStream, flags).use { base64Stream ->
                inputStream.copyTo(base64Stream)
                // Closing flushes the Base64 padding before the buffer is read; use closes it
                // again afterwards.
                base64Stream.close()

                return@use outputStream.toString(StandardCharsets.UTF_8.name())
            }
        }
    }

/**
 * Compress the original image until it is smaller than [maxImageSizeInMb].
 * The compression is repeated, lowering the quality by the given [steps]
 * in the range of 0 to 100 on each pass. The compression will finish when the image is
 * smaller than [maxImageSizeInMb] or if the quality is smaller than [minCompressQuality]
 * @param uri Uri of the image, used to read its current size
 *
 * @param context used to read the size of the image from [uri]
 *
 * @param maxImageSizeInMb Max size image in MB
 *
 * @param minCompressQuality Min quality to be reached in the compression process
 * if the quality goes below this limit the completable will receive
 * an "Image size too big" error.
 *
 * @param steps amount by which the quality is lowered on each pass
 *
 * @return: Completable as a wrapped object of the success
 */
fun File.compressJPEGImage(
    uri: Uri,
    context: Context,
    maxImageSizeInMb: Float = MAX_IMAGE_SIZE_IN_MB,
    minCompressQuality: Int = MIN_COMPRESSION_QUALITY,
    steps: Int = COMPRESSION_STEPS
): Completable {

    // Overwrites this file in place on each pass; the size is read through the uri, so both must
    // point to the same image.
    return Completable.create { emitter ->
        var imageSize: Float?
        var compressQuality: Int

        // start from full quality
        compressQuality = 100

        // With the defaults quality goes 96, 92, ..., 68, at most eight passes before the "too
        // big" error.
        compressionLoop@ while (true) {
            imageSize = uri.getFileSizeInMb(context)

            if (imageSize == null) {
                emitter.onError(Exception("Error getting the image size"))
                return@create
            }

            when {
                // If we reach the required [maxImageSizeInMb] then
                // quit the compression and emit onComplete
                imageSize <= maxImageSizeInMb -> break@compressionLoop

                // if the next quality would go below
                // [minCompressQuality] then emit the proper error
                (compressQuality - steps) < minCompressQuality -> {
                    emitter.onError(Exception("Image size too big"))
                    return@create
                }
            }

            // decode the current image, emitting any failure as an error
            val bitmap = try {
                // Reads the file twice; each pass decodes the previously compressed JPEG, so loss
                // compounds.
                BitmapFactory.decodeByteArray(readBytes(), 0, readBytes().size)
                    ?: throw Exception("Error decoding the image")
            } catch (e: Exception) {
                emitter.onError(e)
                return@create
            }

            val outputStream = try {
                // lower the quality by [steps] before rewriting the file
                compressQuality -= steps
                val fileOutputStream = FileOutputStream(this@compressJPEGImage)
                // The FileOutputStream has already truncated the file, so a failure here leaves it
                // empty or partial.
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream
            } catch (exception: Exception) {
                emitter.onError(exception)
                return@create
            }
            // Not reached on the error path, leaving the stream open there.
            outputStream.close()
        }
        // if it available then send the success signal and finish the function
        emitter.onComplete()
    }
}

private const val MAX_IMAGE_SIZE_IN_MB = 2F

private const val MIN_COMPRESSION_QUALITY = 68

private const val COMPRESSION_STEPS = 4
