/*
 * Reads a content Uri's size through the ContentResolver.
 */
package br.com.allaza.core.exts

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

fun Uri.getFileSizeInMb(context: Context): Float? =
    context.contentResolver?.query(this, null, null, null, null)?.let {
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        it.moveToFirst()
        // The byte count is divided by 1048576, so 3145728 bytes gives 3.0; a null resolver or a
        // null cursor gives null instead.
        val result = it.getFloat(sizeIndex).div(1024*1024)
        it.close()
        result
    }
