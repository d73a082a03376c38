// Stand-in for Fotoapparat's io.fotoapparat.result.PendingResult (Fotoapparat is served at no
// version). The app only calls whenAvailable { } on it.
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper

/**
 * A result that may arrive later. The stand-in camera either has the result at once or never
 * (nothing was captured); callbacks always run later on the main thread, as a camera's would.
 */
class PendingResult<T> internal constructor(
    private val available: Boolean,
    private val value: T?
) {
    /** Runs [callback] on the main thread with the result, if there is one. */
    fun whenAvailable(callback: (T?) -> Unit) {
        if (!available) return
        Handler(Looper.getMainLooper()).post { callback(value) }
    }

    internal companion object {
        fun <T> of(value: T): PendingResult<T> = PendingResult(true, value)
        fun <T> never(): PendingResult<T> = PendingResult(false, null)
    }
}
