/*
 * Builds square thumbnails and text encodings from bitmaps. compressToBitmap runs FileCompressor
 * on a file, then resizeAndCropCenter scales the result so its shorter side fills a size-by-size
 * square (640 by default), centers it and recycles the compressed intermediate. convertToBase64
 * turns a bitmap into a JPEG Base64 string.
 */
package br.com.allaza.core.exts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Base64
import br.com.allaza.core.utils.FileCompressor
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.roundToInt

fun Bitmap.compressFile(context: Context, file: File): Bitmap =
    FileCompressor(context).compressToBitmap(file)

fun Bitmap.compressToBitmap(context: Context, file: File, size: Int? = null): Bitmap =
    resizeAndCropCenter(compressFile(context, file), size ?: 640, true)

fun Bitmap.resizeAndCropCenter(bitmap: Bitmap?, size: Int, recycle: Boolean): Bitmap {
    val w = bitmap!!.width
    val h = bitmap.height
    // A bitmap that is already size by size is returned as the same instance and is not recycled,
    // even when recycle is true.
    if (w == size && h == size) return bitmap

    // Scale by height if |bitmap| is wider than it is taller.
    // Otherwise, scale by width.

    val scale = size.toFloat() / w.coerceAtMost(h).toFloat()
    val config = getConfig(bitmap)
    val paint =
        Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
    val targetBitmap = Bitmap.createBitmap(size, size, config!!)
    val scaledWidth = (scale * bitmap.width).roundToInt()
    val scaledHeight = (scale * bitmap.height).roundToInt()
    val canvas = Canvas(targetBitmap)
    // For an 800x600 source and size 640, scale is 640/600, giving 853x640, so the shift is
    // (-106.5, 0), cropping the longer side equally at both edges.
    canvas.translate(((size - scaledWidth)/2.toFloat()), ((size - scaledHeight)/2.toFloat()))
    canvas.scale(scale, scale)
    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    // With recycle true the passed bitmap can no longer be drawn after this call.
    if (recycle) bitmap.recycle()
    return targetBitmap
}

fun Bitmap.getConfig(bitmap: Bitmap?): Bitmap.Config? = bitmap!!.config ?: Bitmap.Config.ARGB_8888

fun Bitmap.convertToBase64(bitmap: Bitmap): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // JPEG has no alpha channel, so transparent pixels are lost, and Base64.DEFAULT wraps the
    // output with line breaks.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}
