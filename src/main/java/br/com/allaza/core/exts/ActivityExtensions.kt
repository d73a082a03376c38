/*
 * Activity helpers for opening the app's settings page and for files under the app's private files
 * folder. createFile makes a timestamped empty file; storeBitmapFile uses it through the
 * three-argument createImageFile and compresses a bitmap into it, and storeBitmap wraps that in a
 * Single. The four-argument createImageFile instead yields a fixed name and does not create the
 * file on disk.
 */
package br.com.allaza.core.exts

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings

import br.com.allaza.core.data.model.CIAFilesPath

import io.reactivex.Single

import java.io.File
import java.io.FileOutputStream

/**
 * Opens this app's page in the system settings, where the user can grant a denied permission.
 */
fun Activity.startSettings() {
    // NEW_TASK is added so the settings screen opens in its own task.
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/**
 * A new empty file named after imageFileName and the time, in the app's files folder `directory`.
 */
fun Activity.createImageFile(format: Bitmap.CompressFormat, directory: String, imageFileName: String): File? =
    createFile(if (format == Bitmap.CompressFormat.PNG) "png" else "jpg", directory, imageFileName)

/**
 * The file `imageFileName.FORMAT` (`exame_medico.JPEG`) in the app's files folder `directory`, where
 * exam's document view reads it back: a new picture of that name replaces the last one.
 */
@JvmName("createImageFileFor")
fun createImageFile(activity: Activity, format: Bitmap.CompressFormat, directory: String, imageFileName: String): File? =
    try {
        File(File(activity.filesDir, directory).apply { mkdirs() }, "$imageFileName.${format.name}")
    } catch (e: Exception) {
        null
    }

/**
 * A new empty file `name_<time>.extension` in the app's files folder `directory`, or null when it
 * can't be made.
 */
fun Activity.createFile(extension: String, directory: String, name: String): File? =
    try {
        val folder = File(filesDir, directory).apply { mkdirs() }
        // createNewFile's result is ignored, so an existing name still returns the File; an
        // IOException or SecurityException falls to null. Name cia with extension jpg gives
        // cia_<millis>.jpg.
        File(folder, "${name}_${System.currentTimeMillis()}.$extension").apply { createNewFile() }
    } catch (e: Exception) {
        null
    }

/**
 * Writes the bitmap to a new file in the given folder, off the main thread.
 */
fun Activity.storeBitmap(bitmap: Bitmap, path: CIAFilesPath, format: Bitmap.CompressFormat): Single<File> =
    Single.fromCallable { storeBitmapFile(bitmap, path, format) }.io()

fun Activity.storeBitmapFile(bitmap: Bitmap, path: CIAFilesPath, format: Bitmap.CompressFormat): File {
    // Three arguments pick the Activity extension, so the name is timestamped and ends in png for
    // PNG or jpg for any other format.
    val file = createImageFile(format, path.path, "cia")
        ?: throw IllegalStateException("Can't create a file in ${path.path}")
    FileOutputStream(file).use { bitmap.compress(format, 90, it) }
    return file
}
