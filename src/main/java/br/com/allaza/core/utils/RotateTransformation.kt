package br.com.allaza.core.utils

import android.graphics.Bitmap
import android.graphics.Matrix

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Turns a picture by the given angle (none by default): as a Glide transformation for the avatars
 * shown, and through rotateBitmap for a picture about to be sent.
 */
class RotateTransformation(private val degrees: Float = 0f) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        rotateBitmap(toTransform)

    fun rotateBitmap(bitmap: Bitmap): Bitmap {
        if (degrees % 360f == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("br.com.allaza.core.utils.RotateTransformation$degrees".toByteArray())
    }

    override fun equals(other: Any?) = other is RotateTransformation && other.degrees == degrees

    override fun hashCode() = degrees.hashCode()
}
