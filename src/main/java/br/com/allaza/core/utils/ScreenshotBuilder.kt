/*
 * Captures a view as a Bitmap and then stores it in the app's screenshot folder, writes it as a
 * JPEG to the public Downloads folder, or shares a stored file through a content URI.
 * takeScreenshot is the single entry for capture. It picks one of three strategies from the view
 * type and API level, hides the views in skipIds and the scroll bars for the capture, and restores
 * them afterwards. Each strategy builds its work lazily inside Single.create, so nothing is drawn
 * until the pipeline subscribes. All public capture methods chain onto that Single, so a capture
 * error reaches their subscriber without any storage being attempted.
 */
package br.com.allaza.core.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.PixelCopy
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView

import br.com.allaza.core.data.model.CIAFilesPath
import br.com.allaza.core.exts.mainThread
import br.com.allaza.core.exts.storeBitmap
import br.com.allaza.core.exts.storeBitmapFile
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.oreoOrGreater
import br.com.allaza.core.exts.qOrGreater

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit

object ScreenshotBuilder {

    /**
     * Builds an ACTION_SEND intent for a file already on disk. The file is exposed through
     * FileProvider under the authority made of the app package name followed by ".provider".
     * FileProvider throws IllegalArgumentException if the file lies outside the paths configured
     * for that authority.
     */
    fun shareIntent(file: File, activity: Activity, text: String? = null): Intent {
        val packageName = activity.applicationContext.packageName + ".provider"

        val contentUri = FileProvider.getUriForFile(
            activity,
            packageName, file
        )
        return Intent(Intent.ACTION_SEND).apply {
            type = "image/*"

            // A null text leaves EXTRA_TEXT absent instead of sending an empty caption.
            text?.let {
                putExtra(Intent.EXTRA_TEXT, it)
            }

            putExtra(Intent.EXTRA_STREAM, contentUri)
            // The read grant lets the receiving app open the content URI without holding any
            // storage permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    fun takeAndStoreScreenshot(
            view: View,
            activity: Activity,
            skipIds: Set<Int>? = null
    ): Single<File> {
        // Storage runs only after the capture succeeds; a capture error skips it and reaches the
        // subscriber unchanged.
        // The file is stored on an io thread; callers get it back on the main thread, where they
        // touch their views.
        return takeScreenshot(view, activity, skipIds).flatMap {
            activity.storeBitmap(it, CIAFilesPath.SCREENSHOTS, Bitmap.CompressFormat.JPEG)
        }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Synchronous counterpart to takeAndStoreScreenshot with no capture step: it stores a bitmap
     * the caller already has, on the calling thread, with the same folder and JPEG format.
     */
    fun storeBitMap(
       bitmap: Bitmap,
       activity: Activity
    ): File {
        return activity.storeBitmapFile(bitmap, CIAFilesPath.SCREENSHOTS, Bitmap.CompressFormat.JPEG)
    }

    /**
     * Writes the capture as "<filename>.jpg" at JPEG quality 100 in Downloads and signals only
     * completion or error. Any exception raised while writing becomes a Completable error rather
     * than escaping the lambda.
     */
    fun takeScreenshotAndSaveToDownloads(
            view: View,
            activity: Activity,
            filename: String,
            skipIds: Set<Int>? = null
    ): Completable {
        return takeScreenshot(view, activity, skipIds)
                .flatMapCompletable { bitmap ->
                    var fos: OutputStream? = null
                    try {
                        // On API 29 and above the image is inserted through MediaStore's Downloads
                        // collection with a relative path. Older releases write a plain file
                        // straight into the public Downloads directory.
                        if (qOrGreater()) {
                            val resolver = activity.contentResolver
                            val contentValues = ContentValues()
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "$filename.jpg")
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                            contentValues.put(
                                    MediaStore.MediaColumns.RELATIVE_PATH,
                                    Environment.DIRECTORY_DOWNLOADS
                            )

                            // insert returns null when the provider cannot create the row; the
                            // method then ends with an IllegalStateException and writes nothing.
                            val imageUri: Uri =
                                    resolver.insert(
                                                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                                    contentValues
                                            )
                                            ?: return@flatMapCompletable Completable.error(
                                            IllegalStateException()
                                    )

                            // If openOutputStream returns null, compression is skipped and the
                            // Completable still completes.
                            fos = resolver.openOutputStream(imageUri)

                            fos?.let {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                            }

                            // ContentResolver.refresh exists only from Oreo on, hence the API
                            // check before calling it.
                            if (oreoOrGreater() && imageUri != null) {
                                val contentResolver = activity.contentResolver
                                if (contentResolver != null) {
                                    contentResolver.refresh(imageUri, null, null)
                                }
                            }
                        } else {
                            val imagesDir =
                                    Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_DOWNLOADS
                                    )
                                            .toString()
                            // FileOutputStream truncates an existing file, so a second save under
                            // the same filename replaces the first.
                            val image = File(imagesDir, "$filename.jpg")
                            fos = FileOutputStream(image)
                            fos?.let {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                            }
                        }

                        return@flatMapCompletable Completable.complete()
                    } catch (e: Exception) {
                        return@flatMapCompletable Completable.error(e)
                    } finally {
                        // The finally block runs after the return value is chosen, so the stream
                        // is closed on both success and error.
                        fos?.close()
                    }
                }
    }

    /**
     * Returns the captured bitmap. Views in skipIds, and the scroll bars of a scrolling view, are
     * hidden when the chain is subscribed. The 200 ms delay then lets a frame be drawn without
     * them before the chosen strategy runs. Each call has its own viewIdsWithVisibility map, so
     * concurrent captures do not share restore state.
     */
    private fun takeScreenshot(
            view: View,
            activity: Activity,
            skipIds: Set<Int>?
    ): Single<Bitmap> {
        // Guarda a visibilidade original das views que serão ocultadas temporariamente
        val viewIdsWithVisibility = mutableMapOf<Int, Int>()

        // Captura o estado atual das barras de scroll (se a view for rolável)
        val originalVerticalScrollBarEnabled: Boolean
        val originalHorizontalScrollBarEnabled: Boolean

        val isScrollable = view is ScrollView || view is NestedScrollView

        if (isScrollable) {
            // Salva o estado original das barras de scroll
            originalVerticalScrollBarEnabled = view.isVerticalScrollBarEnabled
            originalHorizontalScrollBarEnabled = view.isHorizontalScrollBarEnabled
        } else {
            // These values are read back only for scrolling views; for any other view they are
            // placeholders.
            originalVerticalScrollBarEnabled = false
            originalHorizontalScrollBarEnabled = false
        }

        // Decide qual método utilizar para o screenshot
        val screenshotSingle: Single<Bitmap>
        when {
            // Scrolling views take this route on every API level, because the PixelCopy route
            // copies only the on-screen window region while this one draws the whole content.
            // Separate branches are needed so each type is smart-cast to the FrameLayout
            // parameter.
            isScrollable && view is ScrollView -> {
                screenshotSingle = takeScreenshotFromScrollView(view)
            }
            isScrollable && view is NestedScrollView -> {
                screenshotSingle = takeScreenshotFromScrollView(view)
            }
            // PixelCopy from a Window needs API 26; older releases fall back to the drawing cache.
            oreoOrGreater() -> {
                screenshotSingle = takeScreenshotFromPixelCopy(view, activity)
            }
            else -> {
                screenshotSingle = takeScreenshotFromDrawingCache(view)
            }
        }

        // Pipeline
        return Completable.complete()
                .delay(200, TimeUnit.MILLISECONDS)
                .mainThread()
                .doOnSubscribe {
                    // Desabilita as barras de scroll se a view for rolável
                    if (isScrollable) {
                        view.isVerticalScrollBarEnabled = false
                        view.isHorizontalScrollBarEnabled = false
                    }

                    // Oculta temporariamente as views especificadas
                    skipIds?.forEach { id ->
                        view.findViewById<View>(id)?.let {
                            // The original visibility is recorded before hiding, so VISIBLE and
                            // INVISIBLE views each get back their own state. An id that is not
                            // found is neither hidden nor restored.
                            viewIdsWithVisibility[id] = it.visibility
                            it.makeGone()
                        }
                    }
                }
                .andThen(screenshotSingle.doFinally {
                    if (view is ScrollView || view is NestedScrollView) {
                        view.isVerticalScrollBarEnabled = originalVerticalScrollBarEnabled
                        view.isHorizontalScrollBarEnabled = originalHorizontalScrollBarEnabled
                    }

                    viewIdsWithVisibility.forEach { entry ->
                        view.findViewById<View>(entry.key)?.visibility = entry.value
                    }
                })
                .mainThread()
    }

    /**
     * Copies the window pixels inside the view's rectangle, in window coordinates. For example, a
     * view at (0, 120) of size 1080×600 gives Rect(0, 120, 1080, 720) and a 1080×600 bitmap. A
     * null activity or window yields an error Single instead of a crash.
     */
    private fun takeScreenshotFromPixelCopy(view: View, activity: Activity?): Single<Bitmap> {
        return activity?.window?.let { window ->
            Single.create<Bitmap> { emitter ->
                try {
                    // Obtém as coordenadas da view na janela
                    val location = IntArray(2)
                    view.getLocationInWindow(location)
                    val locationRect =
                            Rect(
                                    location[0],
                                    location[1],
                                    location[0] + view.width,
                                    location[1] + view.height
                            )

                    // A view that has not been laid out has zero size; createBitmap then throws
                    // IllegalArgumentException, which the catch turns into an error.
                    val bitmap =
                            Bitmap.createBitmap(
                                    locationRect.width(),
                                    locationRect.height(),
                                    Bitmap.Config.ARGB_8888
                            )
                    // Handler() binds to the looper of the subscribing thread, where the copy
                    // result callback is delivered; that thread must have a looper.
                    PixelCopy.request(
                            window,
                            locationRect,
                            bitmap,
                            { copyResult ->
                                if (copyResult == PixelCopy.SUCCESS) {
                                    emitter.onSuccess(bitmap)
                                } else {
                                    emitter.onError(
                                            IllegalStateException("PixelCopy error: $copyResult")
                                    )
                                }
                            },
                            Handler()
                    )
                } catch (e: IllegalArgumentException) {
                    emitter.onError(e)
                }
            }
        }
                ?: Single.error(IllegalArgumentException("Window cannot be null"))
    }

    private fun takeScreenshotFromDrawingCache(view: View): Single<Bitmap> {
        return Single.create { emitter ->
            try {
                view.isDrawingCacheEnabled = true
                view.buildDrawingCache()
                // The cache is copied before caching is turned off, so the emitted bitmap does not
                // depend on the cache buffer. If the cache is null, createBitmap throws and the
                // catch emits the error.
                val bitmap = Bitmap.createBitmap(view.drawingCache)
                view.isDrawingCacheEnabled = false
                emitter.onSuccess(bitmap)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Para ScrollView e NestedScrollView, cria um bitmap com a altura total do
     * conteúdo.
     */
    private fun takeScreenshotFromScrollView(view: FrameLayout): Single<Bitmap> {
        return Single.create { emitter ->
            try {
                // The first child's height is the full scrollable content height, not the visible
                // height. For example, a 1080-wide view over a 3000-tall child gives a 1080×3000
                // ARGB_8888 bitmap of 12,960,000 bytes. A view with no child throws here, and that
                // ends as an error.
                val totalHeight = view.getChildAt(0).height
                val bitmap = Bitmap.createBitmap(view.width, totalHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Desenha o background da view, caso exista
                view.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
                view.draw(canvas)
                emitter.onSuccess(bitmap)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
