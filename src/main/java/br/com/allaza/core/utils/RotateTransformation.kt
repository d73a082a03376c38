/*
 * Glide bitmap transformation that rotates by a fixed angle; transform ignores the pool and target
 * size and defers to rotateBitmap.
 */
package br.com.allaza.core.utils

import android.graphics.Bitmap
import android.graphics.Matrix

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * Turns a picture by [degrees] before it is cropped or shown (the avatar and selfie screens);
 * with no angle given the picture keeps the orientation it has.
 */
class RotateTransformation(private val degrees: Float = 0f) : BitmapTransformation() {

    fun rotateBitmap(bitmap: Bitmap): Bitmap {
        // Whole turns skip the copy: 360 or -720 return the input bitmap itself.
        if (degrees % 360f == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        rotateBitmap(toTransform)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The angle is part of the cache key, so the 90 and 180 versions of one image are cached
        // apart.
        messageDigest.update("rotate$degrees".toByteArray())
    }
}
